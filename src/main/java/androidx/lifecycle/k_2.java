package androidx.lifecycle;

public interface k_2 {
    w0 d();

    /**
     * Both methods are abstract, so every implementer must provide each.
     */
    q5.c_2 e();
}
