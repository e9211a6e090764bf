/*
 * Immutable set of 34 colour values, each stored as a long, with value-based equals, hashCode and
 * toString. Four more fields are aliases copied from constructor arguments: dividerColor from
 * border, avatarBackground from otherBackground, textPrimary from primaryText and textSecondary
 * from secondaryText. equals, hashCode and toString cover only the 34 constructor-backed fields,
 * in constructor order; the aliases need no check of their own because they always equal their
 * source. Comparison and formatting go through ColorValue, and hash mixing goes through HashUtil.
 */
package app.theme;

import app.colors.ColorValue;
import app.hash.HashUtil;

public final class AppColors {

    /**
     * Every field is final and set once by the constructor, so an instance never changes after it
     * is built.
     */
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long surface;
    public final long onSurface;
    public final long background;
    public final long onBackground;
    public final long transparent;
    public final long error;
    public final long onError;
    /**
     * Also the source of dividerColor; the two always hold the same value.
     */
    public final long border;
    /** The colour of a divider (ContentLambda2 kind 0): the border colour, as the other dividers draw it. */
    public final long dividerColor;
    /** The letter avatar's circle, the price and description text of an offer row (ContentLambda2 kinds 2 and 9). */
    public final long avatarBackground;
    /**
     * Always the same value as primaryText. It has no constructor parameter of its own and is not
     * part of equals, hashCode or toString.
     */
    public final long textPrimary;
    /**
     * Always the same value as secondaryText, set from the same argument, and likewise left out of
     * equals, hashCode and toString.
     */
    public final long textSecondary;
    /**
     * This is the thirteenth constructor argument: the parameter list goes straight from border to
     * settingsBorder, skipping the alias fields declared above.
     */
    public final long settingsBorder;
    public final long tooltipText;
    public final long indicationIcons;
    public final long primaryText;
    public final long secondaryText;
    public final long tertiaryText;
    public final long consistentText;
    public final long additionalText;
    public final long secondaryButton;
    public final long otherContent;
    public final long settingsCard;
    /**
     * Also the source of avatarBackground.
     */
    public final long otherBackground;
    public final long disabled;
    public final long placeholderShimmer;
    public final long additionalCardBackground;
    public final long dialogBackground;
    public final long lightModeContent;
    public final long cardButton;
    public final long appSwitchTrack;
    public final long appSwitchBorder;
    public final long additionalSurface;
    public final long reviewContent;

    /**
     * Takes 34 longs positionally. Because they all share one type, swapped arguments still
     * compile and only show up as wrong colours. The parameter order is the field order with the
     * four aliases removed, and AppColorPalettes relies on this order.
     */
    public AppColors(
            long primary,
            long onPrimary,
            long secondary,
            long onSecondary,
            long surface,
            long onSurface,
            long background,
            long onBackground,
            long transparent,
            long error,
            long onError,
            long border,
            long settingsBorder,
            long tooltipText,
            long indicationIcons,
            long primaryText,
            long secondaryText,
            long tertiaryText,
            long consistentText,
            long additionalText,
            long secondaryButton,
            long otherContent,
            long settingsCard,
            long otherBackground,
            long disabled,
            long placeholderShimmer,
            long additionalCardBackground,
            long dialogBackground,
            long lightModeContent,
            long cardButton,
            long appSwitchTrack,
            long appSwitchBorder,
            long additionalSurface,
            long reviewContent) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.background = background;
        this.onBackground = onBackground;
        this.transparent = transparent;
        this.error = error;
        this.onError = onError;
        this.border = border;
        // An alias set from the border argument rather than from a parameter of its own, so the
        // two cannot differ.
        this.dividerColor = border;
        this.settingsBorder = settingsBorder;
        this.tooltipText = tooltipText;
        this.indicationIcons = indicationIcons;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.consistentText = consistentText;
        this.additionalText = additionalText;
        this.secondaryButton = secondaryButton;
        this.otherContent = otherContent;
        this.settingsCard = settingsCard;
        this.otherBackground = otherBackground;
        // avatarBackground mirrors otherBackground, just as textPrimary and textSecondary below
        // mirror primaryText and secondaryText.
        this.avatarBackground = otherBackground;
        this.textPrimary = primaryText;
        this.textSecondary = secondaryText;
        this.disabled = disabled;
        this.placeholderShimmer = placeholderShimmer;
        this.additionalCardBackground = additionalCardBackground;
        this.dialogBackground = dialogBackground;
        this.lightModeContent = lightModeContent;
        this.cardButton = cardButton;
        this.appSwitchTrack = appSwitchTrack;
        this.appSwitchBorder = appSwitchBorder;
        this.additionalSurface = additionalSurface;
        this.reviewContent = reviewContent;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; the instanceof check also turns null and other types
        // into false.
        if (this == other) return true;
        if (!(other instanceof AppColors)) return false;

