@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import android.view.textclassifier.TextClassificationManager
import compat.TextClassificationUtils
import java.io.IOException
import okio.blackholeSink
import okio.buffer
import app.selection.SelectionUtils
import text.TextClassificationHolder
import text.TextClassificationMode

/**
 * Kinds 0 and 4 of TaskContinuation (R8-merged), moved whole out of TaskContinuation.kt
 * (build/excluded.txt says why): coil's disk-cache cleanup and foundation's text-classification
 * session.
 */
@Suppress("UNCHECKED_CAST")
internal fun TaskContinuation.libraryKinds(caseIndex: Int, payload: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val subject = payload as DiskCache
                synchronized(subject.lock) {
                    // All disk-cache work runs under its lock and is skipped once the cache is
                    // closed or before it is initialized.
                    if (!subject.initialized || subject.closed) return@synchronized

                    try {
                        subject.trimToSize()
                    } catch (e: IOException) {
                        // A trim failure is recorded rather than thrown, so the journal check
                        // below still runs.
                        subject.trimFailed = true
                    }
                    // Rebuild the journal once enough operations have piled up; on failure drop further journal writes.
                    try {
                        if (subject.operationCount >= 2000) subject.rebuildJournal()
                    } catch (e: IOException) {
                        subject.journalRebuildFailed = true
                        subject.journalWriter = blackholeSink().buffer()
                    }
                }
                Unit
            }
            4 -> {
                val receiver = payload as TextClassificationHolder
                val context = receiver.context
                val mode = receiver.mode

                val textClassificationManager =
                    context.getSystemService(TextClassificationManager::class.java)

                // The mode becomes the widget-type string for the classification context; the when
                // has to cover every mode.
                val text =
                    when (mode) {
                        TextClassificationMode.EditText -> "edittext"
                        TextClassificationMode.TextView -> "textview"
                    }
                SelectionUtils.prepare()

                // The new session is stored on the holder and also returned as this case's result.
                receiver.session =
                    textClassificationManager.createTextClassificationSession(
                        TextClassificationUtils.contextBuilder(
                            context.packageName,
                            text,
                        ).build(),
                    )
                receiver.session
            }
            else -> null
        }
