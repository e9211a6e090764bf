/*
 * Composes the save-filter sheet for one of three owners chosen by kind: 0 for a favorites view
 * model, 1 for a promocodes view model and any other value for a search view model. Each branch
 * limits the width to between half of size and size and takes the filters from the owner's common
 * search controller. It also passes a dismiss ActionHandler built over the swipeable controller,
 * with a different code for each kind. When the composer allows skipping, the branch calls
 * skipCurrentGroup instead and composes nothing.
 */
package app.detail;

import app.state.NavViewModel;
import androidx.compose.ui.Modifier;
import favorites.FavoritesViewModel;
import app.filter.OfferViewModel;
import kotlin.jvm.functions.Function0;
import layout.SizeModifiers;
import app.collect.PromocodesScreenViewModel;
import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;
import app.settings.ActionHandler;
import app.filter.sheet.FilterSheetKt;
import app.viewmodel.SearchViewModel;
import app.search3.SwipeableController;

public final class SizedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float size;
    /**
     * Typed as NavViewModel but cast per kind in invoke, so the owner passed to the constructor
     * must match its kind or the cast throws ClassCastException.
     */
    public final NavViewModel owner;
    public final SwipeableController key;

    public SizedContentLambda(float size, NavViewModel owner, SwipeableController key, int kind) {
        this.kind = kind;
        this.size = size;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.owner;
                Composer composer = (Composer) p0;
                if (composer.shouldExecute((((Number) p1).intValue() & 3) != 2, ((Number) p1).intValue() & 1)) {
                    // widthIn gets size / 2 and size, so size 400 gives a range of 200 to 400.
                    Modifier modifier = SizeModifiers.widthIn(this.size / 2, this.size);
                    OfferViewModel filters = favoritesViewModel.getCommonSearchController().getFilters();
                    Object onDismiss = composer.rememberedValue();
                    // The kind-0 dismiss handler uses code 2 and is built only once, keeping the
                    // first key even if key later changes.
                    if (onDismiss == ComposerSentinels.EMPTY) {
                        onDismiss = new ActionHandler(this.key, 2);
                        composer.updateRememberedValue(onDismiss);
                    }
                    FilterSheetKt.SaveFilterSheet(modifier, filters, (Function0) onDismiss, composer, 448);
                    break;
                } else {
                    composer.skipCurrentGroup();
                    break;
                }
            }
            case 1: {
                PromocodesScreenViewModel promocodesViewModel = (PromocodesScreenViewModel) this.owner;
                Composer composer2 = (Composer) p0;
                if (composer2.shouldExecute((((Number) p1).intValue() & 3) != 2, ((Number) p1).intValue() & 1)) {
                    Modifier modifier = SizeModifiers.widthIn(this.size / 2, this.size);
                    OfferViewModel filters = promocodesViewModel.getCommonSearchController().getFilters();
                    SwipeableController s02 = this.key;
                    boolean changedInstanceS0 = composer2.changed(s02);
                    Object onDismiss = composer2.rememberedValue();
                    // Only kind 1 rebuilds its dismiss handler (code 3) when key changes; the
                    // other kinds remember theirs without any change check.
                    if (changedInstanceS0 || onDismiss == ComposerSentinels.EMPTY) {
                        onDismiss = new ActionHandler(s02, 3);
                        composer2.updateRememberedValue(onDismiss);
                    }
                    FilterSheetKt.SaveFilterSheet(modifier, filters, (Function0) onDismiss, composer2, 64);
                    break;
                } else {
                    composer2.skipCurrentGroup();
                    break;
                }
            }
            default: {
                SearchViewModel searchViewModel = (SearchViewModel) this.owner;
                Composer composer3 = (Composer) p0;
                if (composer3.shouldExecute((((Number) p1).intValue() & 3) != 2, ((Number) p1).intValue() & 1)) {
                    Modifier modifier = SizeModifiers.widthIn(this.size / 2, this.size);
                    OfferViewModel filters = searchViewModel.getCommonSearchController().getFilters();
                    Object onDismiss = composer3.rememberedValue();
                    // The search branch uses code 7 for its dismiss handler, built once as in kind
                    // 0.
                    if (onDismiss == ComposerSentinels.EMPTY) {
                        onDismiss = new ActionHandler(this.key, 7);
                        composer3.updateRememberedValue(onDismiss);
                    }
                    FilterSheetKt.SaveFilterSheet(modifier, filters, (Function0) onDismiss, composer3, 448);
                    break;
                } else {
                    composer3.skipCurrentGroup();
                    break;
                }
            }
        }
        // Returns kotlin.Unit whether the sheet was composed or skipped.
        return kotlin.Unit.INSTANCE;
    }
}
