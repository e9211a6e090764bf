/*
 * Controls a swipeable sheet bound to one key, launching each animation in the given coroutine
 * scope. Per-key settings live in the shared BottomSheetStore.configs map. applyState writes this
 * key's entry before showing the sheet, and getConfig reads it back, falling back to a fully
 * closable default.
 */
package app.search3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class SwipeableController(
    val key: String?,
    val coroutineScope: CoroutineScope,
    val swipeableState: SwipeableState<Visibility>
) {

    fun scheduleUpdate() {
        coroutineScope.launch {
            // This only animates the sheet to HIDDEN; the stored config for the key is left as it
            // is.
            swipeableState.animateTo(Visibility.HIDDEN)
        }
    }

    fun isShown(): Boolean {
        return swipeableState.currentValue == Visibility.SHOWN
    }

    fun getConfig(): AppBottomSheetContent {
        return BottomSheetStore.configs.value.getOrDefault(
            key,
            AppBottomSheetContent(
                canBeClosedBySwipe = true,
                canBeClosedByBackButton = true,
                canBeClosedByClickPast = true,
                content = SearchIconLambda
            )
        )
    }

    /** Shows the sheet with the content stored for this key, after [delayMillis]. */
    fun show(delayMillis: Long) {
        coroutineScope.launch {
            // show only waits and then animates; what appears comes from getConfig for the key.
            delay(delayMillis)
            swipeableState.animateTo(Visibility.SHOWN)
        }
    }

    fun applyState(
        canBeClosedBySwipe: Boolean,
        canBeClosedByBackButton: Boolean,
        canBeClosedByClickPast: Boolean,
        content: @Composable () -> Unit
    ) {
        coroutineScope.launch {
            // The map is replaced by a copy that includes this entry, overwriting any earlier one
            // for the key, and the sheet animates only after the write.
            BottomSheetStore.configs.value = BottomSheetStore.configs.value + (key to AppBottomSheetContent(
                canBeClosedBySwipe = canBeClosedBySwipe,
                canBeClosedByBackButton = canBeClosedByBackButton,
                canBeClosedByClickPast = canBeClosedByClickPast,
                content = content as Function2<*, *, *>
            ))
            swipeableState.animateTo(Visibility.SHOWN)
        }
    }
}
