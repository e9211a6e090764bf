package app.search3

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

/** A screen's [SwipeableController] for the sheet stored under [key], hidden at first. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberSwipeableController(key: String): SwipeableController {
    val scope = rememberCoroutineScope()
    val state = rememberSwipeableState(Visibility.HIDDEN)
    return remember(key, state) { SwipeableController(key, scope, state) }
}

/**
 * Shows [controller]'s sheet while its state is SHOWN: the stored content of its key in a bottom
 * sheet, which a swipe, back or a tap past it closes.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SwipeableSheetHost(controller: SwipeableController) {
    // The state's two anchors, which animateTo needs before it moves.
    Box(Modifier.swipeable(controller.swipeableState, mapOf(0f to Visibility.SHOWN, 1f to Visibility.HIDDEN), Orientation.Vertical, enabled = false))
    val configs by BottomSheetStore.configs.collectAsState()
    if (controller.swipeableState.targetValue == Visibility.SHOWN || controller.isShown()) {
        val config = configs[controller.key] ?: controller.getConfig()
        ModalBottomSheet(onDismissRequest = { controller.scheduleUpdate() }) {
            @Suppress("UNCHECKED_CAST")
            (config.content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
