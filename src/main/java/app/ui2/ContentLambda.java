/*
 * Holds the arguments of one of two deferred composable calls and makes it when invoked with a
 * composer. Kind 0 draws a search tab item, and kind 1 draws the city settings screen. The two
 * constructors pack different types into the same generic fields, so each branch casts them back
 * in its own layout.
 */
package app.ui2;

import nh.City;
import app.search5.SearchTab;
import app.settings.SettingsScreens;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final Object model;
    public final boolean enabled;
    public final boolean selected;
    public final Object config;
    public final Object content;
    public final kotlin.Function slot;
    public final int kind;

    /**
     * The trailing int is ignored; this constructor fixes kind 0 and stores the tab in config.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, SearchTab tab,
                  kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 slot, int i) {
        this.model = modifier; this.enabled = enabled; this.selected = selected;
        this.config = tab; this.content = content; this.slot = slot; this.kind = 0;
    }

    /**
     * Fields are reused under other names: model holds the map, config the list, content the city,
     * selected the alert flag, and slot the orders callback. The trailing int is ignored.
     */
    public ContentLambda(boolean enabled, kotlinx.collections.immutable.ImmutableMap source, kotlinx.collections.immutable.ImmutableList listType, City selectedCity,
                  boolean onAlert, kotlin.jvm.functions.Function1 onOrders, int i) {
        this.enabled = enabled; this.model = source; this.config = listType;
        this.content = selectedCity; this.selected = onAlert; this.slot = onOrders; this.kind = 1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only p1, the composer, is used; p2 is never read.
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)model; SearchTab tab = (SearchTab)config;
                kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0)this.content;
                kotlin.jvm.functions.Function0 slot = (kotlin.jvm.functions.Function0)this.slot;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                // The changed flags are the constant 24577 rather than anything stored, so every
                // call passes the same value through e1.j.G.
                ScreenComposablesKt.SearchTabItem(modifier, enabled, selected, tab, content, slot,
                        composer, e1.j.G(24577));
                break;
            }
            // Reached by kind 1, which is the only other kind the constructors set.
            default: {
                kotlinx.collections.immutable.ImmutableMap source = (kotlinx.collections.immutable.ImmutableMap)model; kotlinx.collections.immutable.ImmutableList list = (kotlinx.collections.immutable.ImmutableList)config;
                City city = (City)content;
                kotlin.jvm.functions.Function1 orders = (kotlin.jvm.functions.Function1)slot;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                // Here the flags are the constant 1, also unrelated to any field.
                SettingsScreens.CitySettings(enabled, source, list, city, selected, orders, composer,
                        e1.j.G(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
