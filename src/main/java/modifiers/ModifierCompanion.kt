package modifiers

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier that chains start from (itself one, for app.semantics2.TextButtonContent). */
object ModifierCompanion : Modifier by Modifier {
    @JvmField val Default: Modifier = Modifier
}
