package app.search2

import app.clip.toClipContent
import app.handles.SelectionHandleState
import app.textfield.TextSelectionManager
import app.textspan.selectionRange
import app.textutil.selectedText
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2 of SearchCoroutine (R8-merged), moved whole out of app/search2/SearchCoroutine.kt: it runs
 * over the tree's copy of Compose foundation's internal TextFieldSelectionManager (build/excluded.txt
 * says why this file stays out).
 */
class SearchCoroutine(
    val target: Any,
    val flag: Boolean,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                target as TextSelectionManager
                // Copies the selected text; when flag is set the selection first collapses to its end.
                val selectedText = if (!target.value.selection.collapsed) {
                    // The text is read before the value changes, since collapsing the selection
                    // leaves nothing selected.
                    val text = target.value.selectedText()
                    if (flag) {
                        val end = target.value.selection.max
                        val newValue = TextSelectionManager.createTextValue(target.value.text, selectionRange(end, end))
                        target.onValueChange(newValue)
                        target.setHandleState(SelectionHandleState.None)
                    }
                    text
                } else {
                    null
                }
                if (selectedText != null) {
                    // With no clipboard nothing is copied, though with flag set the selection has
                    // already collapsed.
                    target.clipboard?.setContent(selectedText.toClipContent())
                }
            }

        }
    }
}
