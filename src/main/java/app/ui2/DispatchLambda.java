/*
 * Stores a modifier, a model or state, and a callback or content slot, then makes one of several
 * composable calls when invoked with a composer. The kind field chooses the callee, and param
 * carries the changed flags, except in kind 0, where it is a value for TextItem. The constructors
 * write the same three untyped fields in different orders, so each branch casts first, second and
 * third to the types its kind expects. Kinds without a branch of their own throw instead of
 * drawing.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import q7.UpdateStatusViews;
import app.filter.OfferViewModel;
import app.filter.sheet.FilterSheetKt;
import nh.Story;
import app.navigation2.BottomNavigationBarKtKt;
import app.search3.ComponentsKt;
import app.model.SitesGroup;
import app.ui.content.ScreenComponents;
import app.update.UpdateStatus;

import androidx.compose.material.SnackbarHostState;

public final class DispatchLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int param;
    public final int kind;

    /**
     * Fixes kind 1 and ignores the last int; invoke throws IllegalStateException for kind 1.
     */
    public DispatchLambda(LazyLayoutItemProvider itemProvider, Object second, int param, Object third, int i) {
        this.first = itemProvider; this.second = second; this.param = param; this.third = third; this.kind = 1;
    }

    public DispatchLambda(Object first, Object second, Object third, int param, int kind) {
        this.first = first; this.second = second; this.third = third; this.param = param; this.kind = kind;
    }

    /**
     * The first argument goes into second and the modifier into first, matching the casts in cases
     * such as 12 and 14.
     */
    public DispatchLambda(Object content, Modifier modifier, kotlin.Function slot, int param, int kind) {
        this.second = content; this.first = modifier; this.third = slot; this.param = param; this.kind = kind;
    }

    /**
     * Fixes kind 0; param is handed to TextItem as a value, and the flags argument is not stored.
     */
    public DispatchLambda(Modifier modifier, int param, String message, Function1 onSelect, int flags) {
        this.first = modifier; this.param = param; this.second = message; this.third = onSelect; this.kind = 0;
    }

    /**
     * Fixes kind 15, which invoke rejects with IllegalStateException; the int before param is not
     * stored.
     */
    public DispatchLambda(Modifier modifier, androidx.compose.foundation.contextmenu.ContextMenuColors items, Function1 onDismiss, int i, int param) {
        this.first = modifier; this.second = items; this.third = onDismiss; this.param = param; this.kind = 15;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier)first; String message = (String)second;
                Function1 onSelect = (Function1)third;
                Composer composer = (Composer)p1;
                // Because param is TextItem's value here, the changed flags are the constant 1.
                ScreenComposablesKt.TextItem(modifier, param, message, onSelect, composer,
                        e1.j.G(1));
                break;
            }
            case 1: case 2: case 3: case 4: case 5: case 7: case 8: case 9: case 13: case 15: case 16:
                // The thrown message includes the kind, e.g. "DispatchLambda kind 7: …".
                throw new IllegalStateException("DispatchLambda kind " + kind + ": see DispatchLambdaKinds.java");
            case 6: {
                Modifier modifier = (Modifier)first; Story story = (Story)second;
                Function1 onDismiss = (Function1)third;
                Composer composer = (Composer)p1;
                ScreenComponents.ItemCard(modifier, story, onDismiss, composer,
                        e1.j.G(param | 1));
                break;
            }
            case 10: {
                Modifier modifier = (Modifier)first; SitesGroup group = (SitesGroup)second;
                Function0 onToggle = (Function0)third;
                Composer composer = (Composer)p1;
                ComponentsKt.GroupHeader(modifier, group, onToggle, composer,
                        e1.j.G(param | 1));
                break;
            }
            case 11: {
                Modifier modifier = (Modifier)first; UpdateStatus status = (UpdateStatus)second;
                Function0 callback = (Function0)third;
                Composer composer = (Composer)p1;
                UpdateStatusViews.UpdateStatusBar(modifier, status, callback, composer,
                        e1.j.G(param | 1));
                break;
            }
            case 12: {
                RowScope item = (RowScope)second; Modifier modifier = (Modifier)first;
                Function0 onClick = (Function0)third;
                Composer composer = (Composer)p1;
                BottomNavigationBarKtKt.FeedbackNavItem(item, modifier, onClick, composer,
                        e1.j.G(param | 1), 0);
                break;
            }
            case 14: {
                SnackbarHostState state = (SnackbarHostState)second; Modifier modifier = (Modifier)first;
                Function3 content = (Function3)third;
                Composer composer = (Composer)p1;
                // Passes the snackbar host state, the modifier and the three-argument content slot
                // to u0.c0_2.f.
                u0.c0_2.f(state, modifier, content, composer,
                        e1.j.G(param | 1));
                break;
            }
            // Every kind not listed above, such as 17 or a negative kind, reaches this branch and
            // casts second to OfferViewModel.
            default: {
                Modifier modifier = (Modifier)first; OfferViewModel model = (OfferViewModel)second;
                Function0 saveState = (Function0)third;
                Composer composer = (Composer)p1;
                FilterSheetKt.SaveFilterSheet(modifier, model, saveState, composer,
                        e1.j.G(param | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
