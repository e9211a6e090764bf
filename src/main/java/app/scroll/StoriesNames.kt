package app.scroll

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

object AlignmentNames {
    val endAligned: Alignment = Alignment.CenterEnd
    val startAligned: Alignment = Alignment.CenterStart
}

object ModifierComposer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object ModifierCompanion {
    val instance: Modifier = Modifier
}
