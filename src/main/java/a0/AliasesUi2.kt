package a0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias s_2 = BoxScope

/** BoxScope.align under its letter. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** padding(PaddingValues). */
fun d_2.w(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
