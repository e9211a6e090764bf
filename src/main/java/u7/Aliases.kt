package u7

import android.graphics.Bitmap
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieImageAsset

/** Lottie's composition and image asset under their R8 names, with the members app.ui2.ActionCoroutine kind 11 reads. */
typealias a = LottieComposition
typealias l_2 = LottieImageAsset

fun a.c(): Map<String, LottieImageAsset> = images

val l_2.a: Int
    get() = width
val l_2.b: Int
    get() = height
val l_2.d: String
    get() = fileName
var l_2.f: Bitmap?
    get() = bitmap
    set(value) {
        bitmap = value
    }
