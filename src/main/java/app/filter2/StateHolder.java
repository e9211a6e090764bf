/*
 * Thin FlowStateHolder subclass that passes its initial value up to the superclass and makes
 * initialize do nothing.
 */
package app.filter2;

import app.state.FlowStateHolder;

public final class StateHolder extends FlowStateHolder {
    @Override
    public final void initialize() {
    }

    public StateHolder(Object initialValue) {
        super(initialValue);
    }
}
