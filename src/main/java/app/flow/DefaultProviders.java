package app.flow;

import app.compose.effects.d3_2;

public abstract class DefaultProviders {
    public static final d3_2 LOCAL;

    static {
        // The kind 0 branch reads LOCAL back, which makes sure this initializer has run.
        final ProviderFactory factory = new ProviderFactory(0);
        LOCAL = new d3_2(factory);
    }
}
