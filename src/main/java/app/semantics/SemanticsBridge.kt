package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** The header buttons' semantics: kind 22 the select row (a checkbox), 21 the share row (a button). */
class SemanticsLambdas(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = if (kind == 22) Role.Checkbox else Role.Button
    }
}
