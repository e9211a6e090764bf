package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/** Compose's invisibleToUser in the R8 form that SessionMapper calls (the Int is unused). */
@Suppress("DEPRECATION")
fun SemanticsPropertyReceiver.invisibleToUser(unused: Int) = invisibleToUser()
