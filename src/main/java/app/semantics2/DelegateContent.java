/*
 * Adapts a stored modifier, enabled flag, content function and flags into a two-argument
 * composable call, and picks the target composable by mode. The first argument must be a Composer.
 * The second argument is not read.
 */
package app.semantics2;

import app.bridge.AppUtils;

import base.UnitValue;

import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;

import functions.ComposableContent;
import functions.OneArgFunction;

import androidx.compose.ui.Modifier;

import screens.ScreenScaffold;

/**
 * Forwards to one of two composables, passing the modifier, the enabled
 * state, the callback and the updated flags.
 */
public final class DelegateContent implements ComposableContent {
    /** Selects the target composable; 0 renders the favorites select button. */
    public final int mode;
    public final Modifier modifier;
    public final boolean enabled;
    public final OneArgFunction content;
    public final int flags;

    public DelegateContent(Modifier modifier, boolean enabled, OneArgFunction content, int flags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Composer composer = (Composer) first;
        // Mode 0 picks FavoritesSelectButton. Every other value, including negatives, falls to
        // ScreenScaffold.Body. Both targets receive the stored flags with bit 1 set, passed
        // through updateFlags.
        switch (mode) {
            case 0:
                AppUtils.FavoritesSelectButton(modifier, enabled, content, composer, ComposeUtils.updateFlags(flags | 1));
                break;
            default:
                ScreenScaffold.Body(modifier, enabled, content, composer, ComposeUtils.updateFlags(flags | 1));
                break;
        }
        return UnitValue.VALUE;
    }
}
