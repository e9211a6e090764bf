/*
 * Creates the app's corner shapes once, when the class loads: sizes 10, 12 and 15 through
 * CornerShapes.ofSize, plus a shape whose four corners are CornerSize(50), which Compose reads as
 * 50 percent, giving fully rounded ends. mediumCornerShape is exposed on its own and is the same
 * instance held in appShapes.
 */
package app.theme;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.shapes.CornerShapes;

/**
 * Shape defaults for the application design system.
 */
public abstract class ShapeDefaults {

    public static final RoundedCornerShape mediumCornerShape;

    public static final AppShapes appShapes;

    static {
        RoundedCornerShape smallCornerShape = CornerShapes.ofSize(10);
        mediumCornerShape = CornerShapes.ofSize(12);
        RoundedCornerShape largeCornerShape = CornerShapes.ofSize(15);
        CornerSize roundCorner = CornerSizeKt.CornerSize(50);
        RoundedCornerShape roundShape = new RoundedCornerShape(roundCorner, roundCorner, roundCorner, roundCorner);
        appShapes = new AppShapes(smallCornerShape, mediumCornerShape, largeCornerShape, roundShape);
    }
}
