package imaging

import android.util.Log
import coil3.EventListener
import coil3.request.ErrorResult
import coil3.request.ImageRequest

/**
 * The image loader's event listeners: each logs an image that fails to load. The kind is the
 * variant of the merged factory that App asks for.
 */
class ImageEventListenerFactory(@Suppress("unused") private val kind: Int) : EventListener.Factory {
    override fun create(request: ImageRequest): EventListener = object : EventListener() {
        override fun onError(request: ImageRequest, result: ErrorResult) {
            Log.w("ImageLoader", "Image ${request.data} failed to load", result.throwable)
        }
    }
}
