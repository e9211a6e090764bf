package app.flow;

import app.compose.effects.d3_2;

public abstract class SecondaryProviders {
    public static final d3_2 LOCAL;

    static {
        // Kind 1 makes Resolver.shared the default value.
        final ProviderFactory factory = new ProviderFactory(1);
        LOCAL = new d3_2(factory);
    }
}
