/*
 * Binds the arguments of one of two composables so that a later call with a composer can pass them
 * on. Kind 0, from the first constructor, renders MenuItemContent with a label, enabled flag,
 * colors, modifier and two callbacks. Kind 1, from the second constructor, renders
 * FilterSheetKt.PriceRangeField. The fields arg, callback and extra hold different types depending
 * on the kind.
 */
package app.compose;

import app.filter.sheet.FilterSheetKt;

import app.compose.effects.j;
import app.compose.effects.t_2;

import ge.a;
import ge.c_2;
import ge.e_2;
import ge.f_2;

import rd.a0_2;

import s1.p_2;

public final class DispatchInvoker implements e_2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final Object arg;
    public final p_2 style;
    public final rd.e_2 callback;
    public final Object extra;
    public final int flags;

    /**
     * Sets kind 0. arg holds the ContextMenuColors, callback holds the f_2 and extra holds the a.
     */
    public DispatchInvoker(final String s, final boolean b, final ContextMenuColors contextMenuColors, final p_2 modifier, final f_2 threeArgFunction, final a noArgFunction, final int n) {
        this.kind = 0;
        this.label = s;
        this.enabled = b;
        this.arg = contextMenuColors;
        this.style = modifier;
        this.callback = threeArgFunction;
        this.extra = noArgFunction;
        this.flags = n;
    }

    /**
     * Sets kind 1. arg and callback both hold c_2 values, and extra holds a String.
     */
    public DispatchInvoker(final p_2 style, final c_2 arg, final String label, final boolean enabled, final c_2 callback, final String extra, final int flags) {
        this.kind = 1;
        this.style = style;
        this.arg = arg;
        this.label = label;
        this.enabled = enabled;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The second argument must be a non-null Number, because calling getClass on null throws
     * NullPointerException. Every kind other than 0 goes to the price range branch.
     */
    public final Object invoke(final Object o, final Object o2) {
        final t_2 composer = (t_2)o;
        ((Number)o2).getClass();
        final int g = j.G(this.flags | 0x1);
        switch (this.kind) {
            default: {
                FilterSheetKt.PriceRangeField(this.style, (c_2)this.arg, this.label, this.enabled, (c_2)this.callback, (String)this.extra, composer, g);
                break;
            }
            case 0: {
                MenuItemContent.render(this.label, this.enabled, (ContextMenuColors)this.arg, this.style, (f_2)this.callback, (a)this.extra, composer, g);
                break;
            }
        }
        return a0_2.a;
    }
}
