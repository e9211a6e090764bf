/*
 * Renders one of several screen parts as a two-argument Compose lambda, picking the part by the
 * mode fixed at construction. Five untyped slots carry the arguments. Each constructor fills them
 * in its own order and invoke casts them back per branch, so a slot's type must agree between the
 * constructor that writes it and the branch that reads it. Branch 3 builds the whole search screen
 * body and caches its callbacks in the composer's remembered values.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

import app.navigation2.BottomNavigationBarKt;
import app.search.ui.ClipboardCheckAction;
import app.navigation4.NavigationCommandHolder;
import app.feedback.ui.FeedbackDialogs;
import inputs.InputRowKt;
import app.model.OffersGroupUi;
import app.model.SiteInfo;
import app.navigation.ComposeScreensKt;
import app.search2.SearchViewModel;
import app.search2.SettingsScreenState;
import app.settings.ScreenContentLambda;
import app.search3.SwipeableController;
import app.coroutines.DispatchTask;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.navigation3.x3_2;

/**
 * Composable content lambda; {@code mode} selects which screen part it renders.
 */
public final class DispatchLambda2 implements Function2 {

    /**
     * A slot has no fixed meaning; its type is set only by the branch that reads it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Selects the branch of invoke: 0-3, 5 and 6 here; mode 4 and the clipboard text branch of any
     * other value stand in DispatchLambda2Kinds.
     */
    public final int mode;

