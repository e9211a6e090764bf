package trim

import android.graphics.Matrix
import android.graphics.Path
import com.airbnb.lottie.utils.Utils

/** Lottie's Utils as HeaderBuilder.applyTo calls it. */
object Interval {
    val matrix: Matrix
        get() = Utils.IDENTITY_MATRIX

    fun applyTrim(path: Path, start: Float, end: Float, offset: Float) =
        Utils.applyTrimPathIfNeeded(path, start, end, offset)
}
