package imagestate

typealias ImageState = coil3.compose.AsyncImagePainter.State
typealias ImageLoading = coil3.compose.AsyncImagePainter.State.Loading
typealias ImageError = coil3.compose.AsyncImagePainter.State.Error
