@file:Suppress("UNCHECKED_CAST")

package ui.dispatch2

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import app.cache.CacheScope
import app.collection.ScopeReadCounts
import app.collections.BaseCollection
import app.collections.BaseMap
import app.collections.EntryDeque
import app.core2.PointerChange
import app.core2.PointerChanges
import app.datastore.CorruptionError
import app.disposal.DisposeAction
import app.draw.DrawResult
import app.drawing.DrawOps
import app.drawing.DrawScopeImpl
import app.drawing.DrawStyle
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.errors.Errors
import app.events2.Event
import app.events2.EventSink
import app.filter.FilterHolder
import app.functions.BinaryFunction
import app.functions.UnaryFunction
import app.geometry.Point
import app.geometry.RoundedBounds
import app.geometry.Sizes
import app.graphics.BitmapConfig
import app.graphics.Colors
import app.graphics.GenericOutline
import app.graphics.MatrixMapper
import app.graphics.PathHandle
import app.graphics.Paths
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.graphics.TintFilter
import app.heartbeat.DailyCounterStore
import app.heartbeat.OutlineDraw
import app.index.IndexedLookup
import app.install.InstallStatus
import app.interaction.InteractionHandle
import app.links.AnnotatedRange
import app.links.BorderImageDraw
import app.links.ClickableLink
import app.links.LinkAnnotation
import app.links.LinkListener
import app.links.UrlLink
import app.listener.ResultListener
import app.math.MathUtils
import app.motion.AnimatedEntry
import app.motion.MotionDefaults
import app.motion2.ScrollLogic
import app.motion2.ScrollableContainerNode
import app.navigation.BackEntry
import app.navigation.DestinationMapper
import app.navigation.SavedEntryState
import app.navigation3.AnchorKey
import app.navigation3.AnchorState
import app.navigation3.OffsetScrollState
import app.node.TraversalNode
import app.overlay.OffsetHolder
import app.panel.PanelOffsetController
import app.prefs.MutablePrefs
import app.prefs.PrefKey
import app.result.ResultValue
import app.runtime.UnitValue
import app.scope.BuilderScope
import app.selection.SelectionMode
import app.selection.TextSelectionState
import app.sessions2.SessionData
import app.sessions2.SessionStoreHelper
import app.shapes.ShapeChecks
import app.snapshot.StateObserver
import app.text.Action
import app.transform.DrawTransform
import app.ui2.LambdaBlock
import app.ui4.BorderCache
import app.ui4.BorderNode
import app.ui4.EmptyDraw
import app.ui4.KeyboardInputNode
import app.ui4.Radii
import app.ui4.RectBorderDraw
import app.ui4.RoundRectBorderDraw
import app.ui4.ScrollPositionState
import app.unit.DpValues
import app.unit.IntPosition
import app.update.UpdateStateHolder
import app.util.Helpers
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.p6_2
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Kinds of the R8-merged DispatchFunction moved whole out of DispatchFunction.kt (build/excluded.txt
 * says why for each).
 */