    /**
     * Suits branches 0 and 5: branch 0 reads third as a String and fourth and fifth as Function0,
     * while branch 5 reads third and fifth as Strings and fourth as a Function1.
     */
    public DispatchLambda2(Modifier modifier, Comparable text, Object third, Object fifth, kotlin.Function fourth, int flags, int mode) {
        this.mode = mode;
        this.first = modifier;
        this.second = text;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Fixes mode 6 and stores the arguments in the order bindScreenEvents takes them.
     */
    public DispatchLambda2(SiteInfo siteInfo, SwipeableController swipeableController, Function1 function12, Function1 function13, Function0 function0, int flags) {
        this.mode = 6;
        this.first = siteInfo;
        this.second = swipeableController;
        this.third = function12;
        this.fourth = function13;
        this.fifth = function0;
    }

    /**
     * Fills the slots in parameter order with a mode chosen by the caller.
     */
    public DispatchLambda2(Object first, Object second, Object third, Object fourth, Function0 fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Mode 2 crosses the slots: the text goes to second, the offers group to third and function1
     * to fifth, and branch 2 reads them back the same way, so OfferDetails gets them in its own
     * parameter order.
     */
    public DispatchLambda2(Modifier modifier, OffersGroupUi offersGroup, String text, Function1 function1, Function1 function12, int flags) {
        this.mode = 2;
        this.first = modifier;
        this.third = offersGroup;
        this.second = text;
        this.fifth = function1;
        this.fourth = function12;
    }

    /**
     * Mode 3 puts the screen state in fifth and the offer list in fourth, matching the reads in
     * branch 3.
     */
    public DispatchLambda2(SwipeableController swipeableController, SearchViewModel searchViewModel, Function1 function1, MutableState screenState, ImmutableList offerList) {
        this.mode = 3;
        this.first = swipeableController;
        this.second = searchViewModel;
        this.third = function1;
        this.fifth = screenState;
        this.fourth = offerList;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Branches 0, 1, 2 and 5 pass fifth before fourth to their composable; branch 6
                // passes the slots in plain order.
                ScreenComponents.SiteActions((Modifier) this.first, (String) this.second, (String) this.third, (Function0) this.fifth, (Function0) this.fourth, (Composer) obj, e1.j.G(1));
                // Every branch returns the same Unit.INSTANCE object.
                return Unit.INSTANCE;
            case 1:
                ScreenComposablesKt.LinkFooter((Modifier) this.first, (OffersGroupUi) this.second, (Function1) this.third, (Function1) this.fifth, (Function1) this.fourth, (Composer) obj, e1.j.G(28033));
                return Unit.INSTANCE;
            case 2:
                ScreenComposablesKt.OfferDetails(
                        (Modifier) this.first, (OffersGroupUi) this.third, (String) this.second, (Function1) this.fifth, (Function1) this.fourth, (Composer) obj, e1.j.G(7));
                return Unit.INSTANCE;
            case 3:
                Composer searchComposer = (Composer) obj;
                // Only this branch reads obj2, as an Integer of flags: flags 2 gives false and 0
                // to shouldExecute, while flags 3 gives true and 1.
                int searchFlags = (Integer) obj2;
                // When shouldExecute returns false, the branch only calls skipToGroupEnd and skips all the work below.
                if (!searchComposer.shouldExecute((searchFlags & 3) != 2, searchFlags & 1)) {
                    searchComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                SwipeableController swipeableController = (SwipeableController) this.first;
                SearchViewModel searchViewModel = (SearchViewModel) this.second;
                Function1 function1 = (Function1) this.third;
                MutableState screenState = (MutableState) this.fifth;

                // The checks are joined with | rather than ||, so both changed and changedInstance run on every pass.
                final boolean changed = searchComposer.changed(swipeableController) | searchComposer.changedInstance(searchViewModel);
                Object value = searchComposer.rememberedValue();

                // A new ActionLambda is built only when an input changed or the remembered value
                // equals e1.o_2.a; otherwise the stored one is reused.
                if (changed || value == e1.o_2.a) {
                    value = new ActionLambda(9, swipeableController, searchViewModel);
                    searchComposer.updateRememberedValue(value);
                }
                cg.g_2.a(false, (Function0) value, searchComposer, 0, 1);

                FeedbackDialogs.showFeedbackSheet(searchViewModel.feedbackSheetState, swipeableController, searchComposer, 8);

                // The effects callback depends on the controller, function1 and screenState, so a
                // change to any one of them rebuilds it.
                boolean callbackChanged = searchComposer.changed(swipeableController) | searchComposer.changed(function1) | searchComposer.changed(screenState);
                Object callback = searchComposer.rememberedValue();
                if (callbackChanged || callback == e1.o_2.a) {
                    callback = new CompositeLambda(swipeableController, function1, screenState, 4, false);
                    searchComposer.updateRememberedValue(callback);
                }
                searchViewModel.handleEffects((Function1) callback, searchComposer, 0);

                NavigationCommandHolder navigationCommandHolder = searchViewModel.navigationCommands;
                // The unread count is read from the state's current value on each pass, so a new
                // state value changes what the bar receives.
                int unreadFavouritesAmount = ((SettingsScreenState) screenState.getValue()).unreadFavouritesAmount;
                // The refresh task depends only on the view model instance.
                boolean refreshAction = searchComposer.changedInstance(searchViewModel);
                Object refresh = searchComposer.rememberedValue();
                if (refreshAction || refresh == e1.o_2.a) {
                    refresh = new DispatchTask(9, searchViewModel);
                    searchComposer.updateRememberedValue(refresh);
                }
                // The bar gets the offer list from slot fourth and the remembered refresh task,
                // and its content is a ScreenContentLambda over function1 and screenState wrapped
                // by m1.l_2.c.
                BottomNavigationBarKt.NavigationBarHost(null, (ImmutableList) this.fourth, navigationCommandHolder, unreadFavouritesAmount, null, 0L, null, (Function0) refresh, null, m1.l_2.c(218890836, new ScreenContentLambda(function1, screenState, 0), searchComposer), searchComposer, 805306880, 369);

                return Unit.INSTANCE;
            case 5:
                InputRowKt.InputRow((Modifier) this.first, (String) this.second, (String) this.third, (String) this.fifth, (Function1) this.fourth, (Composer) obj, e1.j.G(7));
                return Unit.INSTANCE;
            case 6:
                ComposeScreensKt.bindScreenEvents((SiteInfo) this.first, (SwipeableController) this.second, (Function1) this.third, (Function1) this.fourth, (Function0) this.fifth, (Composer) obj, e1.j.G(28033));
                return Unit.INSTANCE;
            default:
                // Any mode not handled above, 4 included, ends here with IllegalArgumentException
                // naming the mode.
                throw new IllegalArgumentException("DispatchLambda2 mode " + this.mode);
        }
    }
}
