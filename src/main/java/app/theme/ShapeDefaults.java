package app.theme;

import app.shapes.CornerShape;
import app.shapes.CornerShapes;
import app.shapes.RoundCorner;

/**
 * Shape defaults for the application design system.
 */
public abstract class ShapeDefaults {

    public static final CornerShape mediumCornerShape;

    public static final AppShapes appShapes;

    static {
        CornerShape smallCornerShape = CornerShapes.ofSize(10);
        mediumCornerShape = CornerShapes.ofSize(12);
        CornerShape largeCornerShape = CornerShapes.ofSize(15);
        // One RoundCorner instance is shared by all four corners.
        RoundCorner roundCorner = new RoundCorner(50);
        CornerShape roundShape = new CornerShape(roundCorner, roundCorner, roundCorner, roundCorner);
        // AppShapes takes the small, medium, large and round shapes in that order;
        // mediumCornerShape is also exposed on its own.
        appShapes = new AppShapes(smallCornerShape, mediumCornerShape, largeCornerShape, roundShape);
    }
}
