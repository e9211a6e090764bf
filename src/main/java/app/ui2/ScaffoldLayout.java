/*
 * Two-argument lambda whose job is chosen by the constructor used. Modes 0 and 1 call a composable
 * again with stored arguments, mode 2 composes a scaffold, and mode 3 is a subcompose measure
 * policy that lays the scaffold out. The seven Object fields are shared slots whose type differs
 * per mode, so each cast in invoke holds only for the matching constructor. Mode 3 measures in a
 * fixed order (top bar, snackbar, FAB, bottom bar, then main content) because later sizes and the
 * content padding depend on earlier ones. All results end in a ScaffoldPlacement passed to layout.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import app.compose.effects.ComposeUtils;
import app.compose.effects.Composer;
import app.navigation3.RowLayoutHelper;
import app.navigation3.ScaffoldComponents;
import app.navigation3.ScaffoldContentPadding;
import app.navigation3.ScaffoldInsets;
import app.navigation3.ScaffoldLayoutContent;
import app.navigation3.ScaffoldPlacement;
import app.search3.ComponentsKt;
import app.ui.InsetsPaddingValues;
import app.ui.PaddingModifiers;
import app.ui.PaddingValuesImpl;
import app.ui.WindowInsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambdas.Clock;
import lambdas.ComposeLambda;
import layout.Measurable;
import layout.Placeable;
import layout.SubcomposeScope;
import offers.OfferList;
import placement.FabPlacement;
import unit.Constraints;
import unit.ConstraintsHelpers;
import unit.LayoutDirection;

public final class ScaffoldLayout implements Function2 {
    /**
     * Selects the branch in invoke; the constructors set it to 0 through 3, and 3 reaches the
     * default branch.
     */
    public final int mode;
    /**
     * In modes 0 and 1 it carries the changed flags for the repeated call. In mode 2 it is passed
     * on as the first argument of scaffoldLayout. In mode 3 it chooses the FAB's horizontal
     * position.
     */
    public final int alignment;
    public final Object topBar;
    public final Object fab;
    public final Object snackbar;
    public final Object mainContent;
    public final Object label;
    public final Object bottomBar;
    public final Object slot;

    public ScaffoldLayout(Modifier topBar, OfferList fab, ComposeLambda snackbar,
            ComposeLambda mainContent, String label, Function1 bottomBar, Function1 slot, int alignment) {
        this.mode = 0;
        this.topBar = topBar;
        this.fab = fab;
        this.snackbar = snackbar;
        this.mainContent = mainContent;
        this.label = label;
        this.bottomBar = bottomBar;
        this.slot = slot;
        this.alignment = alignment;
    }

    public ScaffoldLayout(String topBar, String fab, String snackbar,
            String mainContent, Function0 label, Function0 bottomBar,
            Function0 slot, int alignment) {
        // Fields are filled shifted from their names: label takes the first string, topBar the
        // second, fab the third, snackbar the fourth, and mainContent the first callback.
        this.mode = 1;
        this.label = topBar;
        this.topBar = fab;
        this.fab = snackbar;
        this.snackbar = mainContent;
        this.mainContent = label;
        this.bottomBar = bottomBar;
        this.slot = slot;
        this.alignment = alignment;
    }

    public ScaffoldLayout(int alignment, Function2 topBar,
            ComposeLambda snackbar, Function2 fab,
            ScaffoldInsets mainContent, Function2 label,
            Function3 bottomBar, RowLayoutHelper slot) {
        this.mode = 2;
        this.alignment = alignment;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.mainContent = mainContent;
        this.label = label;
        this.bottomBar = bottomBar;
        this.slot = slot;
    }

    public ScaffoldLayout(Function2 topBar, ComposeLambda snackbar,
            Function2 fab, int alignment, WindowInsets label,
            ScaffoldContentPadding bottomBar, Function2 slot,
            ComposeLambda mainContent) {
        this.mode = 3;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.alignment = alignment;
        this.label = label;
        this.bottomBar = bottomBar;
        this.slot = slot;
        this.mainContent = mainContent;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Calls StoreGroupsContent again with the stored arguments; alignment supplies the
                // changed flags, which get the low bit set and pass through updateChangedFlags.
                ScreenComposablesKt.StoreGroupsContent(
                    (Modifier) this.topBar,
                    (OfferList) this.fab,
                    (ComposeLambda) this.snackbar,
                    (ComposeLambda) this.mainContent,
                    (String) this.label,
                    (Function1) this.bottomBar,
                    (Function1) this.slot,
                    composer,
                    ComposeUtils.updateChangedFlags(this.alignment | 1)
                );
                return Unit.INSTANCE;

            case 1:
                Composer composer1 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // AlertDialog receives the four strings and three callbacks in the same order they
                // were given to the mode 1 constructor.
                ComponentsKt.AlertDialog(
                    (String) this.label,
                    (String) this.topBar,
                    (String) this.fab,
                    (String) this.snackbar,
                    (Function0) this.mainContent,
                    (Function0) this.bottomBar,
                    (Function0) this.slot,
                    composer1,
                    ComposeUtils.updateChangedFlags(this.alignment | 1)
                );
                return Unit.INSTANCE;

            case 2:
                Composer composer2 = (Composer) arg1;
                int intVal = ((Integer) arg2).intValue();
                // The group runs only when the composer agrees, based on the low bits of the
                // changed value; otherwise it is skipped with skipToGroupEnd.
                if (composer2.shouldExecute(intVal & 1, (intVal & 3) != 2)) {
                    // The bottomBar Function3 and the slot RowLayoutHelper are wrapped together in
                    // a remembered lambda, which scaffoldLayout receives as its fourth argument.
                    Object lambdaVal = Clock.rememberLambda(
                        545329543,
                        new app.favorite.ComposeLambda(4, (Function3) this.bottomBar, (RowLayoutHelper) this.slot),
                        composer2
                    );
                    ScaffoldComponents.scaffoldLayout(
                        this.alignment,
                        (Function2) this.topBar,
                        (ComposeLambda) this.snackbar,
                        (ComposeLambda) lambdaVal,
                        (Function2) this.fab,
                        (ScaffoldInsets) this.mainContent,
                        (Function2) this.label,
                        composer2,
                        24576
                    );
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                SubcomposeScope scope = (SubcomposeScope) arg1;
                // The Constraints wrapper is unpacked to its packed long value, which the static
                // Constraints helpers below read.
                long constraintsLong = ((Constraints)arg2).value;
                float contentInsets = ScaffoldComponents.fabSpacing;
                // maxHeight receives the maximum width and maxWidth the maximum height, and the
                // rest of this branch uses them that way. For example, FAB centring uses
                // maxHeight, and layout receives maxHeight as its width.
                int maxHeight = Constraints.getMaxWidth(constraintsLong);
                int maxWidth = Constraints.getMaxHeight(constraintsLong);
                // Derived once from the incoming constraints; it measures the top bar and bottom
                // bar directly and is the base for the snackbar, FAB and content constraints.
                long fixedConstraints = Constraints.copy(constraintsLong, 0, 0, 0, 0, 10);

                // TopBar measurement
                List measurables = scope.subcompose(
                    (Function2) this.topBar, 
                    ScaffoldLayoutContent.TopBar
                );
                // Each top-bar measurable is measured in order; this list is also handed to
                // ScaffoldPlacement for placing.
                List placeables = new ArrayList(measurables.size());
                for (int i = 0, size = measurables.size(); i < size; i++) {
                    placeables.add(((Measurable)measurables.get(i)).measure(fixedConstraints));
                }

                Object topBarPlaceable = null;
                // Scans for the tallest placeable. The strict less-than keeps the earliest item on
                // ties, so heights 40, 56, 56 pick index 1. An empty list leaves the result null.
                if (!placeables.isEmpty()) {
                    topBarPlaceable = placeables.get(0);
                    int maxHeightVal = ((Placeable)topBarPlaceable).height;
                    int lastIndex = CollectionsKt.getLastIndex(placeables);
                    if (lastIndex >= 1) {
                        int i = 1;
                        while (true) {
                            Object current = placeables.get(i);
                            int currentHeight = ((Placeable)current).height;
                            if (maxHeightVal < currentHeight) {
                                topBarPlaceable = current;
                                maxHeightVal = currentHeight;
                            }
                            if (i == lastIndex) break;
                            i++;
                        }
                    }
                }
                Placeable tallestTopBar = (Placeable)topBarPlaceable;
                // With no top bar the height is 0, which leaves the content's maximum height at
                // the full available height.
                int topBarHeight = tallestTopBar != null ? tallestTopBar.height : 0;

                // Snackbar measurement
                List snackbarMeasurables = scope.subcompose(
                    (ComposeLambda) this.snackbar, 
                    ScaffoldLayoutContent.Snackbar
                );
                List snackbarPlaceables = new ArrayList(snackbarMeasurables.size());
                for (int i = 0, size = snackbarMeasurables.size(); i < size; i++) {
                    // Each snackbar is measured within fixedConstraints, offset horizontally by
                    // minus the left and right insets and vertically by minus the bottom inset.
                    // With insets of 16, 16 and 24 px, the offsets are -32 and -24.
                    snackbarPlaceables.add(((Measurable)snackbarMeasurables.get(i)).measure(
                        ConstraintsHelpers.offset(
                            (-((WindowInsets)this.label).getLeft(scope, scope.getLayoutDirection())) - 
                            ((WindowInsets)this.label).getRight(scope, scope.getLayoutDirection()),
                            -((WindowInsets)this.label).getBottom(scope),
                            fixedConstraints
                        )
                    ));
                }

                Object snackbarPlaceable = null;
                // Same tallest-first scan as for the top bar; snackbarHeight stays 0 when nothing
                // was composed.
                if (!snackbarPlaceables.isEmpty()) {
                    snackbarPlaceable = snackbarPlaceables.get(0);
                    int maxHeightVal = ((Placeable)snackbarPlaceable).height;
                    int lastIndex = CollectionsKt.getLastIndex(snackbarPlaceables);
                    if (lastIndex >= 1) {
                        int i = 1;
                        while (true) {
                            Object current = snackbarPlaceables.get(i);
                            int currentHeight = ((Placeable)current).height;
                            if (maxHeightVal < currentHeight) {
                                snackbarPlaceable = current;
                                maxHeightVal = currentHeight;
                            }
                            if (i == lastIndex) break;
                            i++;
                        }
                    }
                }
                Placeable tallestSnackbar = (Placeable)snackbarPlaceable;
                int snackbarHeight = tallestSnackbar != null ? tallestSnackbar.height : 0;

                // FAB measurement
                List fabMeasurables = scope.subcompose(
                    (Function2) this.fab, 
                    ScaffoldLayoutContent.Fab
                );
                List fabPlaceables = new ArrayList(fabMeasurables.size());
                for (int i = 0, size = fabMeasurables.size(); i < size; i++) {
                    // FAB placeables use the same inset-reduced constraints as the snackbar.
                    fabPlaceables.add(((Measurable)fabMeasurables.get(i)).measure(
                        ConstraintsHelpers.offset(
                            (-((WindowInsets)this.label).getLeft(scope, scope.getLayoutDirection())) - 
                            ((WindowInsets)this.label).getRight(scope, scope.getLayoutDirection()),
                            -((WindowInsets)this.label).getBottom(scope),
                            fixedConstraints
                        )
                    ));
                }

                FabPlacement fabPosition = null;
                // Width and height come from two separate scans. FABs of 56×40 and 40×56 therefore
                // give 56 wide and 56 tall, even though no single FAB has that size.
                if (!fabPlaceables.isEmpty()) {
                    Object widestFab = null;
                    if (!fabPlaceables.isEmpty()) {
                        widestFab = fabPlaceables.get(0);
                        int maxFabWidth = ((Placeable)widestFab).width;
                        int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                        if (lastIndex >= 1) {
                            int i = 1;
                            while (true) {
                                Object current = fabPlaceables.get(i);
                                int currentWidth = ((Placeable)current).width;
                                if (maxFabWidth < currentWidth) {
                                    widestFab = current;
                                    maxFabWidth = currentWidth;
                                }
                                if (i == lastIndex) break;
                                i++;
                            }
                        }
                    }
                    Placeable widestFabPlaceable = (Placeable)widestFab;
                    int fabWidth = widestFabPlaceable != null ? widestFabPlaceable.width : 0;

                    Object tallestFab = null;
                    if (!fabPlaceables.isEmpty()) {
                        tallestFab = fabPlaceables.get(0);
                        int maxHeightVal = ((Placeable)tallestFab).height;
                        int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                        if (lastIndex >= 1) {
                            int i = 1;
                            while (true) {
                                Object current = fabPlaceables.get(i);
                                int currentHeight = ((Placeable)current).height;
                                if (maxHeightVal < currentHeight) {
                                    tallestFab = current;
                                    maxHeightVal = currentHeight;
                                }
                                if (i == lastIndex) break;
                                i++;
                            }
                        }
                    }
                    Placeable tallestFabPlaceable = (Placeable)tallestFab;
                    int fabHeight = tallestFabPlaceable != null ? tallestFabPlaceable.height : 0;

                    // A FAB gets a placement only when both its width and height are nonzero;
                    // otherwise fabPosition stays null and the later steps treat the FAB as
                    // absent.
                    if (fabWidth != 0 && fabHeight != 0) {
                        LayoutDirection layoutDirection = LayoutDirection.Ltr;
                        // Alignment 0 puts the FAB at the start edge: spacing from the left in
                        // Ltr, or maxHeight minus spacing minus width in Rtl. Alignment 2 mirrors
                        // this to the end edge, and any other value centres it. With width 400,
                        // spacing 16 px and a 56 px FAB, start in Ltr gives 16, end in Ltr gives
                        // 328 and centre gives 172.
                        int fabX = this.alignment == 0 ? (
                            scope.getLayoutDirection() == layoutDirection ? 
                            scope.roundToPx(contentInsets) : 
                            (maxHeight - scope.roundToPx(contentInsets) - fabWidth)
                        ) : (
                            this.alignment != 2 ? 
                            ((maxHeight - fabWidth) / 2) : 
                            (scope.getLayoutDirection() != layoutDirection ? 
                             scope.roundToPx(contentInsets) : 
                             (maxHeight - scope.roundToPx(contentInsets) - fabWidth))
                        );
                        // Stores the x offset and the tallest FAB height; the height is read back
                        // later as fabPosition.height.
                        fabPosition = new FabPlacement(fabX, fabHeight);
                    }
                }
                
                // The slot lambda is composed together with fabPosition, which may be null, as the
                // bottom-bar content, so the FAB has to be measured before the bottom bar.
                app.favorite.ComposeLambda fabContent = new app.favorite.ComposeLambda(5, fabPosition, (Function2) this.slot);


                // BottomBar measurement
                List bottomMeasurables = scope.subcompose(
                    (Function2) new ComposeLambda(
                        -502652347,
                        true,
                        fabContent
                    ), 
                    ScaffoldLayoutContent.BottomBar
                );
                List bottomPlaceables = new ArrayList(bottomMeasurables.size());
                for (int i = 0, size = bottomMeasurables.size(); i < size; i++) {
                    bottomPlaceables.add(((Measurable)bottomMeasurables.get(i)).measure(fixedConstraints));
                }

                Object bottomPlaceable = null;
                if (!bottomPlaceables.isEmpty()) {
                    bottomPlaceable = bottomPlaceables.get(0);
                    int maxHeightVal = ((Placeable)bottomPlaceable).height;
                    int lastIndex = CollectionsKt.getLastIndex(bottomPlaceables);
                    if (lastIndex >= 1) {
                        int i = 1;
                        while (true) {
                            Object current = bottomPlaceables.get(i);
                            int currentHeight = ((Placeable)current).height;
                            if (maxHeightVal < currentHeight) {
                                bottomPlaceable = current;
                                maxHeightVal = currentHeight;
                            }
                            if (i == lastIndex) break;
                            i++;
                        }
                    }
                }

                Placeable tallestBottomBar = (Placeable)bottomPlaceable;
                // The boxed Integer keeps "no bottom bar" (null) apart from a bottom bar of height
                // 0.
                Integer bottomBarHeight = tallestBottomBar != null ? Integer.valueOf(tallestBottomBar.height) : null;

                Integer fabBottomY = null;
                // Adds the FAB height, the spacing, and either the bottom bar height or, with no
                // bar, the bottom inset. With spacing 16, a 56 px FAB and an 80 px bar this gives
                // 152; with no bar and a 24 px inset it gives 96.
                if (fabPosition != null) {
                    int fabTopY = fabPosition.height;
                    Integer fabHeightWithMargin = (bottomBarHeight == null) ? 
                        (scope.roundToPx(contentInsets) + fabTopY) + ((WindowInsets)this.label).getBottom(scope) : 
                        (bottomBarHeight.intValue() + fabTopY) + scope.roundToPx(contentInsets);
                    fabBottomY = fabHeightWithMargin;
                }

                int extraSnackbarHeight = 0;
                // Stacks the snackbar height on the highest element below it: the FAB value if
                // present, else the bottom bar height, else the bottom inset. A 48 px snackbar
                // over a FAB value of 152 gives 200; with no snackbar the value stays 0.
                if (snackbarHeight != 0) {
                    int baseHeight = (fabBottomY != null) ? fabBottomY.intValue() : 
                                    (bottomBarHeight != null ? bottomBarHeight.intValue() : ((WindowInsets)this.label).getBottom(scope));
                    extraSnackbarHeight = snackbarHeight + baseHeight;
                }

                // Main content measurement
                float paddingTop = 0f;
                float paddingBottom = 0f;
                // The window insets supply the content padding on every side that no bar covers.
                InsetsPaddingValues padding = new InsetsPaddingValues((WindowInsets)this.label, scope);
                // Top inset padding applies only when there is no top bar. With a top bar, top
                // padding stays 0 and the bar's height is subtracted from the content's maximum
                // height instead.
                if (placeables.isEmpty()) {
                    paddingTop = padding.calculateTopPadding();
                }

                // With a bottom bar, the bottom padding is its pixel height converted to dp by
                // scope.toDp; otherwise the bottom inset padding is used.
                if (!bottomPlaceables.isEmpty()) {
                    paddingBottom = (bottomBarHeight != null) ? 
                                   scope.toDp(bottomBarHeight.intValue()) : 
                                   padding.calculateBottomPadding();
                } else {
                    paddingBottom = padding.calculateBottomPadding();
                }

                // Start and end padding are computed for the scope's current layout direction.
                float startPadding = PaddingModifiers.calculateStartPadding(
                    padding, 
                    scope.getLayoutDirection()
                );
                float endPadding = PaddingModifiers.calculateEndPadding(
                    padding, 
                    scope.getLayoutDirection()
                );
                PaddingValuesImpl calculatedPadding = new PaddingValuesImpl(
                    startPadding, 
                    paddingTop, 
                    endPadding, 
                    paddingBottom
                );

                ((ScaffoldContentPadding)this.bottomBar).paddingState.setValue(calculatedPadding);
                // Content gets at most the height left below the top bar: 800 px available with a
                // 64 px bar leaves 736.
                int adjustedMaxHeight = maxWidth - topBarHeight;
                // The wrapper receives the same ScaffoldContentPadding whose state was just set,
                // so the padding is stored before the main content is subcomposed and can be read
                // while it composes.
                app.favorite.ComposeLambda contentWrapper = new app.favorite.ComposeLambda(3, (ComposeLambda) this.mainContent, (ScaffoldContentPadding) this.bottomBar);
                
                List contentMeasurables = scope.subcompose(
                    (Function2) new ComposeLambda(
                        -574531306,
                        true,
                        contentWrapper
                    ),
                    ScaffoldLayoutContent.MainContent
                );

                List finalPlaceables = new ArrayList(contentMeasurables.size());
                // Each content measurable is measured against fixedConstraints copied with
                // adjustedMaxHeight.
                for (int i = 0, size = contentMeasurables.size(); i < size; i++) {
                    finalPlaceables.add(((Measurable)contentMeasurables.get(i)).measure(
                        Constraints.copy(fixedConstraints, 0, 0, 0, adjustedMaxHeight, 7)
                    ));
                }

                // Collects every placeable list and computed offset; it is the placement block
                // that layout runs to position the slots.
                ScaffoldPlacement layoutState = new ScaffoldPlacement(
                    finalPlaceables,
                    placeables,
                    snackbarPlaceables,
                    bottomPlaceables,
                    fabPlaceables,
                    topBarHeight,
                    maxWidth,
                    extraSnackbarHeight,
                    bottomBarHeight,
                    fabPosition,
                    fabBottomY
                );

                // The layout takes the full incoming maximum size, width first through maxHeight,
                // and declares no alignment lines.
                return scope.layout(
                    maxHeight, 
                    maxWidth, 
                    EmptyMap.INSTANCE, 
                    layoutState
                );
        }
    }
}
