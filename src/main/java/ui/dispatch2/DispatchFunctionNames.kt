package ui.dispatch2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntOffset
import app.update2.InAppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.flow.MutableStateFlow

// The members that DispatchFunction reads under the names of its R8 form.

/** Kind 8: the update's availability (2 available, 3 in progress). */
internal val AppUpdateInfo.status: Int get() = updateAvailability()

/** Kind 8: the manager's published update state. */
internal val InAppUpdateManager.updateState: MutableStateFlow<Boolean> get() = resultState

/** The state flow's value setter as R8 inlined it (updateState with no expected value). */
internal fun <T> MutableStateFlow<T>.update(expected: T?, value: T) {
    this.value = value
}

/** Kind 16: an IntOffset's packed value. */
internal val IntOffset.packed: Long get() = packedValue

/** Kind 23: a link's listener. */
internal val LinkAnnotation.Url.listener get() = linkInteractionListener
internal val LinkAnnotation.Clickable.listener get() = linkInteractionListener
