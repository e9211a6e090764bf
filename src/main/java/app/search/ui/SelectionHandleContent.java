package app.search.ui;

import android.content.Context;

import app.ui2.ClickAction;
import app.checks.Preconditions;
import app.collections.ListUtils;
import app.compose.effects.ComposeEmpty;
import app.compose.effects.ComposeStateHolder;
import app.compose.effects.ComposeStaticValue;
import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import app.compose.effects.EmptySlot;
import app.core.UnitValue;
import app.data.OfferList;
import app.decoration.CollectionHelpers;
import app.functions.Function1;
import app.functions.Function4;
import app.functions.NoArgFunction;
import app.graphics.ShapeConstants;
import app.graphics.draw.DrawHelpers;
import app.interaction.FocusState;
import app.layout.ContentScales;
import app.model.SiteInfo;
import app.navigation3.ToolbarDefaults;
import app.navigation3.ToolbarState;
import app.search3.ComponentsKt;
import app.shapes.CenterAlignment;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTheme;
import app.ui.PaddingModifiers;
import app.ui.RowWeight;
import app.ui.SizeModifiers;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui4.ButtonModifiers;
import app.unit.Dimensions;
import app.util.HashHelper;

/**
 * Draws one offer tile for an index. Arguments arrive boxed as index, Dimensions, Composer and the
 * changed flags, in that order.
 */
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
        Dimensions dimensions = (Dimensions) dimensionsArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int flags;
        // Bits 1-2 describe the index. When neither is set the composer is asked, and then 4 marks
        // the index as changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            flags = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits 4-5 do the same for dimensions.value: 32 means changed and 16 means unchanged.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(dimensions.value) ? 32 : 16;
        }
        // 0x93 keeps bits 0, 1, 4 and 7. Skipping is possible only when the masked value is 146,
        // for example 2|16|128 with bit 0 clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            OfferList offers = this.offers;
            // The non-short-circuit | makes composer.changed(offers) run on every pass, so the
            // composer sees the same sequence of calls each time.
            boolean invalid = (flags & 0xe) == 4 | composer.changed(offers);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposeEmpty.EMPTY;
            // remembers the site shown at this index
            if (invalid || remembered == empty) {
                remembered = ComposeUtils.mutableStateOf(ListUtils.getOrNull(index, offers));
                composer.updateRememberedValue(remembered);
            }
            ComposeStateHolder siteState = (ComposeStateHolder) remembered;
            SiteInfo site = (SiteInfo) siteState.getValue();
            String imageUrl = site != null ? site.imageUrl : null;
            SiteInfo namedSite = (SiteInfo) siteState.getValue();
            String name;
            // With no site, or a site whose name is null, a fixed placeholder is shown. With no
            // site, imageUrl is null as well.
            if (namedSite == null || (name = namedSite.name) == null) {
                name = "\u0436\u0436\u0436\u0436";
            }
            float topPadding = 9;
            Modifier padded = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float minSize = 79;
            float maxSize = dimensions.value;
            Modifier sized = SizeModifiers.defaultMinSize(SizeModifiers.sizeIn(padded, minSize, minSize, maxSize, maxSize), minSize, minSize);
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier clipped = DrawHelpers.clip(sized.then(new RowWeight(1.0F, true)), CenterAlignment.shape);
            Object rememberedSource = composer.rememberedValue();
            FocusState interactionSource = (FocusState) (rememberedSource == empty ? HashHelper.createInteractionSource(composer) : rememberedSource);
            ToolbarState indication = ToolbarDefaults.create();
            // The click action is rebuilt only on first composition or when the site value held in
            // siteState changes.
            boolean siteChanged = composer.changed((SiteInfo) siteState.getValue());
            Object rememberedClick = composer.rememberedValue();
            if (siteChanged || rememberedClick == empty) {
                rememberedClick = new ClickAction(siteState, context, onClick, 2);
                composer.updateRememberedValue(rememberedClick);
            }
            NoArgFunction clickAction = (NoArgFunction) rememberedClick;
            SiteInfo currentSite = (SiteInfo) siteState.getValue();
            boolean isStart = this.isStart;
            // Clicks are enabled only when a site exists and isStart is false.
            Modifier clickable = ButtonModifiers.clickable(clipped, interactionSource, indication, currentSite != null && !isStart, clickAction, 24);
            ComposeStaticValue localColors = AppTheme.LocalColors;
            // The colours are read from the composer on each use. Both border colours are passed,
            // together with isStart.
            ComponentsKt.networkImage(CollectionHelpers.selectableBorder(ButtonModifiers.background(clickable, ((AppColors) composer.consume(localColors)).background, ShapeConstants.RECTANGLE), isStart, ((AppColors) composer.consume(localColors)).selectedBorder, ((AppColors) composer.consume(localColors)).border,
                    ((AppShapes) composer.consume(AppTheme.LocalShapes)).cornerShape), imageUrl, name, null, null, ContentScales.CROP, composer, 1572864, 56);
        } else {
            // The body did not run, so the output from the previous composition stays in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
