package app.ui.callbacks

import android.content.Context
import androidx.compose.runtime.Composer
import app.stories.CloseClick
import app.ui.content.ItemCard
import com.google.android.gms.internal.measurement.g5_2
import nh.Story

/** The story UI's clicks that send the stories view model an event: 15 and 16 close the stories. */
class IndexedCallback(private val kind: Int, private val onEvent: ge.c_2) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15, 16 -> onEvent(CloseClick)
        }
    }
}

/** A story's button: opens its link. */
class StoryButtonClick(private val story: Story, private val context: Context, private val onEvent: ge.c_2) : () -> Unit {
    override fun invoke() = g5_2.C(context, story.buttonLink)
}

/** The restart lambda of a story composable; kind 6 is ItemCard. */
class RestartCallback(
    private val modifier: s1.p_2?, private val story: Story, private val onEvent: ge.c_2, private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            6 -> ItemCard(modifier, story, onEvent, composer, changed or 1)
        }
    }
}
