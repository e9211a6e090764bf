package g8

import android.graphics.Bitmap
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils

/** Lottie's Logger. */
object c_2 {
    @JvmStatic
    fun b(message: String, error: Throwable) = Logger.warning(message, error)
}

/** Lottie's Utils. */
object i_2 {
    @JvmStatic
    fun d(bitmap: Bitmap, width: Int, height: Int): Bitmap = Utils.resizeBitmapIfNeeded(bitmap, width, height)
}
