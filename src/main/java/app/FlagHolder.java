/*
 * Holds one Boolean state flow that starts at false; flag and flagFlow point to the same
 * MutableStateFlow, so a write through either is seen by collectors of both.
 */
package app;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlagHolder {
    public final MutableStateFlow flag;
    public final MutableStateFlow flagFlow;

    public FlagHolder() {
        MutableStateFlow flag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.flag = flag;
        this.flagFlow = flag;
    }
}
