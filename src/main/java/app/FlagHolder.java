package app;

import app.background.b1_2;
import app.background.r0_2;

public final class FlagHolder {
    public final b1_2 flag;
    public final b1_2 flagFlow;

    public FlagHolder() {
        b1_2 flag = r0_2.b(Boolean.FALSE);
        this.flag = flag;
        // flagFlow is the same object as flag, which starts at FALSE.
        this.flagFlow = flag;
    }
}
