package app.flow;

public interface Provider {
    /**
     * Can return null, as EmptyProvider always does.
     */
    e2.b_2 getPainter();
}
