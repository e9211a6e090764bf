/*
 * Keeps three untyped slots whose meaning depends on an integer kind. The same class can read
 * styled attributes, compute a snap position, act as an image-load target that redraws a
 * home-screen widget, seed a multipart body, describe a request, or remove a listener. Each
 * constructor fills the slots for one kind, and each method casts them back to the types that kind
 * expects. The attribute getters share the TypedArray in secondary, so they must all run before
 * recycle. All three image callbacks go through updateWidget, so every load stage redraws the
 * widget.
 */
package app.misc

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RemoteViews

import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.content.res.ResourcesCompat

import coil3.Image
import coil3.target.Target
import coil3.toBitmap

import okhttp3.MultipartBody
import okio.ByteString.Companion.encodeUtf8

import java.util.UUID

import ru.selvorio.R

/**
 * Every method reads primary, secondary and tertiary with casts that fit only the constructor that
 * set up this kind, so a call on the wrong kind throws ClassCastException. The kinds over library
 * internals stand in MultiHolderKinds.kt, out of the build.
 */
class MultiHolder : Target, SnapLayoutInfoProvider, r7.a {
    /**
     * Set once by each constructor; calculateApproachOffset and toString branch on it.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * For kind 0 this starts null and gets a TypedValue on the first getFont call that finds a
     * resource id.
     */
    @JvmField
    var tertiary: Any? = null

