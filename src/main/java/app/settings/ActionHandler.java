/*
 * Zero-argument callback bound to a SwipeableController, with a variant number that picks its
 * behaviour. ActionsLambda builds it with variants 0 and 1 and caches it as a remembered value.
 * Every variant schedules a controller update, but variant 6 does so only when the controller's
 * config allows it.
 */
package app.settings;

import app.search3.SwipeableController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionHandler implements Function0 {
    public final int variant;
    public final SwipeableController actionsEvents;

    /**
     * Note the argument order: the controller comes first, then the variant.
     */
    public ActionHandler(SwipeableController swipeableController, int i) {
        this.variant = i;
        this.actionsEvents = swipeableController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 5 and any unlisted value, negatives included, run the same unconditional
        // scheduleUpdate and return Unit.
        switch (this.variant) {
            case 0:
                this.actionsEvents.scheduleUpdate();
                return Unit.INSTANCE;
            case 1:
                this.actionsEvents.scheduleUpdate();
                return Unit.INSTANCE;
            case 2:
                this.actionsEvents.scheduleUpdate();
                return Unit.INSTANCE;
            case 3:
                this.actionsEvents.scheduleUpdate();
                return Unit.INSTANCE;
            case 4:
                this.actionsEvents.scheduleUpdate();
                return Unit.INSTANCE;
            case 5:
                this.actionsEvents.scheduleUpdate();
                return Unit.INSTANCE;
            case 6:
                SwipeableController swipeableController = this.actionsEvents;
                // The config is read on each invoke, so variant 6 schedules an update only while
                // the sheet may be closed by a tap past it.
                if (swipeableController.getConfig().getCanBeClosedByClickPast()) {
                    swipeableController.scheduleUpdate();
                }
                return Unit.INSTANCE;
            default:
                this.actionsEvents.scheduleUpdate();
                return Unit.INSTANCE;
        }
    }
}
