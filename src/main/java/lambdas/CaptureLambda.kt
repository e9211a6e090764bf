package lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import promosheet.SheetPayload

/** Composable lambdas over one captured value; kind 20 is an expanded sheet's payload. */
class CaptureLambda(@JvmField val kind: Int, @JvmField val value: Any?) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        val payload = value as SheetPayload
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                Text(payload.title)
                Text(payload.text)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        return Unit
    }
}
