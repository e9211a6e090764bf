/*
 * Draws an offer's image box with optional overlay buttons, rebuilt from the stored constructor
 * values on each recomposition. invoke asks the composer whether to run, opens one reusable layout
 * node and emits the image through ComponentsKt.AppSnackbar. It then emits a favorite icon when
 * isFavorite is true, a ShareButton when isChecked holds true, and always an ActionSheetButton,
 * before closing the node. The isChecked state is shared: it gates the share button, disables the
 * action button and is captured by the remembered MultiAction and StateAction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.model.Offer;
import app.search3.ComponentsKt;
import app.theme.AppColorPalettes;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.selvorio.R;

public final class FavoriteButtonContent implements Function2 {
    public final Offer product;
    public final boolean isFavorite;
    public final boolean isEnabled;
    public final MutableState isChecked;
    public final Function1 onToggle;

    public FavoriteButtonContent(Offer product, boolean isFavorite, boolean isEnabled,
                          MutableState isChecked, Function1 onToggle) {
        this.product    = product;
        this.isFavorite = isFavorite;
        this.isEnabled  = isEnabled;
        this.isChecked  = isChecked;
        this.onToggle   = onToggle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flag = ((Integer) changed).intValue();
        Alignment centerAlignment = s1.c_2.c;

        // Content runs unless the low two bits of flag are 10 and the composer allows skipping:
        // flag 3 always runs, while flag 2 or 6 may take the skipToGroupEnd path, which keeps the
        // previous output.
        if (!c.shouldExecute((flag & 3) != 2, flag & 1)) {
            c.skipToGroupEnd();
        } else {
            Alignment topAlign = s1.c_2.a;

            MeasurePolicy boxState = a0.o_2.d(topAlign, false);
            int hash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
            Modifier host = s1.m_2.b;
            Modifier resolved = s1.a.c(c, host);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = s2.g_2.b;
            c.startReusableNode();

            // createNode runs only while inserting; on recomposition useNode steps onto the
            // existing node, and the calls below pair it with boxState, locals, hash and resolved.
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }

            e1.j.D(c, s2.g_2.f, boxState);
            e1.j.D(c, s2.g_2.e, locals);
            e1.j.v(c, hash, s2.g_2.g);
            e1.j.z(c, s2.g_2.h);
            e1.j.D(c, s2.g_2.d, resolved);

            String imageUrl = product.getImageUrl();
            // 78 and 104 go to app.ui.r2_2.i with 120 twice and again to app.ui.r2_2.a, so both
            // calls must change together.
            float imgWidth = 78;
            float imgHeight = 104;
            float imgMax = 120;
            int placeholder = R.drawable.ic_fail_image;

            Modifier imageMod = app.ui.r2_2.a(app.ui.r2_2.i(host, imgWidth, imgHeight, imgMax, imgMax),
                    imgWidth, imgHeight);
            long bgColor = AppColorPalettes.white;
            imageMod = u.m_2.f(imageMod, bgColor, z1.y_2.b);

            Alignment endAlign = s1.c_2.e;
            imageMod = a0.t_2.a.a(imageMod, endAlign);

            ComponentsKt.AppSnackbar(imageMod, imageUrl, null, placeholder, null, null, c, 384, 104);

            // Favorite icon
            boolean showFav = isFavorite;
            MutableIntState iconHolder;
            if (showFav) {
                int iconRes;
                // Each branch opens a replace group under its own key and the else branch opens an
                // empty one, so the composer keeps the two branches' slots apart when isFavorite
                // flips.
                c.startReplaceGroup(449762453);
                boolean isDark = (Boolean) c.consume(AppTheme.LocalIsDark);
                boolean nightMode = c.changed(isDark);

                Object cached = c.rememberedValue();
                Object cachedEmpty = e1.o_2.a;
                // The icon state is rebuilt when c.changed reports a new isDark, or on first run
                // when the slot still equals e1.o_2.a. For example, a switch to dark stores a
                // state holding ic_favorite_selected_dark; otherwise the old state is reused.
                if (nightMode || cached == cachedEmpty) {
                    iconRes = isDark ? R.drawable.ic_favorite_selected_dark : R.drawable.ic_favorite_selected_light;
                    cached = SnapshotIntStateKt.mutableIntStateOf(iconRes);
                    c.updateRememberedValue(cached);
                }
                iconHolder = (MutableIntState) cached;

                float size = 26;
                Modifier badgeMod = a0.t_2.a.a(
                        a0.d_2.x(host, 10), topAlign);
                badgeMod = app.ui.r2_2.g(badgeMod, size);

                ComponentsKt.LabeledIcon(badgeMod, iconHolder.getIntValue(), null, null, null, 0.0f, c, 0, 124);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(450446685);
                c.endReplaceGroup();
            }

            // Share button
            c.startReplaceGroup(450532896);
            MutableState checkState = isChecked;
            Object checkedVal = checkState.getValue();
            if ((Boolean) checkedVal) {
                c.startReplaceGroup(450591517);
                float badgeSize = 26;
                Modifier shareMod = a0.t_2.a.a(
                        a0.d_2.x(host, 10), centerAlignment);
                shareMod = app.ui.r2_2.g(shareMod, badgeSize);

                boolean productChanged = c.changed(product.getId());
                Object shareAction = c.rememberedValue();
                Object cachedEmpty = e1.o_2.a;
                // Keyed only on product.getId(): a new onToggle with the same id keeps the earlier
                // MultiAction and what it captured.
                if (productChanged || shareAction == cachedEmpty) {
                    shareAction = new MultiAction(onToggle, product, checkState, 0);
                    c.updateRememberedValue(shareAction);
                }
                ComponentsKt.ShareButton(shareMod, null, null, 0.0f, false, null, null,
                        (Function0) shareAction, c, 0, 1020);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(451263101);
                c.endReplaceGroup();
            }

            // Action button
            boolean clickable = isEnabled && !(Boolean) checkState.getValue();

            float btnSize = 26;
            Modifier clickMod = a0.t_2.a.a(
                    a0.d_2.x(host, 10), centerAlignment);
            clickMod = app.ui.r2_2.g(clickMod, btnSize);

            Object clickAction = c.rememberedValue();
            Object cachedEmpty = e1.o_2.a;
            // No key is checked, so the StateAction made on first composition is reused while this
            // slot stays in composition.
            if (clickAction == cachedEmpty) {
                clickAction = new StateAction(checkState, 0);
                c.updateRememberedValue(clickAction);
            }
            ComponentsKt.ActionSheetButton(clickMod, clickable, (Function0) clickAction, c, 384, 0);
            c.endReplaceGroup();

            // Closes the node opened by startReusableNode; every child above must be emitted
            // before this call.
            c.endNode();
        }
        return Unit.INSTANCE;
    }
}
