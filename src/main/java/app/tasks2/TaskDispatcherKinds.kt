package app.tasks2

import android.graphics.Bitmap
import android.graphics.RectF
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import app.background.CollectorState
import app.background.ObservedScope
import app.bridge2.ObjectBridge
import app.flow.transform.Transformable
import app.navigation3.NavEntry
import app.sessions.SavedStateViewModel
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.p6_2
import database.DatabaseHelper
import database.DatabaseParams
import foundation.ItemFilter
import foundation.OverscrollConfiguration
import foundation.OverscrollFactory
import foundation.OverscrollLocals
import foundation.OverscrollNode
import http2.ErrorCode
import http2.FrameWriter
import imageload.ImageLoadResult
import imageoptions.ImageOptionKeys
import images.BitmapImage
import images.Image
import images.ImageUtils
import input.InputHolder
import input.ViewHolderRef
import java.io.IOException
import kotlin.math.roundToInt
import layout.StyleEntry
import lists.ListUtils
import modifiers.NodeUtils
import render.TableHolder
import sizing.ImageSize
import state.SearchStateHolder
import state.SearchStateHolder2
import svg.ImageRequest
import svg.SvgImage
import svg.SvgKeys
import svg.ViewBoxRect
import svgdoc.SvgDocument
import svgmodel.CssParser
import svgmodel.CssReader
import svgmodel.Length
import svgmodel.SvgRoot
import svgmodel.ViewBox
import viewmodel.ProviderFactory

/**
 * The kinds of TaskDispatcher (R8-merged) moved whole out of TaskDispatcher.kt (build/excluded.txt
 * says why for each).
 */
