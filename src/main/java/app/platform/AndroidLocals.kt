package app.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/** compose-ui's Android composition locals. */
object AndroidLocals {
    @JvmField val localContext: ProvidableCompositionLocal<Context> = LocalContext
}
