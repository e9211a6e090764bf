package app.detail;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import animation.EnterExitTransitions;
import app.ui2.DismissAction;
import app.ui2.ValueCallback2;
import composeui.AlignmentNames;
import androidx.compose.ui.Modifier;
import composeui.ModifierCompanion;
import composeui.ModifierComposer;
import lang.UnitValue;
import favorites.FavoritesViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import geometry.OffsetBox;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.graphics.MatrixMapper;
import app.ui.BoxLayoutHelper;
import app.ui.PaddingModifiers;
import layout.SizeModifiers;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.MeasurePolicy;
import modifiers.ModifierFactory;
import motion.Animations;
import node.ComposeNodeCompanion;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.effects.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;
import androidx.compose.runtime.CompositionLocalMap;
import app.search4.CommonSearchState;
import app.actions.ChunkedQueryRunner;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.search3.ComponentsKt;
import app.search3.SwipeableController;
import app.collect.PromocodesScreenState;
import app.collect.PromocodesScreenViewModel;
import app.feedback.FeedbackViewModel;
import app.feedback.ui.FeedbackDialogs;
import app.navigation2.BottomNavigationBarKt;
import app.navigation4.NavigationCommandHolder;
import kotlinx.collections.immutable.ImmutableList;
import promocodesui.PromocodesActionLambda;
import promocodesui.PromocodesContent;

/**
 * Body shared by three screens. Mode is fixed by the constructor that ran (0 favorites, 1
 * promocodes, 2 search) and decides how the Object fields are cast. Each field must hold the type
 * its mode's branch expects, or the cast throws.
 */