    constructor(type: Int, flag: Boolean) {
        kind = type
    }

    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        kind = type
        primary = first
        secondary = second
        tertiary = third
    }

    constructor(context: Context, componentName: ComponentName?, remoteViews: RemoteViews?) {
        kind = 18
        primary = context
        secondary = componentName
        tertiary = remoteViews
    }

    constructor(sharedContext: s5.a?) {
        kind = 17
        primary = sharedContext
        secondary = mutableIntStateOf(0)
        tertiary = mutableFloatStateOf(0.0f)
    }

    constructor(type: Int) {
        kind = type
        when (type) {
            7 -> {
                // Each holder gets its own random boundary, and tertiary starts as an empty list
                // for the parts.
                val boundary = UUID.randomUUID().toString()
                primary = boundary.encodeUtf8()
                secondary = MultipartBody.MIXED
                tertiary = ArrayList<Any?>()
            }
        }
    }

    constructor(context: Context, typedArray: TypedArray) {
        kind = 0
        primary = context
        secondary = typedArray
    }

    companion object {
        @JvmStatic
        fun of(context: Context, attributeSet: AttributeSet, intArray: IntArray, defStyleAttr: Int): MultiHolder {
            // Passes 0 as the default style resource, so only defStyleAttr supplies theme
            // defaults; the caller must call recycle once reading is done.
            return MultiHolder(context, context.obtainStyledAttributes(attributeSet, intArray, defStyleAttr, 0))
        }
    }

    /**
     * Returns the TypedArray to the pool, so any getter called after this reads a recycled array.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Tries AppCompatResources first when the attribute holds a resource id. Falls back to the
     * TypedArray's own value when the attribute is absent, when the id is 0 as for an inline
     * color, or when AppCompat returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = AppCompatResources.getColorStateList(primary as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Follows the same order as getColorStateList, except that a null from AppCompatResources is
     * returned instead of falling back.
     */
    fun getDrawable(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(primary as Context, resourceId)
            }
        }
        return typedArray.getDrawable(index)
    }

    fun getFont(index: Int, style: Int, callback: ResourcesCompat.FontCallback?): Typeface? {
        val typedArray = secondary as TypedArray
        // An absent or non-reference attribute gives id 0, which returns null before the context
        // is touched.
        val resourceId = typedArray.getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        if (tertiary == null) {
            // Later calls reuse this as the scratch value that ResourcesCompat fills.
            tertiary = TypedValue()
        }
        val context = primary as Context
        if (context.isRestricted) {
            return null
        }
        return ResourcesCompat.getFont(context, resourceId, tertiary as TypedValue, style, callback)
    }

    override fun calculateSnapOffset(velocity: Float): Float {
        val scrollState = primary as AnchoredDraggableState<Any?>
        val offset = scrollState.offset
        val finder = scrollState.anchors
        val distanceThreshold = secondary as (Float) -> Number
        val velocityThreshold = tertiary as () -> Number
        if (offset.isNaN()) {
            throw IllegalArgumentException("The offset provided to computeTarget must not be NaN.")
        }
        // Zero velocity snaps to the nearest anchor. A speed at or above the velocity threshold
        // snaps to the next anchor in the fling direction. A slower fling compares the distance
        // already covered with distanceThreshold applied to the gap between the two neighbouring
        // anchors.
        val hasVelocity = Math.abs(velocity) > 0.0f
        val forward = hasVelocity && velocity > 0.0f
        val target = if (!hasVelocity) {
            // Each !! throws when no anchor is found.
            finder.closestAnchor(offset)!!
        } else if (Math.abs(velocity) >= Math.abs(velocityThreshold().toFloat())) {
            finder.closestAnchor(offset, forward)!!
        } else {
            val backward = finder.closestAnchor(offset, false)!!
            val backwardOffset = finder.positionOf(backward)
            val ahead = finder.closestAnchor(offset, true)!!
            val aheadOffset = finder.positionOf(ahead)
            // Example: anchors at 0 and 100, offset 30, a slow positive fling, and
            // distanceThreshold(100) = 50. The distance covered is 30, which is under 50, so the
            // target is backward and the result is 0 - 30 = -30.
            val threshold = Math.abs(distanceThreshold(Math.abs(backwardOffset - aheadOffset)).toFloat())
            // Past the threshold the snap follows the fling direction, otherwise it goes back
            if (Math.abs((if (forward) backwardOffset else aheadOffset) - offset) >= threshold) {
                if (forward) ahead else backward
            } else {
                if (forward) backward else ahead
            }
        }
        return scrollState.anchors.positionOf(target) - offset
    }

    /**
     * Returns 0 for every kind.
     */
    override fun calculateApproachOffset(velocity: Float, offset: Float): Float {
        return when (kind) {
            10 -> 0.0f
            else -> 0.0f
        }
    }

    /**
     * On start and on error the image may be null, and it is still pushed to the widget.
     */
    override fun onStart(image: Image?) {
        updateWidget(image)
    }

    override fun onSuccess(result: Image) {
        updateWidget(result)
    }

    override fun onError(image: Image?) {
        updateWidget(image)
    }

    override fun toString(): String = when (kind) {
        9 -> {
            val str = tertiary as String?
            val str2 = secondary as String?
            val sb = StringBuilder("NavDeepLinkRequest{")
            // Null fields are left out; a request with only a Uri prints as NavDeepLinkRequest{
            // uri=... }.
            val uri = primary as Uri?
            if (uri != null) {
                sb.append(" uri=")
                sb.append(uri.toString())
            }
            if (str2 != null) {
                sb.append(" action=")
                sb.append(str2)
            }
            if (str != null) {
                sb.append(" mimetype=")
                sb.append(str)
            }
            sb.append(" }")
            sb.toString()
        }
        else -> super.toString()
    }

    /**
     * Takes the list out of the map and drops the listener held in tertiary. The list goes back
     * only if entries remain, so the key disappears along with its last listener. List.remove
     * drops only the first matching entry.
     */
    fun removeListener() {
        val listenerList =
            (primary as MutableScatterMap<Any?, Any?>).remove(
                secondary as String
            ) as MutableList<Any?>?
        listenerList?.remove(tertiary as () -> Unit)
        if (listenerList != null && listenerList.isNotEmpty()) {
            (primary as MutableScatterMap<Any?, Any?>).set(
                secondary as String,
                listenerList
            )
        }
    }

    fun updateWidget(image: Image?) {
        (tertiary as RemoteViews).let {
            // A null image sends a null bitmap to the image view.
            it.setImageViewBitmap(
                R.id.notification_large_image,
                image?.toBitmap()
            )
            // Sends the whole RemoteViews to the widgets of the component held in secondary.
            AppWidgetManager.getInstance(primary as Context).updateAppWidget(
                secondary as ComponentName?,
                it
            )
        }
    }
}
