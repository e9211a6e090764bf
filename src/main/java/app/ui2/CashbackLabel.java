/*
 * Draws a row holding a cashback icon, then a spacer and the amount as text, all tinted with one
 * color. When the composer can skip, the whole body is replaced by skipToGroupEnd. Otherwise it
 * creates or reuses a layout node and sets its measure policy, locals, key and modifier. It then
 * emits the icon, the spacer and the label into that node and closes it with endNode.
 */
package app.ui2;

import app.ui.l2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.r2_2;

import app.search3.ComponentsKt;
import app.theme.AppTheme;
import app.theme.AppTypography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.selvorio.R;

import u0.x3_2;

public final class CashbackLabel implements Function2 {
    public final String text;
    /**
     * Color used both to tint the bundled icon and for the amount text.
     */
    public final long color;
    public final double amount;

    public CashbackLabel(String text, long color, double amount) {
        this.text = text; this.color = color; this.amount = amount;
    }

    @Override
    public Object invoke(Object compose, Object changedArg) {
        Composer composer = (Composer)compose;
        int changed = (Integer)changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

            Modifier companion = s1.m_2.b;
            Modifier mod0 = a0.d_2.y(companion, 10, 4);

            Alignment.Vertical vertical = s1.c_2.k;

            // The measure policy, key, local map and modifier are all computed before
            // startReusableNode, because they are written into the node right after it is created
            // or reused.
            MeasurePolicy policy = l2_2.a(a0.j.a, vertical, composer, 48);
            int key = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier mod = s1.a.c(composer, mod0);

            Function0 ctor = s2.g_2.b;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and the setters below update it.
            if (composer.getInserting()) composer.createNode(ctor);
            else composer.useNode();
            e1.j.D(composer, s2.g_2.f, policy);
            e1.j.D(composer, s2.g_2.e, map);
            e1.j.v(composer, key, s2.g_2.g);
            e1.j.z(composer, s2.g_2.h);
            e1.j.D(composer, s2.g_2.d, mod);

            long color = this.color;

            // Without an icon address the bundled cashback icon is shown
            if (text.length() == 0) {
                // Each branch has its own replace group key, so switching between an empty and a
                // non-empty text replaces the icon subtree rather than reusing it.
                composer.startReplaceGroup(1052396117);

                // The bundled icon gets size 24, while the network icon in the other branch gets
                // 18.
                Modifier modIcon = r2_2.l(companion, 24);

                u0.e1_2.a(aj.c_2.C(R.drawable.cashback_icon_general, composer, 0), "null",
                        modIcon,
                        color, composer, 440);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1052685223);
                // The text is passed as the icon's source, and only its size modifier is set; the
                // other optional arguments are null.
                ComponentsKt.NetworkIcon(
                        r2_2.l(companion, 18), text, null, null, null, null,
                        composer, 390, 120);
                composer.endReplaceGroup();
            }

            // Spacer of 6 between the icon and the amount.
            a0.d_2.f(composer, r2_2.o(companion, 6));

            // The amount is cut toward zero before formatting, e.g. 12.9 shows "12" and -1.5 shows
            // "-1".
            x3_2.b(String.valueOf((int)amount), null, color,
                    0L, 0L, 0, 0L, 0, false, 0, 0,
                    null,
                    ((AppTypography)composer.consume(AppTheme.LocalAppTypography)).getLabel(),
                    composer, 0, 0,
                    65530);
            // Closes the node opened by startReusableNode, so the icon, spacer and text become its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
