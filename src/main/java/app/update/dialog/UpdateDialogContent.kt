package app.update.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.components.SheetController
import app.content.UpdateDetails
import app.update.UpdateStatus
import app.update.UpdateStatusSheet

/**
 * The update sheet's content: the status's sheet (UpdateStatusSheet); its button starts the update
 * and, for an optional one, hides the sheet.
 */
class UpdateDialogContent(
    private val updateState: MutableState<Any?>,
    private val details: UpdateDetails,
    private val optional: Boolean,
    private val sheet: SheetController,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            UpdateStatusSheet(updateState.value as UpdateStatus) {
                details.onUpdate()
                if (optional) sheet.hide()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
