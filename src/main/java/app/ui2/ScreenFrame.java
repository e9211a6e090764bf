package app.ui2;

import app.model.OfferUI;

/**
 * Holds every argument of one OfferCard call so the call can be repeated with the same values; all
 * fields are final.
 */
public final class ScreenFrame implements ge.e_2 {
    public final s1.p_2 modifier;
    public final OfferUI item;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final String title;
    public final ge.c_2 onBuy;
    public final ge.c_2 onRestore;
    public final ge.c_2 onCancel;
    public final ge.c_2 onDismiss;
    public final ge.c_2 onRetry;
    public final ge.e_2 header;
    public final ge.e_2 footer;
    public final ge.e_2 body;
    public final ge.e_2 bottomBar;
    public final ge.e_2 overlay;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ScreenFrame(s1.p_2 modifier,
                          OfferUI item,
                          boolean isLoading,
                          boolean isEnabled,
                          String title,
                          ge.c_2 onBuy,
                          ge.c_2 onRestore,
                          ge.c_2 onCancel,
                          ge.c_2 onDismiss,
                          ge.c_2 onRetry,
                          ge.e_2 header,
                          ge.e_2 footer,
                          ge.e_2 body,
                          ge.e_2 bottomBar,
                          ge.e_2 overlay,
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
        e1.t_2 composer = (e1.t_2) $composer;
        ((Integer) $changed).getClass();
        // Bit 0x1 is forced on for the first flag word only: changedFlags 0x30 becomes 0x31 before
        // e1.j.G. changedFlags2 goes through G unchanged, and defaultFlags is passed as stored.
        int changed = e1.j.G(changedFlags | 0x1);

        int changed2 = e1.j.G(changedFlags2);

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
        return rd.a0_2.a;
    }
}
