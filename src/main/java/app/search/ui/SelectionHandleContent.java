/*
 * Composable item content that shows the offer at a given index as a clickable, bordered network
 * image with its logo and name. It remembers a state holding offers.getOrNull(index), rebuilt when
 * the index slot reports a change or offers changes. The image URL, label, click action and
 * enabled flag are all derived from that state. The click action is rebuilt whenever the held
 * SiteInfo changes, while the interaction source keeps its remembered slot. Clicks are enabled
 * only for a present site when isStart is false, and isStart also chooses the border passed to
 * selectableBorder.
 */
package app.search.ui;

import android.content.Context;

import app.ui2.ClickAction;
import app.motion.Preconditions;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.ClipKt;
import app.core.UnitValue;
import app.offers.OfferList;
import app.decoration.CollectionHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.layout.ContentScale;
import app.model.SiteInfo;
import app.navigation3.ToolbarDefaults;
import app.search3.ComponentsKt;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTheme;
import app.ui.PaddingModifiers;
import layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import app.ui4.ClickableModifiers;
import androidx.compose.ui.unit.Dp;
import helpers.HashHelper;

public final class SelectionHandleContent implements Function4 {
    public final OfferList offers;
    public final boolean isStart;
    public final Context context;
    public final Function1 onClick;

    public SelectionHandleContent(OfferList offers, boolean isStart, Context context, Function1 onClick) {
        this.offers = offers;
        this.isStart = isStart;
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object indexArg, Object dimensionsArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Dp dimensions = (Dp) dimensionsArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int flags;
        // Bits 1 to 3 of changed describe index. When they are 0, composer.changed decides: 4 for
        // a new value and 2 for the same one, merged with changed.
        if ((changed & 6) == 0) {
            flags = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits 4 to 6 do the same for the Dp value: 32 when composer.changed reports it new, 16
        // when not.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(dimensions.getValue()) ? 32 : 16;
        }
        // The first argument is false only when flags & 0x93 equals 146. For example, changed 0
        // with both values unchanged gives flags 18, and 18 & 0x93 is 18, so the first argument is
        // true.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            OfferList offers = this.offers;
            // The non-short-circuit | makes composer.changed(offers) run on every pass, so the
            // sequence of slot reads stays the same across recompositions.
            boolean invalid = (flags & 0xe) == 4 | composer.changed(offers);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // remembers the site shown at this index
            if (invalid || remembered == empty) {
                // getOrNull yields null when index is outside offers, which leaves imageUrl null
                // and makes the name fall back to the placeholder below.
                remembered = ComposeUtils.mutableStateOf(CollectionsKt.getOrNull(offers, index));
                composer.updateRememberedValue(remembered);
            }
            MutableState siteState = (MutableState) remembered;
            SiteInfo site = (SiteInfo) siteState.getValue();
            String imageUrl = site != null ? site.getLogo() : null;
            SiteInfo namedSite = (SiteInfo) siteState.getValue();
            String name;
            if (namedSite == null || (name = namedSite.getName()) == null) {
                name = "\u0436\u0436\u0436\u0436";
            }
            float topPadding = 9;
            Modifier padded = PaddingModifiers.padding(ModifierCompanion.Default, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float minSize = 79;
            float maxSize = dimensions.getValue();
            Modifier sized = SizeModifiers.defaultMinSize(SizeModifiers.sizeIn(padded, minSize, minSize, maxSize, maxSize), minSize, minSize);
            if (!(1.0F > 0.0)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true, then clipping to the theme's medium shape, the same shape
            // later given to selectableBorder.
            Modifier clipped = ClipKt.clip(sized.then(new LayoutWeightElement(1.0F, true)), ((AppShapes) composer.consume(AppTheme.LocalShapes)).getMedium());
            Object rememberedSource = composer.rememberedValue();
            // The interaction source has its own remembered slot, and a new one is requested from
            // HashHelper.newInterval only when that slot is empty. Reordering these
            // rememberedValue calls would give each call another slot's value.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? HashHelper.newInterval(composer) : rememberedSource);
            Indication indication = ToolbarDefaults.create();
            boolean siteChanged = composer.changed((SiteInfo) siteState.getValue());
            Object rememberedClick = composer.rememberedValue();
            // A new ClickAction is made whenever the held SiteInfo differs from the last
            // composition, so it is always built with the current site state, context and onClick.
            if (siteChanged || rememberedClick == empty) {
                rememberedClick = new ClickAction(siteState, context, onClick, 2);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            SiteInfo currentSite = (SiteInfo) siteState.getValue();
            boolean isStart = this.isStart;
            // The enabled argument is true only for a non-null site with isStart false; a null
            // site or isStart true passes false.
            Modifier clickable = ClickableModifiers.clickable(clipped, interactionSource, indication, currentSite != null && !isStart, clickAction, 24);
            ProvidableCompositionLocal localColors = AppTheme.LocalColors;
            // The background comes from the theme colours. selectableBorder receives isStart, the
            // primary and border colours and the medium shape, and the image is drawn with crop
            // scaling.
            ComponentsKt.networkImage(CollectionHelpers.selectableBorder(ClickableModifiers.background(clickable, ((AppColors) composer.consume(localColors)).background, RectangleShapeKt.getRectangleShape()), isStart, ((AppColors) composer.consume(localColors)).primary, ((AppColors) composer.consume(localColors)).border,
                    ((AppShapes) composer.consume(AppTheme.LocalShapes)).getMedium()), imageUrl, name, null, null, ContentScale.Companion.getCrop(), composer, 1572864, 56);
        } else {
            // A skipped pass keeps the earlier output and rebuilds none of the remembered values.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
