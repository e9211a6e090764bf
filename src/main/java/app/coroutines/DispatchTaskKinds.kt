package app.coroutines

import app.ui.r0_2
import app.ui2.g0_2
import app.ui2.h1_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import androidx.lifecycle.a1_2
import androidx.lifecycle.p0_2
import app.cities.CitiesViewEvent
import app.cities.CitiesViewModel
import app.cities.OnBoardingViewModel
import app.feedback.RateOption
import app.search2.SearchViewModel
import app.flow.transform.e0_2
import ba.v1_2
import c7.o_2
import c7.q_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.p6_2
import d0.h0_2
import g6.r_2
import app.textfield.q1_2
import app.textfield.x0
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor
import nf.u0_2
import app.motion2.b2_2
import xe.o0_2
import z6.s_2

/*
 * Kinds 0-2, 4, 10, 14, 15, 17-19 and 25 of DispatchTask (R8-merged), moved whole out of
 * app/coroutines/DispatchTask.kt; build/excluded.txt names the reason of each kind.
 */
/**
 * Runs one of several small callbacks, selected by [caseId], on [arg].
 */
class DispatchTaskKinds(val caseId: Int, val arg: Any?) : () -> Any? {

    /**
     * Any caseId without its own branch falls through to the RemoteAction case, so its arg must be
     * a RemoteAction.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            s2.l_2.k(arg as a1.b_2)
            Unit
        }
        1 -> p0_2.g(arg as a1_2)
        2 -> {
            val file = arg as File
            synchronized(e0_2.e) {
                // Entries are keyed by absolute path, so different relative forms of one file
                // remove the same entry.
                e0_2.d.remove(file.absolutePath)
            }
            Unit
        }
        4 -> {

            val request = arg as c7.e_2

            val options = BitmapFactory.Options()
            val source = request.b
            val bitmapResult = c7.b_2((request.d as q_2).c0())
            val bufferedSource = l4_2.e(bitmapResult)

            // Decode with inJustDecodeBounds=true to read the dimensions and mime type.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(ig.e_2(bufferedSource.r(), 1), null, options)
            (bitmapResult.c as Exception?)?.let { throw it }
            // The bounds pass has filled outWidth, outHeight, outMimeType and outConfig. Clearing
            // the flag makes the second decode return pixels.
            options.inJustDecodeBounds = false
            val mimeType = options.outMimeType

            val exif: c7.l_2

            if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")) {
                val exifInterface = j5.g_2(c7.m_2(ig.e_2(bufferedSource.r(), 1)))

                val orientationAttribute = exifInterface.c("Orientation")
                val flipOrientation = if (orientationAttribute != null) {
                    try {
                        orientationAttribute.e(exifInterface.e)
                    } catch (e: NumberFormatException) {
                        // An Orientation value that does not parse is treated as 1, so no
                        // transform is applied.
                        1
                    }
                } else {
                    1
                }
                // EXIF orientations 2, 4, 5 and 7 are the mirrored variants. Combined with the
                // rotation below, 7 means flip and then rotate 90 degrees, and 4 means flip and
                // then rotate 180.
                val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5

                val orientationAttribute2 = exifInterface.c("Orientation")
                val rotationOrientation = if (orientationAttribute2 != null) {
                    try {
                        orientationAttribute2.e(exifInterface.e)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                val degrees = when (rotationOrientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }

                exif = c7.l_2(degrees, isFlipped)
            }
            else {
                exif = c7.l_2.c
            }

            val flipHorizontally = exif.a
            val rotationDegrees = exif.b
            (bitmapResult.c as Exception?)?.let { throw it }
            options.inMutable = false
            val colorSpaceKey = n7.i_2.c
            val decodeColorSpace = z6.n_2.e(source, colorSpaceKey) as ColorSpace?
            val context = source.a
            if (decodeColorSpace != null) {
                options.inPreferredColorSpace = z6.n_2.e(source, colorSpaceKey) as ColorSpace?
            }

            options.inPremultiplied =
                z6.n_2.e(source, n7.i_2.d) as Boolean

            var config = z6.n_2.e(source, n7.i_2.b) as Bitmap.Config?

            // Flipping or rotating needs a software bitmap. Default to ARGB_8888.
            if ((flipHorizontally || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }

            // Fix the best effort bitmap config having incorrect alpha.
            val isAlphaInvalidAndNeedsFixing = z6.n_2.e(source, n7.i_2.g) as Boolean
            // JPEG carries no alpha, so RGB_565 loses nothing and halves the memory of ARGB_8888.
            if (isAlphaInvalidAndNeedsFixing && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }

            // Fix the output bitmap config not preserving wide color gamut or HDR.
            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            if (options.outWidth > 0 && options.outHeight > 0) {
                // For 90 and 270 degree rotations the sides are swapped, so sizing works on the
                // upright image. A 4000x3000 source is sized as 3000x4000.
                val srcWidth = if (rotationDegrees == 90 || rotationDegrees == 270) options.outHeight else options.outWidth
                val srcHeight = if (rotationDegrees == 90 || rotationDegrees == 270) options.outWidth else options.outHeight
                val mDstSize = source.b
                val mScale = source.c

                // Calculate the image's dimensions scaled to fit in the destination; packed as width and height.
                val packedDstSize = e4_2.j(srcWidth, srcHeight, mDstSize, mScale, z6.n_2.e(source, n7.h_2.b) as o7.h_2)
                // The high 32 bits hold the width and the low 32 bits hold the height.
                val dstWidth = (packedDstSize shr 32).toInt()
                val dstHeight = (packedDstSize and 0xffffffffL).toInt()

                // Calculate and apply the sample size.
                val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                var inSampleSize = when (mScale.ordinal) {
                    // Ordinal 0 takes the smaller sample so both sides stay at least the
                    // destination size. Ordinal 1 takes the larger one so the image fits inside
                    // it.
                    0 -> minOf(widthSampleSize, heightSampleSize)
                    1 -> maxOf(widthSampleSize, heightSampleSize)
                    else -> throw p6_2()
                }
                if (inSampleSize < 1) {
                    inSampleSize = 1
                }
                options.inSampleSize = inSampleSize

                // Calculate the remaining scale after sampling.
                val sampleSize = inSampleSize.toDouble()
                // This is the scale still needed after sampling. For example, 4000 px sampled by 4
                // decodes to 1000 px, so a 1000 px destination leaves exactly 1.0 and no density
                // scaling.
                val widthScale = dstWidth / (srcWidth / sampleSize)
                val heightScale = dstHeight / (srcHeight / sampleSize)
                var scaleFactor = when (mScale.ordinal) {
                    0 -> maxOf(widthScale, heightScale)
                    1 -> minOf(widthScale, heightScale)
                    else -> throw p6_2()
                }

                val mAllowInexactSize = source.d
                // INEXACT requests never upscale; the decoded bitmap stays smaller than the
                // destination instead.
                if (mAllowInexactSize == o7.d_2.INEXACT && scaleFactor > 1.0) {
                    scaleFactor = 1.0
                }

                val isUnscaled = scaleFactor == 1.0
                options.inScaled = !isUnscaled

                if (!isUnscaled) {
                    if (scaleFactor > 1.0) {
                        // BitmapFactory scales by inTargetDensity / inDensity. Using Int.MAX_VALUE
                        // on one side keeps the ratio as precise as an Int allows. For example, a
                        // scale of 0.5 gives a target density of about 1073741824 against
                        // Int.MAX_VALUE.
                        options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                    }
                }

            }
            else {
                // With unknown dimensions the image is decoded at full size with no scaling.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // Decode the input stream.
            val decoded: Bitmap? =
                bufferedSource.use {
                    BitmapFactory.decodeStream(
                        ig.e_2(it, 1),
                        null,
                        options
                    )
                }
            (bitmapResult.c as Exception?)?.let { throw it }

            // Check the resulting bitmap.
            var result: Bitmap = checkNotNull(decoded) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode " +
                    "the image data read from the image source (e.g. network, disk, or memory) as it's not " +
                    "encoded as a valid image format."
            }

            // Matching the display density means BitmapDrawable draws the bitmap at its pixel size
            // without rescaling it again.
            result.density = context.resources.displayMetrics.densityDpi

            // Apply a corrective transformation matrix if required.
            if (flipHorizontally || rotationDegrees > 0) {
                val matrix = Matrix()
                val pivotX = result.width / 2f
                val pivotY = result.height / 2f
                if (flipHorizontally) {
                    matrix.postScale(-1f, 1f, pivotX, pivotY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
                }
                val mappedBounds = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
                    .apply { matrix.mapRect(this) }
                // Flipping or rotating about the centre can move the bounds off the origin. For a
                // 400x200 bitmap rotated 90 degrees about (200,100), the bounds become x 100..300
                // and y -100..300, so translating by (-100, 100) lands it exactly in the 200x400
                // target.
                if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                    matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                }

                val resizedBitmap = if (rotationDegrees == 90 || rotationDegrees == 270) {
                    // Inverse width/height for 90/270 deg rotations.
                    Bitmap.createBitmap(result.height, result.width, result.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(result.width, result.height, result.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(resizedBitmap).drawBitmap(result, matrix, o_2.a)
                // The source bitmap is recycled here and must not be used after this point; only
                // resizedBitmap remains valid.
                result.recycle()

                // Replace the existing bitmap with the resized bitmap.
                result = resizedBitmap
            }

            // Create the output drawable. If we sampled the input then set isSampled to true.
            val bitmapDrawable = BitmapDrawable(context.resources, result)
            val image = z6.n_2.c(bitmapDrawable)
            // The result counts as sampled when either power-of-two sampling or density scaling
            // reduced it.
            val isSampled = options.inSampleSize > 1 || options.inScaled

            c7.i_2(image, isSampled)

        }

        10 -> {
            (arg as g0.d_2)
                .Z
                .invoke(!(arg as g0.d_2).Y)
            Unit
        }
        14 -> (arg as x0)
            .d()
        15 -> q1_2(arg as b2_2, 0.0f)
        17 -> (arg as s_2)
            .a_2
            .e
            .value
        18 -> {
            val serializer = arg as jf.c_2
            val descriptor = p9.a.e(
                "kotlinx.serialization.Polymorphic",
                lf.c_2.b,
                arrayOf<SerialDescriptor>(),
                r0_2(22, serializer)
            )
            lf.b_2(descriptor, serializer.a_2)
        }
        19 -> {
            val resourceFileSystem = arg as jg.h_2
            val classLoader = resourceFileSystem.c
            val systemFileSystem = resourceFileSystem.d

            // Directories on the class path.
            val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol != "file") {
                    null
                } else {
                    Pair(systemFileSystem, ba.b0_2.j(File(url.toURI())))
                }
            }

            // Jar files on the class path, found through their manifests.
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                // Cutting from index 4 drops the "jar:" prefix, leaving the file: URI of the jar
                // up to the separator. URLs without a separator are skipped.
                if (!oe.o_2.R(urlString, "jar:file:", false)) return@mapNotNull null
                val separatorIndex = oe.h_2.i0(6, urlString, "!")
                if (separatorIndex == -1) return@mapNotNull null
                val jarFile = File(URI.create(urlString.substring(4, separatorIndex)))
                Pair(jg.b_2.e(ba.b0_2.j(jarFile), systemFileSystem, i0.h_2(19)), jg.h_2.f)
            }

            // Directory roots come before jar roots in the returned list.
            fileRoots + jarRoots
        }
        25 -> (arg as lf.g_2).let { u0_2.e(it, it.j) }
        else -> Unit
    }
}
