package app.flow;

/**
 * Stateless singleton with no painter. Every EmptyProvider instance is equal to every other, so
 * the hash is a constant.
 */
public final class EmptyProvider implements Provider {
    public static final EmptyProvider instance;

    static {
        instance = new EmptyProvider();
    }

    @Override
    public androidx.compose.ui.graphics.painter.Painter getPainter() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            return !(other instanceof EmptyProvider) ? false : true;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1625786264;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
