/*
 * Keeps the feedback form's state and turns view events into state changes and one-shot actions
 * for the screen. Field events copy the new text, email or phone into the state. One option sends
 * the form on Dispatchers.IO, then either clears the form and emits RateAction.defaultAction or
 * stores the error. Another option emits RateAction.dismissAction. collectEvents maps the emitted
 * actions to FeedbackControllerEvent values and clears each one after handing it over. Every
 * branch reads state.value and replaces it through setState, so the fields must be set before the
 * send event to be included.
 */
package app.feedback

import app.network.RetryPolicy
import app.network.SendFeedback
import app.feedback2.FeedbackRepositoryHolder
import app.state.FlowStateHolder
import app.util.currentStamp
import app.feedback.ui.FeedbackControllerEvent
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel(
    private val feedbackRepository: FeedbackRepositoryHolder,
    coroutineScope: CoroutineScope,
) : FlowStateHolder<FeedbackState>(
    coroutineScope,
    FeedbackState()
) {

    override fun initialize() {

    }

    /**
     * Dispatches on the event: the three rate options are matched by equality, the field events by
     * type.
     */
    fun onViewEvent(viewEvent: FeedbackViewEvent) {
        when (viewEvent) {
            RateOption.likeOption -> {
                // Only clears a shown error; the form fields stay as they are.
                setState(state.value.copy(error = null))
            }

            RateOption.laterOption -> {
                controllerScope.launch {
                    // Blank or whitespace-only text sends nothing and leaves loading and error
                    // unchanged.
                    if (state.value.text.isBlank()) return@launch
                    setState(
                        state.value.copy(
                            loading = true, error = null
                        )
                    )
                    // The fields are read after this 500 ms wait, so edits that arrive during it
                    // are part of what is sent.
                    delay(500)
                    val result = withContext(Dispatchers.IO) {
                        val text = state.value.text
                        val email = state.value.email
                        val phone = state.value.phone

                        val repository = feedbackRepository.feedbackRepository
                        val apiClient = repository.apiClient
                        val config = repository.config
                        val session = config.androidId
                        val stamp = currentStamp()
                        val appVersion = config.deviceModel
                        val language = config.osVersion
                        apiClient.sendRequest(
                            "sendFeedback",
                            { SendFeedback(apiClient)(session, stamp, appVersion, language, text, email, phone) },
                            RetryPolicy(2),
                        )
                    }

                    // Success emits defaultAction, which collectEvents hands on as ShowFeedback.
                    if (result.isSuccess()) {
                        emit(RateAction.defaultAction)
                        setState(
                            state.value.copy(
                                loading = false,
                                error = state.value.error
                            )
                        )
                        // Resets every field to its default, including email and phone, and
                        // replaces the copy set just above.
                        setState(FeedbackState())
                    }
                    // A failure keeps the typed fields, stores the error and logs it; loading is
                    // turned off in both outcomes.
                    if (result.isError()) {
                        setState(
                            state.value.copy(
                                loading = false,
                                error = result.error
                            )
                        )

                        FlowStateHolder.logError("send feedback ERROR | error: ${result.error}")

                    }
                }
            }

            RateOption.dislikeOption -> {
                // Only emits; the form's state is not touched.
                emit(RateAction.dismissAction)
            }

            is TextChanged -> setState(state.value.copy(text = viewEvent.text))
            is EmailChanged -> setState(state.value.copy(email = viewEvent.email))
            is PhoneChanged -> setState(state.value.copy(phone = viewEvent.phone))
        }
    }

    /** The screens' form of [onViewEvent]: the bottom bar's feedback item sends RateOption.dislikeOption. */
    fun sendRate(viewEvent: FeedbackViewEvent) = onViewEvent(viewEvent)

    /**
     * Hands each event once to [handler] as what the screen does: a dismissal (the bottom bar's
     * item) shows the form's sheet, a sent form the "sent" dialog.
     */
    @Composable
    fun collectEvents(handler: (FeedbackControllerEvent?) -> Unit) = collectState { event ->
        val controllerEvent = when (event) {
            RateAction.dismissAction -> FeedbackControllerEvent.ScheduleShowFeedback
            RateAction.defaultAction -> FeedbackControllerEvent.ShowFeedback
            else -> null
        }
        // A null event, such as the one emitted after handling, falls to else and is not handed
        // on.
        if (controllerEvent != null) {
            handler(controllerEvent)
            // Taken out of the replay, so the same event again is handed again.
            emit(null)
        }
    }

    /** The screen has handled [event]: it is not handed again. */
    fun onEventConsumed(event: FeedbackControllerEvent) = emit(null)
}