public final class DetailBodyLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object model;
    public final SwipeableController key;
    public final Object dependency;
    public final State state;
    public final Object handle;
    public final Object callbacks;
    public final Object navigator;
    public final LazyListState actions;
    public final State host;
    public final State onClick;
    public final float scale;
    public final MutableState loading;
    public final Context context;
    public final Object visible;


    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                // Mode 0 reads model as the ListState, visible as the FavoritesViewModel and
                // dependency as the padding holder, matching the ListState constructor.
                MutableInteractionSource listState = (MutableInteractionSource) this.model;
                FocusManager progressController = (FocusManager) this.handle;
                SoftwareKeyboardController cancellable = (SoftwareKeyboardController) this.callbacks;
                Function0 onClose = (Function0) this.navigator;
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.visible;
                State padding = (State) this.dependency;
                Composer $composer = (Composer) p0;
                if ($composer.shouldExecute((((Number) p1).intValue() & 3) != 2, ((Number) p1).intValue() & 1)) {
                    Modifier fill = SizeModifiers.fill;
                    Object onDragStopped = $composer.rememberedValue();
                    Object empty = ComposerSentinels.EMPTY;
                    // Built once with no changed check, so it keeps the progress controller,
                    // cancellable and close action from the first pass.
                    if (onDragStopped == empty) {
                        onDragStopped = new DismissAction(progressController, cancellable, onClose, 1);
                        $composer.updateRememberedValue(onDragStopped);
                    }
                    // The list state drives scrolling of the full-size box. The background color
                    // is read from the theme through the composer and painted with the default
                    // shape.
                    Modifier modifier = ModifierFactory.background(ModifierFactory.scrollable(fill, listState, null, false, (Function0) onDragStopped, 28), ((AppColors) $composer.consume(AppTheme.localColors)).background, MatrixMapper.INSTANCE.getDefaultShape());
                    MeasurePolicy boxMeasurePolicy = BoxLayoutHelper.boxMeasurePolicy(AlignmentNames.DEFAULT, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves:
                    // 0x1_00000002 gives 3.
                    int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.composed($composer, modifier);
                    Function0 constructor = ComposeNodeCompanion.constructor;
                    // Emit the box layout node, reusing it when the composer is not inserting
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    // Properties are applied right after the node is created or reused and before
                    // any child content is emitted.
                    ComposeUtils.setNodeValue($composer, ComposeNodeCompanion.setMeasurePolicy, boxMeasurePolicy);
                    ComposeUtils.setNodeValue($composer, ComposeNodeCompanion.setCompositionLocals, localMap);
                    ComposeUtils.setInt($composer, compoundKeyHash, ComposeNodeCompanion.setCompoundKeyHash);
                    ComposeUtils.initNode($composer, ComposeNodeCompanion.initializer);
                    ComposeUtils.setNodeValue($composer, ComposeNodeCompanion.setModifier, materialized);
                    Object offsetState = $composer.rememberedValue();
                    // Starts at a packed value of zero, with both 32-bit halves 0. The lazy
                    // content and the click callback below are given this same state.
                    if (offsetState == empty) {
                        long zero = 0;
                        offsetState = ComposeUtils.mutableStateOf(OffsetBox.offsetOf(zero & 0xffffffffL | zero << 32));
                        $composer.updateRememberedValue(offsetState);
                    }
                    MutableState dragOffset = (MutableState) offsetState;
                    State stateFlowHolder = this.state;
                    boolean changedState = $composer.changed(stateFlowHolder);
                    State hostHolder = this.host;
                    // The | chain keeps every changed check running on each pass. The lazy content
                    // is rebuilt when state, host, view model, key, scale, cancellable, progress
                    // controller, onClick, padding, drag state or context changes.
                    boolean changedHost = changedState | $composer.changed(hostHolder) | $composer.changedInstance(favoritesViewModel);
                    SwipeableController swipeableController = this.key;
                    boolean changedKey = changedHost | $composer.changed(swipeableController);
                    float f = this.scale;
                    boolean changedScale = changedKey | $composer.changed(f) | $composer.changed(cancellable) | $composer.changedInstance(progressController);
                    State onClickHolder = this.onClick;
                    boolean changedOnClick = changedScale | $composer.changed(onClickHolder) | $composer.changed(padding);
                    LazyListState dragState = this.actions;
                    boolean changedDragState = changedOnClick | $composer.changed(dragState);
                    Context context = this.context;
                    boolean changedContext = changedDragState | $composer.changedInstance(context);
                    Object lazyContent = $composer.rememberedValue();
                    // loadingHolder, onClose and dragOffset are captured but take no part in that
                    // check.
                    MutableState loadingHolder = this.loading;
                    if (changedContext || lazyContent == empty) {
                        lazyContent = new SearchSettingsLazyContent(favoritesViewModel, stateFlowHolder, hostHolder, swipeableController, f, onClose, cancellable, progressController, dragOffset, loadingHolder, onClickHolder, padding, dragState, context);
                        $composer.updateRememberedValue(lazyContent);
                    }
                    // Lays the lazy content out over the full area using the shared drag state.
                    ChunkedQueryRunner.run(fill, dragState, null, null, null, null, false, null, (Function1) lazyContent, $composer, 6, 508);
                    Modifier fillSize = PaddingModifiers.fillMaxSize(ModifierCompanion.DEFAULT);
                    Object offsetCallback = $composer.rememberedValue();
                    // Built once and given the same dragOffset state as the lazy content.
                    if (offsetCallback == empty) {
                        offsetCallback = new ValueCallback2(dragOffset, 5);
                        $composer.updateRememberedValue(offsetCallback);
                    }
                    Modifier clickable = PaddingModifiers.clickable(fillSize, (Function1) offsetCallback);
                    // The overlay shows only while searching and loadingHolder holds true.
                    // loadingHolder must hold a non-null Boolean, or the unboxing throws. The
                    // overlay is clickable across its full size.
                    AnimatedVisibilityKt.AnimatedVisibility(((CommonSearchState) stateFlowHolder.getValue()).getSearchFieldFocused() && (Boolean) loadingHolder.getValue(), clickable, EnterExitTransitions.fadeIn(Animations.tween(50, 22, null, 4), 14), EnterExitTransitions.fadeOut(Animations.tween(50, 0, null, 6), 14), null, (kotlin.jvm.functions.Function3) m1.l_2.c(-1442378250, new OverlayContentLambda(favoritesViewModel, progressController, cancellable, stateFlowHolder, onClose, 0), $composer), $composer, 200064, 16);
                    // The error view is emitted last in the box, after the list and the overlay,
                    // and reads dataLoadingError on each pass.
                    ComponentsKt.ErrorState(null, ((CommonSearchState) stateFlowHolder.getValue()).getDataLoadingError(), false, false, 0L, 0L, null, $composer, 3078, 121);
                    // Closes the box node. Every child emitted since startNode belongs to it.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Mode 1 casts follow the promocodes constructor.
                PromocodesScreenViewModel promocodesScreenViewModel = (PromocodesScreenViewModel) this.model;
                ImmutableList offerList = (ImmutableList) this.dependency;
                FocusManager progressController = (FocusManager) this.handle;
                SoftwareKeyboardController cancellable = (SoftwareKeyboardController) this.callbacks;
                Function0 onClose = (Function0) this.navigator;
                MutableState visibleHolder = (MutableState) this.visible;
                Composer $composer3 = (Composer) p0;
                if ($composer3.shouldExecute((((Number) p1).intValue() & 3) != 2, ((Number) p1).intValue() & 1)) {
                    FeedbackViewModel feedbackViewModel = promocodesScreenViewModel.getFeedbackController();
                    SwipeableController s2 = this.key;
                    // The feedback sheet is set up before the navigation bar, as in the other
                    // screens.
                    FeedbackDialogs.INSTANCE.showFeedbackSheet(feedbackViewModel, s2, $composer3, 8);
                    NavigationCommandHolder navigationCommandHolder = promocodesScreenViewModel.getNavigationManager();
                    State stateFlowHolder = this.state;
                    // The count for the bar comes from the promocodes state's
                    // favoriteOffersAmount.
                    int favoriteOffersAmount = ((PromocodesScreenState) stateFlowHolder.getValue()).getFavoriteOffersAmount();
                    boolean changedInstanceViewModel = $composer3.changedInstance(promocodesScreenViewModel);
                    Object navigateBack = $composer3.rememberedValue();
                    if (changedInstanceViewModel || navigateBack == ComposerSentinels.EMPTY) {
                        // Rebuilt only when the view model instance changes.
                        navigateBack = new PromocodesActionLambda(promocodesScreenViewModel, 0);
                        $composer3.updateRememberedValue(navigateBack);
                    }
                    // PromocodesContent receives this lambda's fields in this order. The
                    // promocodes state holder goes in as stateFlowHolder.
                    BottomNavigationBarKt.NavigationBarHost(null, offerList, navigationCommandHolder, favoriteOffersAmount, null, 0L, null, (Function0) navigateBack, null, m1.l_2.c(-457249678, new PromocodesContent(progressController, cancellable, onClose, this.actions, this.host, this.onClick, promocodesScreenViewModel, s2, this.scale, this.loading, stateFlowHolder, this.context, visibleHolder), $composer3), $composer3, 805306880, 369);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default:
                // Mode 2 stands in DetailBodyLambdaKinds.java.
                throw new IllegalStateException("mode " + this.mode);
        }
    }


    /**
     * Mode 0 constructor: model holds the ListState and visible the FavoritesViewModel.
     */
    public DetailBodyLambda(MutableInteractionSource listState, FocusManager progressController, SoftwareKeyboardController cancellable, Function0 onClose, LazyListState dragState, State stateHolder, State hostHolder, FavoritesViewModel favoritesViewModel, SwipeableController s2, float f, State onClickHolder, State dependencyHolder, Context context2, MutableState loadingHolder) {
        this.mode = 0;
        this.model = listState;
        this.handle = progressController;
        this.callbacks = cancellable;
        this.navigator = onClose;
        this.actions = dragState;
        this.state = stateHolder;
        this.host = hostHolder;
        this.visible = favoritesViewModel;
        this.key = s2;
        this.scale = f;
        this.onClick = onClickHolder;
        this.dependency = dependencyHolder;
        this.context = context2;
        this.loading = loadingHolder;
    }

    /**
     * Mode 1 constructor. dependency holds the OfferList, handle the ProgressController, callbacks
     * the Cancellable, navigator the close action and visible a state holder.
     */
    public DetailBodyLambda(PromocodesScreenViewModel promocodesViewModel, SwipeableController s2, ImmutableList offerList, State stateHolder, FocusManager progressController, SoftwareKeyboardController cancellable, Function0 onClose, LazyListState dragState, State hostHolder, State onClickHolder, float f, MutableState loadingHolder, Context context2, MutableState visibleHolder) {
        this.mode = 1;
        this.model = promocodesViewModel;
        this.key = s2;
        this.dependency = offerList;
        this.state = stateHolder;
        this.handle = progressController;
        this.callbacks = cancellable;
        this.navigator = onClose;
        this.actions = dragState;
        this.host = hostHolder;
        this.onClick = onClickHolder;
        this.scale = f;
        this.loading = loadingHolder;
        this.context = context2;
        this.visible = visibleHolder;
    }
}
