package app.flow;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SecondaryProviders {
    public static final StaticProvidableCompositionLocal LOCAL;

    static {
        // Kind 1 makes AsyncImagePreviewHandler.Default the default value.
        final ProviderFactory factory = new ProviderFactory(1);
        LOCAL = new StaticProvidableCompositionLocal(factory);
    }
}
