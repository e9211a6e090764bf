package app.compose;

import app.favorite.ComposeLambda;

import app.compose.effects.t_2;
import app.compose.effects.v1_2;

import ge.a;
import ge.e_2;

import app.textfield.h1_2;

import q1.p_2;

/**
 * ContextMenuHost — Context menu item list container.
 *
 * <p>Collects item render functions and renders them in order.
 */
public final class ContextMenuHost {
    public final p_2 items = new p_2();

    public final void render(ContextMenuColors colors, t_2 composer, int changed) {
        composer.Z(-798501095);
        // In the slot bits, colors sit in bits 1–3 (4 or 2) and this host in bits 4–6 (32 or 16).
        int fingerprint =
                changed | (composer.f(colors) ? 4 : 2) | (composer.f(this) ? 32 : 16);
        // Items render unless the bits under 0x13 equal 18. The colors slot (mask 0xe) is
        // forwarded to each item.
        if (composer.O(fingerprint & 1, (fingerprint & 0x13) != 18)) {
            p_2 snapshot = this.items;
            int count = snapshot.size();
            // The count is taken once, so items added during this loop are not drawn in it.
            for (int i = 0; i < count; i++) {
                ((ge.f_2) snapshot.get(i)).a(
                        colors, composer, fingerprint & 0xe);
            }
        } else {
            composer.R();
        }

        v1_2 scope = composer.r();
        if (scope != null) {
            // Recomposition reruns render with the original changed value, not with the
            // fingerprint.
            scope.d = new ComposeLambda(this, colors, changed, 8);
        }
    }

    /**
     * addItem — adds a context menu item built from the given content, optional leading
     * slot and callback.
     *
     * <p>The leading slot is dropped when bit 8 of the mask is set.
     *
     * @param host           the ContextMenuHost to add the item to
     * @param labelRenderer  composable content of the item
     * @param leadingIcon    optional composable shown with the item
     * @param trailingIcon   callback passed to the item
     */
    public static void addItem(
            ContextMenuHost host,
            e_2 labelRenderer,
            m1.f_2 leadingIcon,
            a trailingIcon,
            int mask) {
        m1.f_2 icon = (mask & 8) != 0 ? null : leadingIcon;
        p_2 collector = host.items;
        h1_2 option = new h1_2(
                labelRenderer, host, icon, trailingIcon);
        collector.add(
                new m1.f_2(-1789283891, true, option));
    }
}