internal fun TaskDispatcher.libraryKinds(): Any? {
        return when (tag) {
            3 -> {
                payload as Transformable
                // A null value throws IllegalArgumentException rather than reaching transform.
                payload.provider.transform(payload, payload.value ?: throw IllegalArgumentException("Value should be initialized"))
            }
            5 -> {
                val databaseParams = payload as DatabaseParams
                val objectBridge = ObjectBridge()
                objectBridge.delegate = null
                val databaseHelper = DatabaseHelper(databaseParams.context, databaseParams.name, objectBridge, databaseParams.callbacks)
                // Write-ahead logging follows the params flag; this is applied before the helper
                // is returned.
                databaseHelper.setWriteAheadLoggingEnabled(databaseParams.wal)
                databaseHelper
            }
            6 -> {
                val imageRequest = payload as ImageRequest
                val source = imageRequest.source
                val flag = imageRequest.flag
                val options = imageRequest.options
                val resolver = source.openSource()
                val decoder = imageRequest.decoder
                // The source is always closed; a failure while closing is attached to a decode failure
                val parsed = try {
                    decoder.decode(resolver)
                } catch (e: Throwable) {
                    try {
                        resolver.close()
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                    }
                    throw e
                }
                // This close runs only after a successful decode. Any failure it throws propagates
                // directly.
                resolver.close()
                val stored = parsed.document as SvgDocument
                // A decoded file with no root element is rejected before any sizing is done.
                val root = stored.document as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
                val viewBox = root.viewBox
                val rect = if (viewBox == null) {
                    null
                } else {
                    RectF(viewBox.x, viewBox.y, viewBox.right(), viewBox.bottom())
                }
                var viewBounds: ViewBoxRect? = null
                if (rect != null) {
                    viewBounds = ViewBoxRect(rect.left, rect.top, rect.right, rect.bottom)
                }
                var desiredWidth: Float
                var desiredHeight: Float
                if (imageRequest.useViewBounds && viewBounds != null) {
                    desiredWidth = viewBounds.right - viewBounds.left
                    desiredHeight = viewBounds.bottom - viewBounds.top
                } else {
                    if (stored.document == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    desiredWidth = stored.getSize().width
                    if (stored.document == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    desiredHeight = stored.getSize().height
                }
                val intrinsicWidth = desiredWidth
                val intrinsicHeight = desiredHeight
                val sizeOf = options.size
                val scale = options.scale
                if (sizeOf == ImageSize.ORIGINAL) {
                    val factor = imageRequest.density(options.target).toFloat()
                    // With ORIGINAL size, only positive sides are multiplied by the density. Sides
                    // of zero or less stay unscaled, so they still fall back to 512 below.
                    if (desiredWidth > 0.0f) {
                        desiredWidth *= factor
                    }
                    if (desiredHeight > 0.0f) {
                        desiredHeight *= factor
                    }
                }
                // Sides without an intrinsic size fall back to 512
                val targetSize = e4_2.j(
                    if (desiredWidth > 0.0f) desiredWidth.roundToInt() else 512,
                    if (desiredHeight > 0.0f) desiredHeight.roundToInt() else 512,
                    options.size,
                    scale,
                    ImageUtils.getExtra(options, ImageOptionKeys.maxSize) as ImageSize
                )
                // The packed result holds the width in the high 32 bits and the height in the low
                // 32. For example, (300L shl 32) or 200L unpacks to 300 x 200.
                var targetWidth = (targetSize shr 32).toInt()
                var targetHeight = (targetSize and 0xFFFFFFFFL).toInt()
                if (desiredWidth > 0.0f && desiredHeight > 0.0f) {
                    val ratioW = targetWidth / desiredWidth
                    val ratioH = targetHeight / desiredHeight
                    // Ordinal 0 takes the larger ratio, so the image covers the target; ordinal 1
                    // takes the smaller, so it fits inside. For a 100 x 50 SVG and a 512 x 512
                    // target, the ratios are 5.12 and 10.24, giving 1024 x 512 or 512 x 256.
                    val zoom = when (scale.ordinal) {
                        0 -> Math.max(ratioW, ratioH)
                        1 -> Math.min(ratioW, ratioH)
                        else -> throw p6_2()
                    }
                    targetWidth = (zoom * desiredWidth).toInt()
                    targetHeight = (zoom * desiredHeight).toInt()
                    // Without a viewBox, the intrinsic size becomes one. Then the 100% width and
                    // height set below scale the content instead of cropping it.
                    if (viewBounds == null) {
                        val target = stored.document as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
                        target.viewBox = ViewBox(0.0f, 0.0f, intrinsicWidth, intrinsicHeight)
                    }
                }
                val size = stored.document as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
                // Width and height are forced to 100% so the document fills whatever pixel size
                // the SvgImage is given.
                size.width = Length.parse("100%")
                val size4 = stored.document as SvgRoot? ?: throw IllegalArgumentException("SVG document is empty")
                size4.height = Length.parse("100%")
                val css = ImageUtils.getExtra(options, SvgKeys.css) as String?
                if (css != null) {
                    val tableHolder = TableHolder(20)
                    val parser = CssParser(2)
                    val reader = CssReader(css)
                    reader.prepare()
                    tableHolder.rules = parser.parse(reader)
                    parsed.css = tableHolder
                }
                var image: Image = SvgImage(stored, parsed.css as TableHolder?, targetWidth, targetHeight)
                // When flag is set, the SVG is rasterised into a bitmap right away. The same flag
                // is passed on in the result.
                if (flag) {
                    val bitmap: Bitmap = ImageUtils.toBitmap(image)
                    image = BitmapImage(bitmap)
                }
                ImageLoadResult(image, flag)
            }
            7 -> {
                val collectorState = payload as CollectorState
                do {
                    synchronized(collectorState.lock) {
                        // The active flag skips work when the same state is re-entered, for
                        // example from inside onChanged on the same thread, because the lock is
                        // reentrant. The finally block resets the flag even if a callback throws.
                        if (!collectorState.active) {
                            collectorState.active = true
                            try {
                                val controller = collectorState.controller
                                val content = controller.content
                                val count = controller.size
                                for (index in 0 until count) {
                                    val scope = content[index] as ObservedScope
                                    val invalidated = scope.invalidated
                                    val onChanged = scope.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // lastGroup is metadata.size - 2. With fewer than two metadata
                                    // longs, no slots are visited, but the set is still cleared.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Each long holds eight slot bytes; a byte below 0x80 marks a filled slot
                                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Groups before the last scan all 8 slots, and the
                                                // last group scans only 7. When group == lastGroup,
                                                // (0).inv() ushr 31 is 1, so the count is 7; for
                                                // earlier groups it is 0, so the count is 8.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    if ((slots and 0xFFL) < 128L) {
                                                        // Slot s of group g maps to element index g * 8 + s.
                                                        onChanged(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                // A count below 8 means the last group was just
                                                // scanned, so the walk ends here.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clearing after the callbacks means each recorded change is
                                    // delivered once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                collectorState.active = false
                            }
                        }
                    }
                } while (collectorState.check())
                Unit
            }
            8 -> {
                (payload as ViewHolderRef).view.context.getSystemService("input_method") as InputMethodManager
            }
            9 -> {
                BaseInputConnection((payload as InputHolder).view, false)
            }
            14 -> {
                with(payload as SearchStateHolder) {
                    // The cached value is dropped before invalidation so the next measure, layout
                    // and draw pass recompute it. The branch always returns true.
                    cachedValue = null
                    NodeUtils.invalidateMeasurement(this)
                    NodeUtils.invalidateLayout(this)
                    NodeUtils.invalidateDraw(this)
                    true
                }
            }
            15 -> {
                with(payload as SearchStateHolder2) {
                    cachedValue = null
                    NodeUtils.invalidateMeasurement(this)
                    NodeUtils.invalidateLayout(this)
                    NodeUtils.invalidateDraw(this)
                    true
                }
            }
            18 -> {
                (payload as NavEntry).entry.let {
                    // Readiness is checked before the lifecycle state, so an entry that is not yet
                    // added fails with the first message.
                    check(it.ready) {
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                            "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                            "reaches the CREATED state)."
                    }
                    check(it.lifecycle.state != Lifecycle.State.DESTROYED) {
                        "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                            "NavBackStackEntry is destroyed."
                    }
                    ProviderFactory.create(it.owner, it.viewModelStore.value, 4)
                        .get(SavedStateViewModel::class).savedStateHandle
                }
            }
            19 -> {
                with(payload as OverscrollNode) {
                    val config = NodeUtils.currentValueOf(this, OverscrollLocals.configuration) as OverscrollConfiguration?
                    configuration = config
                    // Configuration and factory are always updated together, and both become null
                    // when no configuration is provided.
                    factory = if (config != null) {
                        OverscrollFactory(config.context, config.density, config.glowColor, config.drawPadding)
                    } else {
                        null
                    }
                }
                Unit
            }
            21 -> {
                (payload as StyleEntry).apply {
                    // Items are filtered and the owner is invalidated only when a key is set.
                    if (null != key) {
                        ListUtils.removeWhere(items, ItemFilter(11))
                        val current = scope
                        if (current != null) {
                            current.owner?.invalidate(current, null)
                        }
                    }
                }
                Unit
            }
            28 -> {
                (payload as FrameWriter).apply {
                    // Only an IOException from the ping is turned into a failure, with
                    // PROTOCOL_ERROR given for both codes. Other exceptions propagate.
                    try {
                        writer.writePing(
                            2, 0, false
                        )
                    } catch (e: IOException) {
                        val errorCode = ErrorCode.PROTOCOL_ERROR
                        fail(errorCode, errorCode, e)
                    }
                }
                Unit
            }
            else -> null
        }
}
