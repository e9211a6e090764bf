package app.navigation;

import app.ui2.ToggleAction;

import app.compose.effects.ComposeStateHolder;
import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import app.compose.effects.EmptyMarker;
import app.compose.effects.StateFlowHolder;

import ge.ComposableContent;
import ge.Function1;
import ge.NoArgFunction;

import app.search3.SwipeableController;

import q7.UpdateStatusViews;

import app.update.UpdateState;
import app.update.UpdateStatus;

import rd.Callback;
import rd.UnitValue;

import re.OfferList;

import s1.Modifier;
import s1.ModifierCompanion;

import app.search.ui.SearchScreens;

import app.navigation3.FieldColors;
import app.navigation3.FieldDefaults;

import y.Interactions;

import app.ToggleHandler;

import z1.ContainerShape;

import app.filter.sheet.FilterSheetKt;

/**
 * Composable lambda whose kind selects what is rendered. The target, payload, flag and action
 * slots are untyped and mean different things per kind, and each branch casts them. A constructor
 * paired with the wrong kind fails with ClassCastException during composition.
 */
public final class ScreenContent implements ComposableContent {

    public final int kind;

    public final Object target;

    public final Object payload;

    public final boolean flag;

    public final Object action;

    /**
     * Used for kinds 1 and above. The flags argument is not stored.
     */
    public ScreenContent(Modifier modifier, Object payload, boolean enabled, Callback callback, int flags, int kind) {
        this.kind = kind;
        this.target = modifier;
        this.payload = payload;
        this.flag = enabled;
        this.action = callback;
    }

    /**
     * Kind 0, the update status bar.
     */
    public ScreenContent(ComposeStateHolder composeStateHolder, ToggleHandler toggleHandler, boolean enabled, SwipeableController swipeableController) {
        this.kind = 0;
        this.target = composeStateHolder;
        this.payload = toggleHandler;
        this.flag = enabled;
        this.action = swipeableController;
    }

    @Override // ge.ComposableContent
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                StateFlowHolder stateFlowHolder = (ComposeStateHolder) this.target;
                ToggleHandler toggleHandler = (ToggleHandler) this.payload;
                boolean enabled = this.flag;
                SwipeableController swipeableController = (SwipeableController) this.action;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // When shouldExecute returns false for the changed bits, the group is skipped and
                // the previous output is kept.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UpdateStatus updateStatus = ((UpdateState) stateFlowHolder.getValue()).updateStatus;
                    // The ToggleAction is built only when the slot is empty, so later
                    // recompositions reuse the instance built from the first composition's values.
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker.INSTANCE) {
                        remembered = new ToggleAction(toggleHandler, enabled, swipeableController);
                        composer.updateRememberedValue(remembered);
                    }
                    UpdateStatusViews.UpdateStatusBar(ModifierCompanion.INSTANCE, updateStatus, (NoArgFunction) remembered, composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.target;
                OfferList offers = (OfferList) this.payload;
                boolean enabled2 = this.flag;
                Function1 function1 = (Function1) this.action;
                Composer composer2 = (Composer) composerObject;
                // Kinds 1 and 3 and above ignore the incoming changed value and pass
                // updateChangedFlags(1). They break to the shared Unit return.
                int updatedFlags = ComposeUtils.updateChangedFlags(1);
                SearchScreens.showCityList(updatedFlags, composer2, function1, offers, modifier, enabled2);
                break;
            case 2:
                Interactions interactions = (Interactions) this.target;
                FieldColors fieldColors = (FieldColors) this.payload;
                ContainerShape containerShape = (ContainerShape) this.action;
                Composer composer3 = (Composer) composerObject;
                int changed2 = (Integer) changedObject;
                if (composer3.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    FieldDefaults.INSTANCE.container(this.flag, interactions, fieldColors, containerShape, 0.0f, 0.0f, composer3, 12582912);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Modifier modifier3 = (Modifier) this.target;
                String label = (String) this.payload;
                boolean enabled3 = this.flag;
                NoArgFunction noArgFunction = (NoArgFunction) this.action;
                FilterSheetKt.FilterSheetButton(modifier3, label, enabled3, noArgFunction, (Composer) composerObject, ComposeUtils.updateChangedFlags(1));
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 2. Enabled comes first here and is passed through as flag.
     */
    public ScreenContent(boolean enabled, Interactions interactions, FieldColors fieldColors, ContainerShape containerShape) {
        this.kind = 2;
        this.flag = enabled;
        this.target = interactions;
        this.payload = fieldColors;
        this.action = containerShape;
    }
}
