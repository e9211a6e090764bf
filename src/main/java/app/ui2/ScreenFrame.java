/*
 * Forwards fifteen stored values to ScreenComposablesKt.OfferCard as a Function2 body, adding the
 * composer supplied at call time and flag words derived from the stored ones.
 */
package app.ui2;

import app.model.OfferUI;

public final class ScreenFrame implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final OfferUI item;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final String title;
    public final kotlin.jvm.functions.Function1 onBuy;
    public final kotlin.jvm.functions.Function1 onRestore;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 footer;
    public final kotlin.jvm.functions.Function2 body;
    public final kotlin.jvm.functions.Function2 bottomBar;
    public final kotlin.jvm.functions.Function2 overlay;
    /**
     * First of two stored flag words. This one gets bit 0x1 set before it passes through e1.j.G on
     * each call.
     */
    public final int changedFlags;
    /**
     * Passes through e1.j.G unmodified before reaching OfferCard.
     */
    public final int changedFlags2;
    /**
     * Passed to OfferCard unchanged.
     */
    public final int defaultFlags;

    public ScreenFrame(androidx.compose.ui.Modifier modifier,
                          OfferUI item,
                          boolean isLoading,
                          boolean isEnabled,
                          String title,
                          kotlin.jvm.functions.Function1 onBuy,
                          kotlin.jvm.functions.Function1 onRestore,
                          kotlin.jvm.functions.Function1 onCancel,
                          kotlin.jvm.functions.Function1 onDismiss,
                          kotlin.jvm.functions.Function1 onRetry,
                          kotlin.jvm.functions.Function2 header,
                          kotlin.jvm.functions.Function2 footer,
                          kotlin.jvm.functions.Function2 body,
                          kotlin.jvm.functions.Function2 bottomBar,
                          kotlin.jvm.functions.Function2 overlay,
                          int changedFlags,
                          int changedFlags2,
                          int defaultFlags) {
        this.modifier = modifier;
        this.item = item;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.title = title;
        this.onBuy = onBuy;
        this.onRestore = onRestore;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.bottomBar = bottomBar;
        this.overlay = overlay;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Integer) $changed).getClass();
        // For a changedFlags of 0x30, the value handed to e1.j.G is 0x31. The low bit is always
        // set on this word and never on changedFlags2.
        int changed = e1.j.G(changedFlags | 0x1);

        int changed2 = e1.j.G(changedFlags2);

        // Argument order must match the OfferCard parameter list exactly. Neighbouring parameters
        // share types (five Function1 and five Function2 values), so a swap would still compile.
        ScreenComposablesKt.OfferCard(
                modifier,
                item,
                isLoading,
                isEnabled,
                title,
                onBuy,
                onRestore,
                onCancel,
                onDismiss,
                onRetry,
                header,
                footer,
                body,
                bottomBar,
                overlay,
                composer,
                changed,
                changed2,
                defaultFlags
        );
        return kotlin.Unit.INSTANCE;
    }
}
