/*
 * Passes a one-argument call on to the view model's handleViewEvent, choosing by classId: kind 0
 * expects a SettingsEvent and sends it as is, kind 1 wraps a Boolean in FirstPromptResult, and any
 * other kind wraps it in SecondPromptResult. An argument of the wrong type fails the cast.
 */
package app.settings

import app.viewmodel.FirstPromptResult
import app.viewmodel.SecondPromptResult
import app.viewmodel.SettingsEvent
import app.viewmodel.SettingsViewModel
import rd.a0_2

class SettingsEventHandler(
    val viewModel: SettingsViewModel,
    val classId: Int
) : ge.c_2 {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val event = p1 as SettingsEvent
                viewModel.handleViewEvent(event)
            }
            1 -> {
                val boolVal = p1 as Boolean
                val setEnabledEvent = FirstPromptResult(boolVal)
                viewModel.handleViewEvent(setEnabledEvent)
            }
            else -> {
                val boolVal = p1 as Boolean
                val event = SecondPromptResult(boolVal)
                viewModel.handleViewEvent(event)
            }
        }
        return Unit
    }
}
