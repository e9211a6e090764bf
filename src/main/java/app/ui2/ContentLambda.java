package app.ui2;

import nh.City;
import app.search5.SearchTab;
import app.settings.SettingsScreens;

/**
 * Two layouts share these fields. Kind 0 keeps a modifier in model and a SearchTab in config. Kind
 * 1 keeps a source in model, the list type in config, the city in content and onAlert in selected.
 */
public final class ContentLambda implements ge.e_2 {
    public final Object model;
    public final boolean enabled;
    public final boolean selected;
    public final Object config;
    public final Object content;
    public final rd.e_2 slot;
    public final int kind;

    /**
     * The trailing int is ignored in both constructors; the constructor alone fixes kind.
     */
    public ContentLambda(s1.p_2 modifier, boolean enabled, boolean selected, SearchTab tab,
                  ge.a content, ge.a slot, int i) {
        this.model = modifier; this.enabled = enabled; this.selected = selected;
        this.config = tab; this.content = content; this.slot = slot; this.kind = 0;
    }

    public ContentLambda(boolean enabled, re.f_2 source, re.b_2 listType, City selectedCity,
                  boolean onAlert, ge.c_2 onOrders, int i) {
        this.enabled = enabled; this.model = source; this.config = listType;
        this.content = selectedCity; this.selected = onAlert; this.slot = onOrders; this.kind = 1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                s1.p_2 modifier = (s1.p_2)model; SearchTab tab = (SearchTab)config;
                ge.a content = (ge.a)this.content;
                ge.a slot = (ge.a)this.slot;
                e1.t_2 composer = (e1.t_2)p1;
                // Kind 0 always passes 24577 (0x6001) and kind 1 always passes 1; neither depends
                // on a stored value.
                ScreenComposablesKt.SearchTabItem(modifier, enabled, selected, tab, content, slot,
                        composer, e1.j.G(24577));
                break;
            }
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
