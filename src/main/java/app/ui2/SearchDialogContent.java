/*
 * Renders one localized line of text for dialogs and result screens. The variant picks a key, the
 * text is looked up in the strings map, and a Text is drawn with that case's padding, theme color
 * and typography. A key missing from the map, or mapped to null, becomes the empty string, so the
 * Text is still emitted. Each case skips its body through skipToGroupEnd when the Compose change
 * flags allow.
 */
package app.ui2;

import graphics.BrushSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.PaddingModifiers;
import layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import widgets.TextFieldComponents;

import java.util.Map;

public final class SearchDialogContent implements Function2 {
    // Selects which of the merged text bodies this instance renders.
    public final int variant;
    /**
     * Localized texts keyed by name. They are only read here, one key per invocation.
     */
    public final Map strings;
    /**
     * The variant is fixed per instance, so one map can back several instances that each render a
     * different key.
     */
    public SearchDialogContent(Map map, int i) {
        this.variant = i;
        this.strings = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when the change flags require it; otherwise the previous
                // output is kept.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier padding = PaddingModifiers.padding(ModifierCompanion.Default, 0.0f, 0.0f, 10, 0.0f, 11);
                    // The cancel button label is drawn without a BrushSpec and in the additional
                    // text color, unlike the other cases.
                    String value = (String) this.strings.get("SEARCH_RESULT_HIDING_CANCEL_BUTTON");
                    // The colors are read through AppTheme.LocalAppColors.
                    TextFieldComponents.Text(value == null ? "" : value, padding, ((AppColors) composer.consume(AppTheme.LocalAppColors)).additionalText, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(AppTheme.LocalAppTypography)).getH4regular(), composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Symmetric padding built from 35 and 14 frames the explanation button label,
                    // which uses the consistent text color.
                    Modifier paddingSymmetric = PaddingModifiers.paddingSymmetric(ModifierCompanion.Default, 35, 14);
                    String value2 = (String) this.strings.get("EXPLANATION_ACTION_BUTTON");
                    String str = value2 == null ? "" : value2;
                    AppTypography appTypography = (AppTypography) composer2.consume(AppTheme.LocalAppTypography);
                    TextFieldComponents.Text(str, paddingSymmetric, ((AppColors) composer2.consume(AppTheme.LocalAppColors)).consistentText, 0L, 0L, new BrushSpec(3), 0L, 0, false, 0, 0, null, appTypography.getH4regular(), composer2, 48, 0, 65016);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    Modifier modifier = ModifierCompanion.Default;
                    // Cases 2 and 4 share one layout: full width, horizontal padding 16, primary
                    // text color and H2bold. They differ only in the key they read.
                    String value3 = (String) this.strings.get("REVIEW_DIALOG_WRITE_FEEDBACK_TITLE");
                    TextFieldComponents.Text(value3 == null ? "" : value3, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingHorizontal(modifier, 16, 0.0f, 2), 1.0f), ((AppColors) composer3.consume(AppTheme.LocalAppColors)).primaryText, 0L, 0L, new BrushSpec(3), 0L, 0, false, 0, 0, null, ((AppTypography) composer3.consume(AppTheme.LocalAppTypography)).getH2bold(), composer3, 48, 0, 65016);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Modifier modifier2 = ModifierCompanion.Default;
                    // Same layout as case 2, but with the note style instead of H2bold.
                    String value4 = (String) this.strings.get("REVIEW_DIALOG_WRITE_FEEDBACK_TEXT");
                    TextFieldComponents.Text(value4 == null ? "" : value4, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingHorizontal(modifier2, 16, 0.0f, 2), 1.0f), ((AppColors) composer4.consume(AppTheme.LocalAppColors)).primaryText, 0L, 0L, new BrushSpec(3), 0L, 0, false, 0, 0, null, ((AppTypography) composer4.consume(AppTheme.LocalAppTypography)).getNote(), composer4, 48, 0, 65016);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Modifier modifier3 = ModifierCompanion.Default;
                    String value5 = (String) this.strings.get("REVIEW_DIALOG_USEFULNESS_TITLE");
                    TextFieldComponents.Text(value5 == null ? "" : value5, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingHorizontal(modifier3, 16, 0.0f, 2), 1.0f), ((AppColors) composer5.consume(AppTheme.LocalAppColors)).primaryText, 0L, 0L, new BrushSpec(3), 0L, 0, false, 0, 0, null, ((AppTypography) composer5.consume(AppTheme.LocalAppTypography)).getH2bold(), composer5, 48, 0, 65016);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The empty-result title uses the secondary text color and H4bold, with
                    // padding built from 20, 20 and 6.
                    String value6 = (String) this.strings.get("SEARCH_RESULT_EMPTY_TITLE");
                    String str2 = value6 == null ? "" : value6;
                    AppTypography appTypography2 = (AppTypography) composer6.consume(AppTheme.LocalAppTypography);
                    float f = 20;
                    TextFieldComponents.Text(str2, PaddingModifiers.padding(ModifierCompanion.Default, f, 0.0f, f, 6, 2), ((AppColors) composer6.consume(AppTheme.LocalAppColors)).secondaryText, 0L, 0L, new BrushSpec(3), 0L, 0, false, 0, 0, null, appTypography2.getH4bold(), composer6, 0, 0, 65016);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any variant from 6 up, or a negative one, renders the captcha refresh label.
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // Same color and style as case 1, with symmetric padding built from 22 and 10.
                    Modifier paddingSymmetric2 = PaddingModifiers.paddingSymmetric(ModifierCompanion.Default, 22, 10);
                    String value7 = (String) this.strings.get("REFRESH_CAPTCHA_ACTION_BUTTON");
                    String str3 = value7 == null ? "" : value7;
                    TextStyle textStyle = ((AppTypography) composer7.consume(AppTheme.LocalAppTypography)).getH4regular();
                    TextFieldComponents.Text(str3, paddingSymmetric2, ((AppColors) composer7.consume(AppTheme.LocalAppColors)).consistentText, 0L, 0L, new BrushSpec(3), 0L, 0, false, 0, 0, null, textStyle, composer7, 48, 0, 65016);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
