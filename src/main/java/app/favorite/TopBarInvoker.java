/*
 * A restart lambda for TopBarScaffold.showTopBar. When Compose invokes it with a composer, it runs
 * showTopBar again with the arguments captured at the first call. The constructor takes a changed
 * int but does not keep it. invoke ignores its own int argument and passes
 * ComposeUtils.updateChangedFlags(1) instead.
 */
package app.favorite;

import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.model.Offer;
import app.model.OffersGroupUi;

import kotlinx.collections.immutable.ImmutableList;

import lang.UnitValue;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;

public final class TopBarInvoker implements Function2 {
    public final boolean $enabled;
    public final float $height;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final float $offset;
    public final ImmutableList $feedback;
    public final OffersGroupUi $offerGroup;
    public final LazyListState $scope;
    public final boolean $showFiltersIcon;
    public final boolean $showSortingIcon;
    public final Offer $tabLabel;

    public TopBarInvoker(OffersGroupUi offerGroup, Offer offer, float offset, float height, ImmutableList feedback, LazyListState scope, boolean showFiltersIcon, boolean showSortingIcon, boolean enabled, Function1 onClick, Function1 onLongClick, int changed) {
        this.$offerGroup = offerGroup;
        this.$tabLabel = offer;
        this.$offset = offset;
        this.$height = height;
        this.$feedback = feedback;
        this.$scope = scope;
        this.$showFiltersIcon = showFiltersIcon;
        this.$showSortingIcon = showSortingIcon;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Arguments go by position, so the fields' order here must match showTopBar's parameter
        // list: the three booleans fill isActive, showFiltersIcon and showSortingIcon in turn, and
        // onClick and onLongClick fill onTabClick and onTabLongClick.
        TopBarScaffold.showTopBar(this.$offerGroup, this.$tabLabel, this.$offset, this.$height, this.$feedback, this.$scope, this.$showFiltersIcon, this.$showSortingIcon, this.$enabled, this.$onClick, this.$onLongClick, composer, ComposeUtils.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