internal fun DispatchFunction.libraryKinds(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val block = target as DispatchFunction
                val node = p1 as TraversalNode
                // Any other node type fails the check with IllegalStateException. Otherwise the
                // block receives the menu data and true is always returned.
                check(node is ContextMenuDataNode) {
                    "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
                }
                block.invoke(node.menuData)
                return true
            }
            3 -> {
                val interaction = target as InteractionHandle
                // Each call returns a new DisposeAction holding the interaction.
                return DisposeAction(6, interaction)
            }
            5 -> {
                val helper = target as PanelOffsetController
                // Example: an offset of 12.6 rounds to 13 and is packed as 13 with x zero. A
                // negative y is masked so its bits stay in the low word.
                val y = MathUtils.roundToInt((helper.offsets.offsetState.value as Number).toFloat())
                // x is always 0, y goes into the low 32 bits
                return IntPosition((0L shl 32) or (y.toLong() and 0xFFFFFFFFL))
            }
            6 -> {
                val manager = target as StateObserver
                // Holding manager.lock keeps the lazy creation of read counts and the recording of
                // the read together.
                synchronized(manager.lock) {
                    // This is valid only while a current map and scope are set; otherwise !!
                    // throws NullPointerException.
                    val readMap = manager.currentMap!!
                    val scope = readMap.currentScope!!
                    val token = readMap.currentToken
                    var reads = readMap.currentReads
                    // Read counts are created on the first read in a scope and stored both as
                    // current and in scopeReads, so later reads in that scope reuse them.
                    if (reads == null) {
                        reads = ScopeReadCounts()
                        readMap.currentReads = reads
                        readMap.scopeReads.put(scope, reads)
                    }
                    readMap.recordRead(p1, token, scope, reads)
                }
                return UnitValue.instance
            }
            9 -> {
                val block = target as BinaryFunction
                val converter = MotionDefaults.converter
                val event = p1 as AnimatedEntry
                block.invoke(event.valueState.value, converter.fromVector.invoke(event.velocity))
                return UnitValue.instance
            }
            13 -> {
                val dispatcher = target as k4_2
                val ticket = p1 as PointerChange
                val position = ticket.position

                var handled = false
                val tile = dispatcher.d as TextSelectionState
                // Selection is applied only with focus, non-empty text and a layout result. The
                // change is consumed only then and left unconsumed otherwise.
                if (tile.hasFocus() && tile.currentValue().annotated.text.isNotEmpty()) {
                    val layoutHolder = tile.layoutHolder

                    if (layoutHolder != null && layoutHolder.layoutResult() != null) {
                        dispatcher.d(tile.currentValue(), position, false, SelectionMode.word)
                        handled = true
                    }
                }

                if (handled) {
                    ticket.consume()
                }
                return UnitValue.instance
            }
            14 -> {
                val router = target as DestinationMapper
                val match = p1 as BackEntry
                val entry = match.entryImpl
                val resolved = match.destination

                // A null destination or a null mapping gives null. The same destination returns
                // the original entry, and a different one gives a new entry carrying the old
                // arguments.
                if (resolved != null) {
                    entry.arguments()
                    val mapped = router.map(resolved)
                    if (mapped != null) {
                        if (mapped == resolved) {
                            return match
                        } else {
                            val mapper = router.state()
                            return mapper.createEntry(mapped, mapped.withArguments(entry.arguments()))
                        }
                    }
                }
                return null
            }
            15 -> {
                val bookkeeper = target as DailyCounterStore
                val snapshot = p1 as MutablePrefs
                val globalKey = DailyCounterStore.globalKey
                var tally = 0L

                // Only set-valued prefs are touched: each keeps just today's formatted date when
                // it holds it, and is removed otherwise. The global key then holds the count of
                // kept sets, or is removed at zero. For example, two of three sets holding today
                // give 2.
                for (measurement in (snapshot.asMap() as Map<*, *>).entries) {
                    if (measurement.value is Set<*>) {
                        val metricRef = measurement.key as PrefKey
                        val values = measurement.value as Set<*>
                        val data = bookkeeper.formatDate(System.currentTimeMillis())
                        if (values.contains(data)) {
                            val elements = arrayOf<Any?>(data)
                            val single = HashSet<Any?>(1)
                            val element = elements[0]
                            Objects.requireNonNull(element)
                            if (!single.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            // The stored value is an unmodifiable set holding only today's date.
                            snapshot.set(metricRef, Collections.unmodifiableSet(single))
                            tally += 1L
                        } else {
                            snapshot.remove(metricRef)
                        }
                    }
                }

                if (tally == 0L) {
                    snapshot.remove(globalKey)
                } else {
                    snapshot.set(globalKey, tally)
                }
                return null
            }
            17 -> {
                val modifier = target as BorderNode
                val draw = p1 as CacheScope
                val latestWidth = modifier.width
                val result: DrawResult
                // A border is drawn only when the scaled width is not negative and the smaller
                // side is positive; otherwise an EmptyDraw is returned.
                if (draw.density() * latestWidth >= 0.0f && Sizes.minDimension(draw.params.size()) > 0.0f) {
                    // A zero width still draws a 1 px line. Any other width is rounded up in
                    // pixels, e.g. 1.5 dp at density 2.75 is 4.125, so 5 px.
                    val borderWidthPx = if (DpValues.equalValues(modifier.width, 0.0f)) {
                        1.0f
                    } else {
                        java.lang.Math.ceil((draw.density() * modifier.width).toDouble()).toFloat()
                    }
                    val halfDiagonal = Sizes.minDimension(draw.params.size())
                    // The border is capped at half the smaller side, rounded up: a 100 by 40 area
                    // with a 30 px border gives min(30, 20) = 20.
                    val cappedBorderWidth = java.lang.Math.min(
                        borderWidthPx,
                        java.lang.Math.ceil((halfDiagonal / 2f).toDouble()).toFloat()
                    )

                    // The stroke is centred on its path, so the path is inset by half the width
                    // and shrunk by the whole width. With 20 px on 100 by 40, the origin is (10,
                    // 10) and the size is 80 by 20.
                    val strokeHalfWidth = cappedBorderWidth / 2f
                    // Two floats packed into one long: x in the high bits, y in the low bits
                    val localTopLeft = (java.lang.Float.floatToRawIntBits(strokeHalfWidth).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(strokeHalfWidth).toLong() and 0xFFFFFFFFL)
                    val drawWidth = java.lang.Float.intBitsToFloat((draw.params.size() shr 32).toInt()) - cappedBorderWidth
                    val drawHeight = java.lang.Float.intBitsToFloat((draw.params.size() and 0xFFFFFFFFL).toInt()) - cappedBorderWidth
                    val sizePacked = (java.lang.Float.floatToRawIntBits(drawHeight).toLong() and 0xFFFFFFFFL) or
                        (java.lang.Float.floatToRawIntBits(drawWidth).toLong() shl 32)

                    // Example: a 100 by 31 area with a 30 px border caps at ceil(15.5) = 16, so
                    // outerRadius is 32, which is above 31. With 40 as the smaller side the cap is
                    // 20, and 40 is not above 40.
                    val outerRadius = cappedBorderWidth * 2f
                    // The stroke covers the whole area when it is wider than the smaller side
                    val hasNonUniformRadii = outerRadius > Sizes.minDimension(draw.params.size())

                    val composedOutline = modifier.shape.createOutline(draw.params.size(), draw.params.getLayoutDirection(), draw)
                    if (composedOutline is GenericOutline) {
                        val resolvedBrush = modifier.brush
                        val outlinePath = composedOutline.path
                        if (hasNonUniformRadii) {
                            result = draw.onDrawWithContent(OutlineDraw(3, composedOutline, resolvedBrush))
                        } else {
                            val bitmapConfig: Int
                            val overlayBrush: TintFilter?
                            if (resolvedBrush != null) {
                                val outerAlpha = Colors.withAlpha(resolvedBrush.color, 1.0f)
                                overlayBrush = TintFilter(outerAlpha, 5)
                                bitmapConfig = 1
                            } else {
                                overlayBrush = null
                                bitmapConfig = 0
                            }
                            val pathBounds = outlinePath.bounds()
                            val boundsTop = pathBounds.top
                            val boundsLeft = pathBounds.left

                            // The cache, its path, its rect and its draw scope are created once
                            // and reused on later draws. The path is reset each time so no earlier
                            // geometry remains.
                            if (modifier.cache == null) {
                                modifier.cache = BorderCache()
                            }
                            val cache = modifier.cache!!
                            var guideSubPath = cache.path
                            if (guideSubPath == null) {
                                guideSubPath = Paths.create()
                                cache.path = guideSubPath
                            }
                            guideSubPath.reset()
                            val left = pathBounds.left
                            val bottom = pathBounds.bottom
                            val right = pathBounds.right
                            val top = pathBounds.top
                            // A rectangle with any NaN edge goes to Paths.fail before the RectF is
                            // set.
                            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            if (guideSubPath.rect == null) {
                                guideSubPath.rect = RectF()
                            }
                            val rect = guideSubPath.rect!!
                            rect.set(left, top, right, bottom)
                            guideSubPath.path.addRect(guideSubPath.rect!!, Path.Direction.CCW)
                            guideSubPath.combine(guideSubPath, outlinePath, 0)

                            val imageRef = Ref.ObjectRef<Any?>()
                            // The mask covers the path bounds rounded up: a left of 10.2 and a
                            // right of 50.7 give ceil(40.5) = 41 px.
                            val outlineWidth = java.lang.Math.ceil((pathBounds.right - boundsLeft).toDouble()).toFloat().toInt()
                            val outlineHeight = java.lang.Math.ceil((pathBounds.bottom - boundsTop).toDouble()).toFloat().toInt()
                            val maskSizePacked =
                                (outlineHeight.toLong() and 0xFFFFFFFFL) or (outlineWidth.toLong() shl 32)

                            val mask = modifier.cache!!
                            var cachedImageBitmap = mask.image
                            var maskBitmap = mask.canvas
                            val cachedConfig = if (cachedImageBitmap != null) {
                                BitmapConfig(cachedImageBitmap.config())
                            } else {
                                null
                            }
                            val configMatches: Boolean
                            // The cached config counts as matching when its value is 0, whatever
                            // config this draw asks for. With any other cached value it must equal
                            // bitmapConfig, and with no cached bitmap it never matches.
                            if (cachedConfig == null || cachedConfig.value != 0) {
                                val currentConfig = if (cachedImageBitmap != null) {
                                    BitmapConfig(cachedImageBitmap.config())
                                } else {
                                    null
                                }
                                configMatches = currentConfig != null && bitmapConfig == currentConfig.value
                            } else {
                                configMatches = true
                            }

                            // Reuse the cached mask only when it is large enough and has a matching config
                            var isReusable = false
                            // The cached mask is reused only when the mask size is no wider and no
                            // taller than its bitmap and the config matches. Otherwise a new image
                            // of the mask size, and a canvas for it, replace both cache fields
                            // together.
                            if (cachedImageBitmap != null && maskBitmap != null) {
                                val maskedWidth = (maskSizePacked shr 32).toInt()
                                val referenceBitmap = cachedImageBitmap.bitmap
                                if (!(maskedWidth > referenceBitmap.width) &&
                                    !((maskSizePacked and 0xFFFFFFFFL).toInt() > referenceBitmap.height) &&
                                    configMatches
                                ) {
                                    isReusable = true
                                }
                            }
                            if (!isReusable) {
                                cachedImageBitmap = MatrixMapper.createImage(
                                    (maskSizePacked shr 32).toInt(),
                                    (maskSizePacked and 0xFFFFFFFFL).toInt(),
                                    bitmapConfig
                                )
                                mask.image = cachedImageBitmap
                                maskBitmap = MatrixMapper.canvasFor(cachedImageBitmap)
                                mask.canvas = maskBitmap
                            }
                            val img = cachedImageBitmap!!
                            val maskCanvas = maskBitmap!!

                            var reuseablePaint = mask.drawScope
                            if (reuseablePaint == null) {
                                reuseablePaint = DrawScopeImpl()
                                mask.drawScope = reuseablePaint
                            }

                            val drawing = reuseablePaint.drawContext
                            val drawCallback = reuseablePaint.params
                            val savedSize = l4_2.C(maskSizePacked)
                            val layoutDirection = draw.params.getLayoutDirection()
                            val canvas = drawCallback.density
                            val direction = drawCallback.layoutDirection
                            val previousCanvas = drawCallback.canvas
                            val previousSize = drawCallback.size

                            // The reused draw scope is pointed at the mask canvas and mask size
                            // for this pass. Its previous density, direction, canvas and size are
                            // put back after the mask is drawn, so it does not keep targeting the
                            // mask.
                            drawCallback.density = draw
                            drawCallback.layoutDirection = layoutDirection
                            drawCallback.canvas = maskCanvas
                            drawCallback.size = savedSize

                            maskCanvas.save()
                            // Fills the whole mask with black before the outline is drawn into it.
                            DrawOps.fillRect(reuseablePaint, Colors.black, savedSize, 0.0f, 58)

                            // Translates by the negative bounds origin so the outline's top-left
                            // lands at the mask's origin; the outer finally undoes it.
                            val halfMaskWidth = -boundsLeft
                            val halfMaskHeight = -boundsTop
                            (drawing.transform as DrawTransform).translate(halfMaskWidth, halfMaskHeight)

                            try {
                                // The outline is stroked at outerRadius, twice the capped border
                                // width. Because the stroke is centred on the path, it reaches the
                                // border width on either side of it.
                                DrawOps.drawPathShape(
                                    reuseablePaint,
                                    composedOutline.path,
                                    resolvedBrush,
                                    0.0f,
                                    StrokeStyle(outerRadius, 0.0f, 0, 0, null, 30),
                                    52
                                )

                                val currentWidth = java.lang.Float.intBitsToFloat((reuseablePaint.size() shr 32).toInt())
                                // Scales the guide path about the scope's centre so it grows by
                                // one pixel on each axis. For example, a 40 by 20 mask gives 41/40
                                // = 1.025 and 21/20 = 1.05. The canvas and size are restored in
                                // finally even if drawing throws.
                                val scaleX = (currentWidth + 1f) / java.lang.Float.intBitsToFloat((reuseablePaint.size() shr 32).toInt())
                                val scaleY = (java.lang.Float.intBitsToFloat((reuseablePaint.size() and 0xFFFFFFFFL).toInt()) + 1f) /
                                    java.lang.Float.intBitsToFloat((reuseablePaint.size() and 0xFFFFFFFFL).toInt())
                                val pivot = reuseablePaint.center()
                                val previousTransform = drawing.size()

                                drawing.canvas().save()
                                try {
                                    (drawing.transform as DrawTransform).scale(scaleX, scaleY, pivot)
                                    DrawOps.drawPathShape(
                                        reuseablePaint,
                                        guideSubPath,
                                        resolvedBrush,
                                        0.0f,
                                        null,
                                        28
                                    )
                                } finally {
                                    drawing.canvas().restore()
                                    drawing.setSize(previousTransform)
                                }
                            } finally {
                                (drawing.transform as DrawTransform).translate(-halfMaskWidth, -halfMaskHeight)
                            }

                            maskCanvas.restore()

                            drawCallback.density = canvas
                            drawCallback.layoutDirection = direction
                            drawCallback.canvas = previousCanvas
                            drawCallback.size = previousSize

                            // prepareToDraw lets Android upload the bitmap ahead of its first
                            // draw. The image reaches BorderImageDraw through an ObjectRef.
                            img.bitmap.prepareToDraw()
                            imageRef.element = img
                            result = draw.onDrawWithContent(BorderImageDraw(pathBounds, imageRef, maskSizePacked, overlayBrush))
                        }
                    } else if (composedOutline is RoundedOutline) {
                        val resolvedBrush = modifier.brush
                        val outline = composedOutline.bounds
                        if (ShapeChecks.isSimpleRoundRect(outline)) {
                            val rect = outline.topLeftRadius
                            val sizeForGradient = StrokeStyle(cappedBorderWidth, 0.0f, 0, 0, null, 30)
                            result = draw.onDrawWithContent(
                                RoundRectBorderDraw(
                                    hasNonUniformRadii,
                                    resolvedBrush,
                                    rect,
                                    strokeHalfWidth,
                                    cappedBorderWidth,
                                    localTopLeft,
                                    sizePacked,
                                    sizeForGradient
                                )
                            )
                        } else {
                            if (modifier.cache == null) {
                                modifier.cache = BorderCache()
                            }
                            val cache = modifier.cache!!
                            var guideSubPath = cache.path
                            if (guideSubPath == null) {
                                guideSubPath = Paths.create()
                                cache.path = guideSubPath
                            }
                            guideSubPath.reset()
                            PathHandle.addRoundedBounds(guideSubPath, outline)
                            // When the stroke does not cover the area, an inner rounded rect is
                            // combined into the outer one. It is inset by the border width, with
                            // each corner radius shrunk by it. A new inner path is built on every
                            // draw.
                            if (!hasNonUniformRadii) {
                                val innerPath = Paths.create()
                                val widthOffset = outline.width() - cappedBorderWidth
                                val heightOffset = outline.height() - cappedBorderWidth
                                val radiusLeft = Radii.shrink(outline.topLeftRadius, cappedBorderWidth)
                                val radiusRight = Radii.shrink(outline.topRightRadius, cappedBorderWidth)
                                val radiusBottom = Radii.shrink(outline.bottomLeftRadius, cappedBorderWidth)
                                val radiusTop = Radii.shrink(outline.bottomRightRadius, cappedBorderWidth)
                                val alignedInset = RoundedBounds(
                                    cappedBorderWidth,
                                    cappedBorderWidth,
                                    widthOffset,
                                    heightOffset,
                                    radiusLeft,
                                    radiusRight,
                                    radiusTop,
                                    radiusBottom
                                )
                                PathHandle.addRoundedBounds(innerPath, alignedInset)
                                guideSubPath.combine(guideSubPath, innerPath, 0)
                            }
                            result = draw.onDrawWithContent(OutlineDraw(2, guideSubPath, resolvedBrush))
                        }
                    } else {
                        // Only generic, rounded and rect outlines are handled; any other outline
                        // type throws.
                        if (composedOutline !is RectOutline) {
                            throw p6_2()
                        }
                        val resolvedBrush = modifier.brush
                        // A stroke wider than the area fills the whole rectangle
                        val brushRect = if (hasNonUniformRadii) 0L else localTopLeft
                        val brushSize = if (hasNonUniformRadii) draw.params.size() else sizePacked
                        val brushStyle: DrawStyle = if (hasNonUniformRadii) {
                            FillStyle.instance
                        } else {
                            StrokeStyle(cappedBorderWidth, 0.0f, 0, 0, null, 30)
                        }
                        result = draw.onDrawWithContent(RectBorderDraw(resolvedBrush, brushRect, brushSize, brushStyle))
                    }
                } else {
                    result = draw.onDrawWithContent(EmptyDraw(0))
                }
                return result
            }

            18 -> {
                val filter = target as Ref.BooleanRef
                val node = p1 as TraversalNode

                // Once the flag is set it stays true. While it is unset, the node must be a
                // ScrollableContainerNode or the cast throws. Returns true only while no enabled
                // container has been seen.
                val changed = if (!filter.element) {
                    (node as ScrollableContainerNode).enabled
                } else {
                    true
                }

                filter.element = changed
                val shouldDispatch = !changed

                return shouldDispatch
            }
            19 -> {
                val processor = target as KeyboardInputNode
                // onClick runs only while enabled.
                if (processor.enabled) processor.onClick.invoke()
                return UnitValue.instance
            }
            20 -> {
                val helper = target as ScrollPositionState
                val value = p1 as Float
                val mainAxisPosition = helper.position
                // The fractional remainder carries over between calls so sub-pixel deltas add up.
                // For example, position 10, delta 2.3, remainder 0.4 and max 100 give 12.7, a step
                // of 3 to 13, and a remainder of -0.3, returning 2.3.
                val deltaX = mainAxisPosition.intValue() + value + helper.remainder
                val clamped = Helpers.clamp(deltaX, 0f, helper.maxPosition.intValue().toFloat())
                val withinBounds = deltaX == clamped
                val componentSize = clamped - mainAxisPosition.intValue()
                val roundedDelta = java.lang.Math.round(componentSize)
                mainAxisPosition.setIntValue(mainAxisPosition.intValue() + roundedDelta)
                helper.remainder = componentSize - roundedDelta
                // At a bound, only the part that fits is returned: position 98, delta 5 and max
                // 100 give a step of 2 and return 2.
                return if (!withinBounds) componentSize else value
            }
            22 -> {
                val modifier = target as OffsetScrollState
                val deltaValue = p1 as Float
                val offsetHolder = modifier.rawOffset
                val totalScroll = offsetHolder.floatValue() + deltaValue
                val clamped = Helpers.clamp(totalScroll, modifier.minOffset, modifier.maxOffset)
                val layoutNode = modifier.layoutInfo.value

                // Adding 0.0f turns -0.0 into 0.0. Offset stays within min..max, overflow keeps
                // the excess, and rawOffset keeps the unclamped total. For example, raw 90, delta
                // 20 and range 0..100 give offset 100, overflow 10 and raw 110.
                modifier.offset.setFloatValue(clamped + 0.0f)
                modifier.overflow.setFloatValue(totalScroll - clamped)
                offsetHolder.setFloatValue(totalScroll)
                return UnitValue.instance
            }
            24 -> {
                val host = target as Context
                val incoming = p1 as Bundle?

                val owner = Helpers.createController(host)

                if (incoming != null) {
                    // The class loader is set before any Parcelable is read, so classes from the
                    // app's context resolve.
                    incoming.classLoader = owner.context.classLoader
                }
                val state = owner.impl
                val map = state.backStackStates
                if (incoming != null) {
                    state.navigatorState = if (incoming.containsKey("android-support-nav:controller:navigatorState")) {
                        Helpers.readBundle(incoming, "android-support-nav:controller:navigatorState")
                    } else {
                        null
                    }
                    state.backStack = if (incoming.containsKey("android-support-nav:controller:backStack")) {
                        Helpers.readParcelableList(incoming, "android-support-nav:controller:backStack").toTypedArray()
                    } else {
                        null
                    }
                    // Earlier saved states are cleared before restoring from the bundle.
                    map.clear()
                    // Back stack ids are restored only when both keys exist. A present key with a
                    // null array goes to Errors.missingKey.
                    if (incoming.containsKey("android-support-nav:controller:backStackDestIds")) {
                        if (incoming.containsKey("android-support-nav:controller:backStackIds")) {
                            val backStackDestIds = incoming.getIntArray("android-support-nav:controller:backStackDestIds") ?: Errors.missingKey("android-support-nav:controller:backStackDestIds")

                            val backStackIds = incoming.getStringArrayList("android-support-nav:controller:backStackIds") ?: Errors.missingKey("android-support-nav:controller:backStackIds")

                            // backStackIds must be at least as long as backStackDestIds, or
                            // indexing throws.
                            for (destIndex in backStackDestIds.indices) {
                                val destId = backStackDestIds[destIndex]
                                val backStackId = if (backStackIds[destIndex] != "") backStackIds[destIndex] else null
                                state.backStackIds[destId] = backStackId
                            }
                        }
                    }
                    if (incoming.containsKey("android-support-nav:controller:backStackStates")) {
                        val backStackStates = incoming.getStringArrayList("android-support-nav:controller:backStackStates") ?: Errors.missingKey("android-support-nav:controller:backStackStates")

                        for (id in backStackStates) {
                            // An id listed without its own prefixed entry is skipped.
                            if (incoming.containsKey("android-support-nav:controller:backStackStates:" + id)) {
                                val backStack = Helpers.readParcelableList(incoming, "android-support-nav:controller:backStackStates:" + id)

                                val backStackEntries = EntryDeque(backStack.size)

                                for (parcelable in backStack) {
                                    val savedState = parcelable as Bundle
                                    backStackEntries.addLast(SavedEntryState(savedState))
                                }

                                map[id] = backStackEntries
                            }
                        }
                    }
                }
                if (incoming != null) {
                    val handled = incoming.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // The key is treated as missing when it reads differently with both defaults
                    val deepLinkHandled: Boolean? =
                        if (!handled && incoming.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }
                    // A missing key ends up as false, the same as a stored false.
                    owner.deepLinkHandled = deepLinkHandled ?: false
                }
                return owner
            }
            28 -> {
                val state = target as ScrollLogic
                val offset = p1 as Point
                val applied = state.applyDelta(state.scrollScope, offset.packed, state.dispatchSource)
                return Point(applied)
            }
            else -> {
                val owner = target as SessionStoreHelper
                val error = p1 as CorruptionError
                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session data DataStore",
                    error
                )
                // Every kind not listed above, including negative ones, ends here. A warning is
                // logged and a fresh SessionData built from idSource is returned.
                return SessionData(owner.idSource.create(null), null, null)
            }
        }
}
