package n7

import coil3.Image
import coil3.request.ImageRequest

// coil's request classes under their R8 letters (app.bridge.AppUtils.errorResult, coil's ErrorResult step).
typealias g_2 = ImageRequest
typealias c_2 = coil3.request.ErrorResult
typealias m_2 = coil3.request.NullRequestDataException

/** The request's fallback (o) and error (n) image factories and its defaults (u). */
val ImageRequest.o: (ImageRequest) -> Image? get() = fallbackFactory
val ImageRequest.n: (ImageRequest) -> Image? get() = errorFactory
val ImageRequest.u: ImageRequest.Defaults get() = defaults

/** The defaults' fallback (j_2) and error (i) image factories. */
val ImageRequest.Defaults.j_2: (ImageRequest) -> Image? get() = fallbackFactory
val ImageRequest.Defaults.i: (ImageRequest) -> Image? get() = errorFactory
