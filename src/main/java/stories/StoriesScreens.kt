package stories

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.stories.StoriesViewModel
import app.ui.content.ScreenContent

/** The screens of the stories graph (StoriesRoot) of app.ui2.CompositeLambda kind 11. */
object StoriesScreens {
    /**
     * StoriesScreen/{storyId}: the tree's story UI (ScreenContent in app/ui/content/ScreenComponents.kt)
     * over the stories view model of the back-stack entry (by key, ProviderFactory case 7).
     */
    @JvmField
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        ScreenContent(hiltViewModel<StoriesViewModel>(entry), currentComposer, 0)
    }
}
