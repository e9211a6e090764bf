/*
 * Renders one lazy-list row. It reads the SitesGroup at the given index, looks up that group's
 * offer list in the state map by the group's id, and passes both to GroupList with two remembered
 * callbacks. Both modes share the same change tracking and skip logic. They differ in padding, in
 * the replace-group key and in how the first callback is built. The items list and the state map
 * are read on every run, so an index past the end of items throws.
 */
package app.semantics2;

import kotlin.Unit;

import app.ui2.MultiCallback;

import app.search3.ComponentsKt;

import compose.CallbackAdapter;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import app.ui.PaddingModifiers;

import modifiers.ModifierCompanion;
import androidx.compose.ui.Modifier;

import java.util.Map;

import app.model.SitesGroup;

/**
 * Item content that renders a group list entry for the site group at the
 * given index, looking up its state by group id.
 */
public final class ItemListContent implements Function4 {
    /** Selects the variant; 0 renders a padded entry. */
    public final int mode;
    public final List items;
    /**
     * Keyed by group id. A missing id yields a null offer list, which is passed straight to
     * GroupList.
     */
    public final Map itemStates;
    public final Function1 onAction;

    public ItemListContent(List items, Map itemStates, Function1 onAction, int mode) {
        this.mode = mode;
        this.items = items;
        this.itemStates = itemStates;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int flags = ((Number) obj4).intValue();
                    int dirty;
                    // The two scope bits are filled only when the caller left them clear: 4 if the
                    // scope changed, 2 if not. For example, flags 0 with an unchanged scope gives
                    // dirty 0x2.
                    if ((flags & 0x6) == 0) {
                        dirty = (composer.changed(scope) ? 0x00000004 : 0x00000002) | flags;
                    } else {
                        dirty = flags;
                    }
                    // The index bits work the same way, with 0x20 for a changed index and 0x10 for
                    // an unchanged one. Continuing the example, a changed index makes dirty 0x22.
                    if ((flags & 0x00000030) == 0) {
                        dirty |= composer.changed(index) ? 0x00000020 : 0x00000010;
                    }
                    // The row is skipped only when dirty masked with 0x93 equals 0x92. That needs
                    // the unchanged bits 0x2 and 0x10, the 0x80 bit from flags, and bit 1 clear.
                    // For 0x22 the masked value is 0x02, so the body runs.
                    if (composer.shouldExecute((dirty & 0x00000093) != 0x00000092, dirty & 0x00000001)) {
                        SitesGroup group = (SitesGroup) this.items.get(index);
                        composer.startReplaceGroup(-1208786211);
                        // Mode 0 wraps the row in symmetric padding of 16, built from the default
                        // modifier.
                        Modifier plus = PaddingModifiers.paddingSymmetric(ModifierCompanion.Default, 16, 0.0f, 2);
                        Integer groupId = group.getId();
                        List offers = (List) this.itemStates.get(groupId);
                        boolean changed = composer.changed(this.onAction) | composer.changed(group.getId());
                        // The first remembered slot holds the click adapter. It is rebuilt only
                        // when the action or the group id changes.
                        Object previous = composer.rememberedValue();
                        Function1 onAction = this.onAction;
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || previous == empty) {
                            // CallbackAdapter(1, ...) wraps only onAction, but this slot is still
                            // also keyed on the group id.
                            previous = new CallbackAdapter(1, onAction);
                            composer.updateRememberedValue(previous);
                        }
                        Function1 onClick = (Function1) previous;
                        // The second remembered slot is read next. It is filled while it is
                        // still empty and rebuilt when the action changes.
                        boolean actionChanged = composer.changed(onAction);
                        Object previous2 = composer.rememberedValue();
                        if (actionChanged || previous2 == empty) {
                            previous2 = new CallbackAdapter(2, onAction);
                            composer.updateRememberedValue(previous2);
                        }
                        // Both remembered values must be read in this fixed order on every run,
                        // because each rememberedValue call moves on to the next slot.
                        ComponentsKt.GroupList(plus, group, offers, onClick, (Function1) previous2, composer, 24582, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Skipping reuses the output of the previous run, so no list or map lookup
                        // happens.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int flags = ((Number) obj4).intValue();
                    int dirty;
                    if ((flags & 0x6) == 0) {
                        dirty = (composer.changed(scope) ? 0x00000004 : 0x00000002) | flags;
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x00000030) == 0) {
                        dirty |= composer.changed(index) ? 0x00000020 : 0x00000010;
                    }
                    if (composer.shouldExecute((dirty & 0x00000093) != 0x00000092, dirty & 0x00000001)) {
                        SitesGroup group = (SitesGroup) this.items.get(index);
                        // Unlike mode 0, no padding modifier is built here. GroupList receives
                        // null for the modifier and 1 as its final argument.
                        composer.startReplaceGroup(-2029238447);
                        Integer groupId = group.getId();
                        List offers = (List) this.itemStates.get(groupId);
                        Function1 onAction = this.onAction;
                        // This slot is keyed on the whole group object. MultiCallback(17, ...)
                        // captures the group itself, so any change to the group rebuilds the
                        // callback.
                        boolean changed = composer.changed(onAction) | composer.changed(group);
                        Object previous = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || previous == empty) {
                            previous = new MultiCallback(17, onAction, group);
                            composer.updateRememberedValue(previous);
                        }
                        Function1 onClick = (Function1) previous;
                        boolean actionChanged = composer.changed(onAction);
                        Object previous2 = composer.rememberedValue();
                        if (actionChanged || previous2 == empty) {
                            // The second callback uses adapter kind 5 instead of 2, and it is
                            // still keyed only on onAction.
                            previous2 = new CallbackAdapter(5, onAction);
                            composer.updateRememberedValue(previous2);
                        }
                        ComponentsKt.GroupList(null, group, offers, onClick, (Function1) previous2, composer, 0, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
