package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.IOException
import java.io.InputStream

/**
 * Kinds 1, 8 and 11 of the R8-merged ActionCoroutine, moved whole out of it: 1 launches
 * foundation's compiled tap-gesture lambdas (i0.h0_2, no source-level name), 8 reads Navigator's
 * protected state (getState, javap), 11 is lottie-compose's private image loading of
 * rememberLottieComposition (maybeDecodeBase64Image/maybeLoadImageFromAsset; Lottie is no
 * dependency of the build).
 */
class ActionCoroutineKinds(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField var slot: Any?
) {
    fun n(result: Any?): Any? {
        return when (kind) {
            // The two calls differ only in variant 1 then 2. n returns the second call's result.
            1 -> {
                val scope = slot as xe.y_2
                val pointerScope = first as m2.a0_2
                val gestureState = second as i0.g1_2
                xe.b0_2.w(scope, null, i0.h0_2(pointerScope, gestureState, null, 1), 1)
                xe.b0_2.w(scope, null, i0.h0_2(pointerScope, gestureState, null, 2), 1)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val entries = (slot as e1.y0).value as Iterable<t5.j>
                val navigator: t5.i0_2 = first as u5.n_2
                val inFlight = second as q1.p_2
                for (entry in entries) {
                    // An entry is added only if neither the navigator's list nor inFlight already
                    // holds it, so rerunning adds no duplicates.
                    if (!(navigator.b().e.a_2.value as List<*>).contains(entry) && !inFlight.contains(entry)) {
                        navigator.b().c(entry)
                    }
                }
                Unit
            }
            else -> {
                for (image in ((slot as u7.a).c() as HashMap<*, *>).values) {
                    val asset = image as u7.l_2
                    val fileName = asset.d
                    // The payload is the text after the first comma. For example,
                    // "data:image/png;base64,XYZ" decodes "XYZ".
                    if (asset.f == null && fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                        try {
                            val payload = fileName.substring(fileName.indexOf(',') + 1)
                            val bytes = Base64.decode(payload, 0)
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            asset.f = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                        } catch (ex: IllegalArgumentException) {
                            g8.c_2.b("data URL did not have correct base64 format.", ex)
                        }
                    }

                    val context = first as Context
                    val folder = second as String?
                    if (asset.f == null && folder != null) {
                        val input: InputStream = try {
                            context.assets.open(folder + fileName)
                        } catch (ex: IOException) {
                            g8.c_2.b("Unable to open asset.", ex)
                            // An unopenable asset skips to the next image instead of ending the
                            // loop.
                            continue
                        }

                        val bmp: Bitmap? = try {
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            BitmapFactory.decodeStream(input, null, options)
                        } catch (ex: IllegalArgumentException) {
                            g8.c_2.b("Unable to decode image.", ex)
                            null
                        }

                        // A null decode result leaves f null.
                        if (bmp != null) {
                            asset.f = g8.i_2.d(bmp, asset.a, asset.b)
                        }
                    }
                }
                Unit
            }
        }
    }
}
