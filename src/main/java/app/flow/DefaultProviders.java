package app.flow;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class DefaultProviders {
    public static final StaticProvidableCompositionLocal LOCAL;

    static {
        // The kind 0 branch reads LOCAL back, which makes sure this initializer has run.
        final ProviderFactory factory = new ProviderFactory(0);
        LOCAL = new StaticProvidableCompositionLocal(factory);
    }
}
