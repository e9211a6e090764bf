package app.lambdas

import android.content.Context
import androidx.compose.runtime.MutableState
import app.viewevents.OpenShop
import app.viewevents.SwitchAllOffers

// The favourites header's lambdas (app.bridge.AppUtils.selectButton and shareButton), written from their calls.

/** A tap sent to the header's handler: kinds 11 (the select button) and 12 (its checkbox) select all offers or none. */
class CallbackLambdas(val kind: Int, val onEvent: ge.c_2) : () -> Any {
    override fun invoke(): Any = onEvent.invoke(SwitchAllOffers) ?: Unit
}

/** Kind 5: the share icon shows again once the progress ends. */
class StateLambdas(val state: MutableState<Any?>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        state.value = true
        return Unit
    }
}

/** The share button's tap: the icon gives way to the progress and the selected offers are shared from [context]. */
class ShareClickLambda(val onEvent: ge.c_2, val context: Context, val iconState: MutableState<Any?>) : () -> Any {
    override fun invoke(): Any {
        iconState.value = false
        onEvent.invoke(OpenShop(context))
        return Unit
    }
}
