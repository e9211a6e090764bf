/*
 * Value type holding the five colors of a context menu, each stored as a long. equals compares the
 * fields one by one through s_2.c and stops at the first difference. hashCode and toString cover
 * the same five fields in declaration order.
 */
package app.compose;

import j8.t_2;

import s0.l_2;

import z1.s_2;

/**
 * ContextMenuColors — Color scheme for the context menu.
 *
 * <p>Holds 5 color values: background, text, icon, disabled text, disabled icon.
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(
            long backgroundColor,
            long textColor,
            long iconColor,
            long disabledTextColor,
            long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors that = (ContextMenuColors) other;
        // The fields are checked in declaration order, so the first color that differs decides the
        // result without the rest being read.
        if (!s_2.c(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!s_2.c(this.textColor, that.textColor)) {
            return false;
        }
        if (!s_2.c(this.iconColor, that.iconColor)) {
            return false;
        }
        if (!s_2.c(this.disabledTextColor, that.disabledTextColor)) {
            return false;
        }
        if (!s_2.c(this.disabledIconColor, that.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = s_2.h;
        // Starts from backgroundColor's hash times 31 and passes each running value through t_2.e,
        // with 31 and the next field in order: text, icon, then disabled text. The hash of
        // disabledIconColor is added last.
        return Long.hashCode(this.disabledIconColor)
                + t_2.e(
                        t_2.e(
                                t_2.e(
                                        Long.hashCode(this.backgroundColor) * 31,
                                        31,
                                        this.textColor),
                                31,
                                this.iconColor),
                        31,
                        this.disabledTextColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call gets one color and the label of the field after it, so the labels stay in
        // field order. The last color is appended on its own, followed by the closing parenthesis.
        l_2.k(this.backgroundColor, ", textColor=", sb);
        l_2.k(this.textColor, ", iconColor=", sb);
        l_2.k(this.iconColor, ", disabledTextColor=", sb);
        l_2.k(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) s_2.i(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
