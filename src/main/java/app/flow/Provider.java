package app.flow;

public interface Provider {
    /**
     * Can return null, as EmptyProvider always does.
     */
    androidx.compose.ui.graphics.painter.Painter getPainter();
}
