package app.actions

import android.content.SharedPreferences
import app.background.CoroutineTask
import app.flow.transform.RequestCoroutine
import app.selection.SelectionState
import app.text.TextTask
import d3.n0_2
import d5.b_2
import java.io.IOException
import kotlinx.coroutines.withContext
/**
 * Kinds 1-3 of SuspendTask (R8-merged), moved whole out of app/actions/SuspendTask.kt: they reach
 * library internals (left out of the build, see build/excluded.txt).
 */
class SuspendTaskKinds(
    @JvmField val receiver: Any,
    val caseIndex: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            1 -> {
                val migration = receiver as b_2
                val editor = (migration.e.value as SharedPreferences).edit()
                val exact = migration.f as MutableSet<String>?
                // Without an explicit key set every key is removed
                if (exact == null) {
                    editor.clear()
                } else {
                    for (key in exact) {
                        editor.remove(key)
                    }
                }

                // commit() writes synchronously and returns false on failure. Throwing here skips
                // the file deletion and the key-set clearing below.
                if (!editor.commit()) {
                    throw IOException("Unable to delete migrated keys from SharedPreferences.")
                }

                // The file is deleted only once no keys remain and both the context and the name
                // are known. A removal that leaves keys behind keeps the file.
                if ((migration.e.value as SharedPreferences).all.isEmpty()) {
                    val context = migration.c
                    if (context != null) {
                        val name = migration.d
                        if (name != null) {
                            context.deleteSharedPreferences(name)
                        }
                    }
                }
                // The key set is emptied only after a successful commit, so a failed commit leaves
                // it intact.
                exact?.clear()
                return Unit
            }
            2 -> {
                val request = receiver as RequestCoroutine
                return request()
            }
            3 -> {
                val selectionState = receiver as SelectionState
                selectionState.prepare()

                val selectedOption = SelectionState.selectionOf(selectionState)
                if (selectedOption != null) {
                    val gtin = selectedOption.first as String
                    val productId = (selectedOption.second as n0_2).a
                    val launcher = selectionState.textHandler
                    if (launcher != null) {
                        // Nothing to hand over for empty text or a collapsed range
                        if (!(gtin.length == 0 || n0_2.c(productId))) {
                            // withContext suspends until the TextTask body returns, so finished is
                            // set only after the hand-over completes.
                            withContext(
                                launcher.context,
                                CoroutineTask(launcher, TextTask(productId, gtin, launcher))
                            )
                        }
                    }
                }

                // Set whether or not a selection or handler was present.
                selectionState.finished = true
                return Unit
            }
            else -> return Unit
        }
    }
}
