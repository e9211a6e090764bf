/*
 * Adapts a six-argument composable call to MenuItemContent.render, supplying the fixed modifier
 * m_2.b. It fills in the change mask for each argument whose slot is still empty, then either
 * renders the item or skips it, depending on the composer's answer.
 */
package app.compose;

import app.compose.effects.t_2;

import ge.a;
import ge.f_2;
import ge.j;

import rd.a0_2;

import s1.m_2;

/**
 * ContentSlot — Composable menu item content.
 *
 * <p>Passes the label, enabled flag, colors and callbacks on to {@link MenuItemContent}
 * together with the default modifier.
 */
public final class ContentSlot implements j {
    @Override
    public final Object d(Object obj,
                          Boolean obj2,
                          Object obj3,
                          Object obj4,
                          Object obj5,
                          t_2 obj6,
                          Integer obj7) {
        String label = (String) obj;
        boolean flag = obj2;
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj3;
        f_2 leadingIcon = (f_2) obj4;
        a trailingIcon = (a) obj5;
        t_2 composer = obj6;
        int i = obj7;
        m_2 modifier = m_2.b;
        int highBits = i;
        // Each argument owns a 3-bit slot in the mask, starting at bit 1 in parameter order. A
        // slot still at zero is filled from a composer check on that argument, which sets either
        // its higher or its lower bit.
        if ((i & 6) == 0) {
            highBits |= (composer.f(modifier) ? 4 : 2);
        }

        if ((highBits & 0x30) == 0) {
            highBits |= (composer.f(label) ? 32 : 16);
        }

        if ((highBits & 0x180) == 0) {
            highBits |= (composer.g(flag) ? 256 : 128);
        }

        if ((highBits & 0xc00) == 0) {
            highBits |= (composer.f(contextMenuColors) ? 2048 : 1024);
        }

        if ((highBits & 0x6000) == 0) {
            highBits |= (composer.h(leadingIcon) ? 16384 : 8192);
        }

        if ((highBits & 0x30000) == 0) {
            highBits |= (composer.h(trailingIcon) ? 131072 : 65536);
        }

        if (composer.O(highBits & 1, (highBits & 0x92493) != 599186)) {
            // The mask is repacked to match render's parameter order. The modifier slot at bits
            // 1–3 is shifted left by 9 to bits 10–12. The label, flag and colors slots at bits
            // 4–12 are shifted right by 3 to bits 1–9. The icon slots keep their places.
            MenuItemContent.render(label, flag, contextMenuColors, modifier, leadingIcon, trailingIcon, composer,
                    (highBits << 9 & 0x1c00) | (highBits >> 3 & 0x3fe) | (highBits & 0xe000)
                            | (highBits & 0x70000));
        } else {
            composer.R();
        }

        return a0_2.a;
    }
}
