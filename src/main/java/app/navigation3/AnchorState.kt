package app.navigation3

import androidx.compose.foundation.gestures.DraggableAnchors

/** An anchored state whose anchors DispatchFunction kind 21 reads (written from that caller). */
fun interface AnchorState {
    fun anchors(): DraggableAnchors<AnchorKey>
}

/** The anchor that DispatchFunction kind 21 asks the position of. */
enum class AnchorKey { primary }
