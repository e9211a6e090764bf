/*
 * A composable content lambda, invoked with a Composer and change flags, whose kind code selects
 * one of four UI pieces: an update status bar, a city list, a text-field container or a filter
 * sheet button. The four generic fields hold that branch's arguments and are cast back to their
 * real types inside invoke, so the kind must match the types each field was given. Kinds 0 and 2
 * can skip their content when the change flags allow it. Kind 1 and any kind above 2 always
 * forward to their composable.
 */
package app.navigation;

import app.ui2.ToggleAction;

import androidx.compose.runtime.MutableState;
import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.search3.SwipeableController;

import q7.UpdateStatusViews;

import app.update.UpdateState;
import app.update.UpdateStatus;

import kotlin.Function;

import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

import app.search.ui.SearchScreens;

import androidx.compose.material3.TextFieldColors;
import app.navigation3.FieldDefaults;

import androidx.compose.foundation.interaction.InteractionSource;

import app.host.ActivityHost;

import androidx.compose.ui.graphics.Shape;

import app.filter.sheet.FilterSheetKt;

public final class ScreenContent implements Function2<Object, Object, Object> {

    public final int kind;

    public final Object target;

    public final Object payload;

    public final boolean flag;

    public final Object action;

    /**
     * In this general constructor the kind argument decides how invoke reads the fields, so
     * payload and callback must have the types that branch casts them to.
     */
    public ScreenContent(Modifier modifier, Object payload, boolean enabled, Function callback, int flags, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.payload = payload;
        this.flag = enabled;
        this.action = callback;
    }

    /**
     * This constructor builds kind 0, the update status bar driven by the given state holder.
     */
    public ScreenContent(MutableState composeStateHolder, ActivityHost toggleHandler, boolean enabled, SwipeableController swipeableController) {
        this.kind = 0;
        this.target = composeStateHolder;
        this.payload = toggleHandler;
        this.flag = enabled;
        this.action = swipeableController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                State stateFlowHolder = (MutableState) this.target;
                ActivityHost toggleHandler = (ActivityHost) this.payload;
                boolean enabled = this.flag;
                SwipeableController swipeableController = (SwipeableController) this.action;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // This is the usual Compose skip test. When changed & 3 equals 2, for example
                // changed = 6, and skipping is allowed, skipToGroupEnd runs instead of the body.
                // With changed = 0 or 1 the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The state holder is read during composition, so a change to its value
                    // recomposes this content.
                    UpdateStatus updateStatus = ((UpdateState) stateFlowHolder.getValue()).getUpdateStatus();
                    // The ToggleAction is created once for this slot and then taken from the
                    // composer's remembered value, so later recompositions pass the same callback
                    // object, built from the first handler, flag and controller seen.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ToggleAction(toggleHandler, enabled, swipeableController);
                        composer.updateRememberedValue(remembered);
                    }
                    UpdateStatusViews.UpdateStatusBar(ModifierCompanion.Default, updateStatus, (Function0) remembered, composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.target;
                ImmutableList offers = (ImmutableList) this.payload;
                boolean enabled2 = this.flag;
                Function1 function1 = (Function1) this.action;
                Composer composer2 = (Composer) composerObject;
                // This branch does not use the incoming change flags; the callee gets
                // ComposeUtils.updateChangedFlags(1) instead.
                int updatedFlags = ComposeUtils.updateChangedFlags(1);
                SearchScreens.showCityList(updatedFlags, composer2, function1, offers, modifier, enabled2);
                break;
            case 2:
                InteractionSource interactions = (InteractionSource) this.target;
                TextFieldColors fieldColors = (TextFieldColors) this.payload;
                Shape containerShape = (Shape) this.action;
                Composer composer3 = (Composer) composerObject;
                int changed2 = (Integer) changedObject;
                if (composer3.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Unlike the other branches, this one reads flag directly as the container's
                    // enabled state.
                    FieldDefaults.INSTANCE.container(this.flag, interactions, fieldColors, containerShape, 0.0f, 0.0f, composer3, 12582912);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier3 = (Modifier) this.target;
                String label = (String) this.payload;
                boolean enabled3 = this.flag;
                Function0 noArgFunction = (Function0) this.action;
                // This branch also ignores changedObject and passes
                // ComposeUtils.updateChangedFlags(1).
                FilterSheetKt.FilterSheetButton(modifier3, label, enabled3, noArgFunction, (Composer) composerObject, ComposeUtils.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor builds kind 2. Its argument order differs from the field order: enabled
     * goes to flag, and the shape goes to action rather than payload.
     */
    public ScreenContent(boolean enabled, InteractionSource interactions, TextFieldColors fieldColors, Shape containerShape) {
        this.kind = 2;
        this.flag = enabled;
        this.target = interactions;
        this.payload = fieldColors;
        this.action = containerShape;
    }
}
