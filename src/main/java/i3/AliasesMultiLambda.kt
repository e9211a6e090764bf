package i3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand

// compose-ui's edit commands under their R8 letters (MultiLambda kind 21, the edit processor's log line).
typealias g_2 = androidx.compose.ui.text.input.EditCommand
typealias a = CommitTextCommand
typealias d_2 = androidx.compose.ui.text.input.DeleteAllCommand
typealias e_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias i_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias t_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias u_2 = SetComposingTextCommand
typealias v_2 = androidx.compose.ui.text.input.SetSelectionCommand

/** The command's text ([a]) and new cursor position ([b]); an AnnotatedString's [b] is its text. */
val CommitTextCommand.a: AnnotatedString get() = annotatedString
val CommitTextCommand.b: Int get() = newCursorPosition
val SetComposingTextCommand.a: AnnotatedString get() = annotatedString
val SetComposingTextCommand.b: Int get() = newCursorPosition
val AnnotatedString.b: String get() = text
