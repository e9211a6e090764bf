package app.sections.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sections.SectionModel

object SectionViews {
    /**
     * A section in its compiled form (section, action callback, composer, changed), written from its
     * one caller (app/flow/ComposeLambda.kt kind 2): nothing in the tree builds a section or says what
     * it shows, so it holds the section's place only.
     */
    fun section(section: SectionModel, onAction: (Any?) -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