        AppColors o = (AppColors) other;
        // Fields are compared one by one with ColorValue.valuesEqual, in constructor order,
        // returning false at the first mismatch. The four alias fields are skipped because they
        // follow from fields already compared.
        if (!ColorValue.valuesEqual(primary, o.primary)) return false;
        if (!ColorValue.valuesEqual(onPrimary, o.onPrimary)) return false;
        if (!ColorValue.valuesEqual(secondary, o.secondary)) return false;
        if (!ColorValue.valuesEqual(onSecondary, o.onSecondary)) return false;
        if (!ColorValue.valuesEqual(surface, o.surface)) return false;
        if (!ColorValue.valuesEqual(onSurface, o.onSurface)) return false;
        if (!ColorValue.valuesEqual(background, o.background)) return false;
        if (!ColorValue.valuesEqual(onBackground, o.onBackground)) return false;
        if (!ColorValue.valuesEqual(transparent, o.transparent)) return false;
        if (!ColorValue.valuesEqual(error, o.error)) return false;
        if (!ColorValue.valuesEqual(onError, o.onError)) return false;
        if (!ColorValue.valuesEqual(border, o.border)) return false;
        if (!ColorValue.valuesEqual(settingsBorder, o.settingsBorder)) return false;
        if (!ColorValue.valuesEqual(tooltipText, o.tooltipText)) return false;
        if (!ColorValue.valuesEqual(indicationIcons, o.indicationIcons)) return false;
        if (!ColorValue.valuesEqual(primaryText, o.primaryText)) return false;
        if (!ColorValue.valuesEqual(secondaryText, o.secondaryText)) return false;
        if (!ColorValue.valuesEqual(tertiaryText, o.tertiaryText)) return false;
        if (!ColorValue.valuesEqual(consistentText, o.consistentText)) return false;
        if (!ColorValue.valuesEqual(additionalText, o.additionalText)) return false;
        if (!ColorValue.valuesEqual(secondaryButton, o.secondaryButton)) return false;
        if (!ColorValue.valuesEqual(otherContent, o.otherContent)) return false;
        if (!ColorValue.valuesEqual(settingsCard, o.settingsCard)) return false;
        if (!ColorValue.valuesEqual(otherBackground, o.otherBackground)) return false;
        if (!ColorValue.valuesEqual(disabled, o.disabled)) return false;
        if (!ColorValue.valuesEqual(placeholderShimmer, o.placeholderShimmer)) return false;
        if (!ColorValue.valuesEqual(additionalCardBackground, o.additionalCardBackground)) return false;
        if (!ColorValue.valuesEqual(dialogBackground, o.dialogBackground)) return false;
        if (!ColorValue.valuesEqual(lightModeContent, o.lightModeContent)) return false;
        if (!ColorValue.valuesEqual(cardButton, o.cardButton)) return false;
        if (!ColorValue.valuesEqual(appSwitchTrack, o.appSwitchTrack)) return false;
        if (!ColorValue.valuesEqual(appSwitchBorder, o.appSwitchBorder)) return false;
        if (!ColorValue.valuesEqual(additionalSurface, o.additionalSurface)) return false;
        if (!ColorValue.valuesEqual(reviewContent, o.reviewContent)) return false;
        // All 34 fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        int seed = ColorValue.HASH_SEED;
        // Starts from primary's Long.hashCode, which XORs its two 32-bit halves, times 31. Each
        // following field is then folded in with HashUtil.mix using the same 31.
        int result = Long.hashCode(primary) * 31;
        result = HashUtil.mix(result, 31, onPrimary);
        result = HashUtil.mix(result, 31, secondary);
        result = HashUtil.mix(result, 31, onSecondary);
        result = HashUtil.mix(result, 31, surface);
        result = HashUtil.mix(result, 31, onSurface);
        result = HashUtil.mix(result, 31, background);
        result = HashUtil.mix(result, 31, onBackground);
        result = HashUtil.mix(result, 31, transparent);
        result = HashUtil.mix(result, 31, error);
        result = HashUtil.mix(result, 31, onError);
        result = HashUtil.mix(result, 31, border);
        result = HashUtil.mix(result, 31, settingsBorder);
        result = HashUtil.mix(result, 31, tooltipText);
        result = HashUtil.mix(result, 31, indicationIcons);
        result = HashUtil.mix(result, 31, primaryText);
        result = HashUtil.mix(result, 31, secondaryText);
        result = HashUtil.mix(result, 31, tertiaryText);
        result = HashUtil.mix(result, 31, consistentText);
        result = HashUtil.mix(result, 31, additionalText);
        result = HashUtil.mix(result, 31, secondaryButton);
        result = HashUtil.mix(result, 31, otherContent);
        result = HashUtil.mix(result, 31, settingsCard);
        result = HashUtil.mix(result, 31, otherBackground);
        result = HashUtil.mix(result, 31, disabled);
        result = HashUtil.mix(result, 31, placeholderShimmer);
        result = HashUtil.mix(result, 31, additionalCardBackground);
        result = HashUtil.mix(result, 31, dialogBackground);
        result = HashUtil.mix(result, 31, lightModeContent);
        result = HashUtil.mix(result, 31, cardButton);
        result = HashUtil.mix(result, 31, appSwitchTrack);
        result = HashUtil.mix(result, 31, appSwitchBorder);
        result = HashUtil.mix(result, 31, additionalSurface);
        // reviewContent is added without going through mix, ending the chain of 34 fields that
        // matches equals. Any field added to equals needs a step here as well.
        return Long.hashCode(reviewContent) + result;
    }

    @Override
    public String toString() {
        // Lists the 34 constructor-backed fields in constructor order, each formatted with
        // ColorValue.format. The alias fields are left out because they would repeat values
        // already printed.
        return "AppColors(" +
                "primary=" + ColorValue.format(primary) + ", " +
                "onPrimary=" + ColorValue.format(onPrimary) + ", " +
                "secondary=" + ColorValue.format(secondary) + ", " +
                "onSecondary=" + ColorValue.format(onSecondary) + ", " +
                "surface=" + ColorValue.format(surface) + ", " +
                "onSurface=" + ColorValue.format(onSurface) + ", " +
                "background=" + ColorValue.format(background) + ", " +
                "onBackground=" + ColorValue.format(onBackground) + ", " +
                "transparent=" + ColorValue.format(transparent) + ", " +
                "error=" + ColorValue.format(error) + ", " +
                "onError=" + ColorValue.format(onError) + ", " +
                "border=" + ColorValue.format(border) + ", " +
                "settingsBorder=" + ColorValue.format(settingsBorder) + ", " +
                "tooltipText=" + ColorValue.format(tooltipText) + ", " +
                "indicationIcons=" + ColorValue.format(indicationIcons) + ", " +
                "primaryText=" + ColorValue.format(primaryText) + ", " +
                "secondaryText=" + ColorValue.format(secondaryText) + ", " +
                "tertiaryText=" + ColorValue.format(tertiaryText) + ", " +
                "consistentText=" + ColorValue.format(consistentText) + ", " +
                "additionalText=" + ColorValue.format(additionalText) + ", " +
                "secondaryButton=" + ColorValue.format(secondaryButton) + ", " +
                "otherContent=" + ColorValue.format(otherContent) + ", " +
                "settingsCard=" + ColorValue.format(settingsCard) + ", " +
                "otherBackground=" + ColorValue.format(otherBackground) + ", " +
                "disabled=" + ColorValue.format(disabled) + ", " +
                "placeholderShimmer=" + ColorValue.format(placeholderShimmer) + ", " +
                "additionalCardBackground=" + ColorValue.format(additionalCardBackground) + ", " +
                "dialogBackground=" + ColorValue.format(dialogBackground) + ", " +
                "lightModeContent=" + ColorValue.format(lightModeContent) + ", " +
                "cardButton=" + ColorValue.format(cardButton) + ", " +
                "appSwitchTrack=" + ColorValue.format(appSwitchTrack) + ", " +
                "appSwitchBorder=" + ColorValue.format(appSwitchBorder) + ", " +
                "additionalSurface=" + ColorValue.format(additionalSurface) + ", " +
                "reviewContent=" + ColorValue.format(reviewContent) +
                ")";
    }
}
