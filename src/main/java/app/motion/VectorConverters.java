package app.motion;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * animation-core's converters in the order of its visibility-threshold table (javap of
 * VisibilityThresholdsKt), under the names that SpringDefaults reads them by.
 */
public final class VectorConverters {
    private VectorConverters() {
    }

    public static final TwoWayConverter floatToVector = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
    public static final TwoWayConverter intToVector = VectorConvertersKt.getVectorConverter(IntSize.Companion);
    public static final TwoWayConverter doubleToVector = VectorConvertersKt.getVectorConverter(IntOffset.Companion);
    public static final TwoWayConverter offsetToVector = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    public static final TwoWayConverter pointToVector = VectorConvertersKt.getVectorConverter(Rect.Companion);
    public static final TwoWayConverter sizeToVector = VectorConvertersKt.getVectorConverter(Size.Companion);
    public static final TwoWayConverter rectToVector = VectorConvertersKt.getVectorConverter(Offset.Companion);
    public static final TwoWayConverter boundsToVector = VectorConvertersKt.getVectorConverter(Dp.Companion);
    public static final TwoWayConverter colorToVector = VectorConvertersKt.getVectorConverter(DpOffset.Companion);
}
