package app.ui2;

import nh.City;
import app.settings.SettingsScreens;

/**
 * Kind 1 of ContentLambda (R8-merged), moved whole out of it: the restart of
 * SettingsScreens.CitySettings. Keeps a source in model, the list type in config, the city in
 * content and onAlert in selected.
 */
public final class ContentLambdaCitySettings implements kotlin.jvm.functions.Function2 {
    public final Object model;
    public final boolean enabled;
    public final boolean selected;
    public final Object config;
    public final Object content;
    public final kotlin.Function slot;

    public ContentLambdaCitySettings(boolean enabled, kotlinx.collections.immutable.ImmutableMap source, kotlinx.collections.immutable.ImmutableList listType, City selectedCity,
                  boolean onAlert, kotlin.jvm.functions.Function1 onOrders, int i) {
        this.enabled = enabled; this.model = source; this.config = listType;
        this.content = selectedCity; this.selected = onAlert; this.slot = onOrders;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (1) {
            default: {
                kotlinx.collections.immutable.ImmutableMap source = (kotlinx.collections.immutable.ImmutableMap)model; kotlinx.collections.immutable.ImmutableList list = (kotlinx.collections.immutable.ImmutableList)config;
                City city = (City)content;
                kotlin.jvm.functions.Function1 orders = (kotlin.jvm.functions.Function1)slot;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                SettingsScreens.CitySettings(enabled, source, list, city, selected, orders, composer,
                        e1.j.G(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
