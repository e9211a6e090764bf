package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape. */
public final class MatrixMapper {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private MatrixMapper() {
    }
}
