package modifiers

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier that chains start from. */
object ModifierCompanion {
    @JvmField val Default: Modifier = Modifier
}
