package app.ui2;

import nh.City;
import app.settings.SettingsScreens;

/**
 * Kind 1 of ContentLambda (R8-merged), moved whole out of it: the restart of
 * SettingsScreens.CitySettings. Keeps a source in model, the list type in config, the city in
 * content and onAlert in selected.
 */
public final class ContentLambdaCitySettings implements ge.e_2 {
    public final Object model;
    public final boolean enabled;
    public final boolean selected;
    public final Object config;
    public final Object content;
    public final rd.e_2 slot;

    public ContentLambdaCitySettings(boolean enabled, re.f_2 source, re.b_2 listType, City selectedCity,
                  boolean onAlert, ge.c_2 onOrders, int i) {
        this.enabled = enabled; this.model = source; this.config = listType;
        this.content = selectedCity; this.selected = onAlert; this.slot = onOrders;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (1) {
            default: {
                re.f_2 source = (re.f_2)model; re.b_2 list = (re.b_2)config;
                City city = (City)content;
                ge.c_2 orders = (ge.c_2)slot;
                e1.t_2 composer = (e1.t_2)p1;
                SettingsScreens.CitySettings(enabled, source, list, city, selected, orders, composer,
                        e1.j.G(1));
                break;
            }
        }
        return rd.a0_2.a;
    }
}
