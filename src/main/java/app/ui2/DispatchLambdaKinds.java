package app.ui2;

import app.ui.o2;
import app.coroutines.CoroutineUtils;
import app.filter.OfferViewModel;
import app.filter.sheet.FilterSheetKt;
import nh.Story;
import app.navigation2.BottomNavigationBarKt;
import app.search3.ComponentsKt;
import app.model.SitesGroup;
import app.ui.content.ScreenComponents;
import app.update.UpdateStatus;
import app.navigation3.p2_2;

/**
 * Kinds 1-5, 7-9, 13, 15 and 16 of the R8-merged DispatchLambda, moved whole out of
 * DispatchLambda.java (build/excluded.txt says why).
 */
final class DispatchLambdaKinds {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int param;
    public final int kind;

    public DispatchLambdaKinds(Object first, Object second, Object third, int param, int kind) {
        this.first = first; this.second = second; this.third = third; this.param = param; this.kind = kind;
    }

    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1: {
                d0.k0_2 itemProvider = (d0.k0_2)first;
                e1.t_2 composer = (e1.t_2)p1;
                d0.p_2.d(itemProvider, second, param, third, composer,
                        e1.j.G(1));
                break;
            }
            case 2: {
                d0.k1_2 holder = (d0.k1_2)first;
                m1.f_2 content = (m1.f_2)third;
                e1.t_2 composer = (e1.t_2)p1;
                holder.a(second, content, composer, e1.j.G(param | 1));
                break;
            }
            case 3: {
                i0.v1_2 field = (i0.v1_2)first;
                Object[] content = (Object[])second;
                ge.c_2 state = (ge.c_2)third;
                e1.t_2 composer = (e1.t_2)p1;
                field.b(content, state, composer, e1.j.G(param | 1));
                break;
            }
            case 4: {
                m1.f_2 content = (m1.f_2)first;
                e1.t_2 composer = (e1.t_2)p1;
                // Here the low bit is set on the result of e1.j.G, not on param as in the other
                // kinds.
                int key = e1.j.G(param) | 1;
                content.j(second, third, composer, key);
                break;
            }
            case 5: {
                l0.g_2 item = (l0.g_2)first;
                p0.d_2 content = (p0.d_2)second;
                ge.a crossfadeState = (ge.a)third;
                e1.t_2 composer = (e1.t_2)p1;
                n0.l_2.c(item, content, crossfadeState, composer, e1.j.G(param | 1));
                break;
            }
            case 7: {
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2)first; o5.d_2 bridge = (o5.d_2)second;
                ge.c_2 content = (ge.c_2)third;
                e1.t_2 composer = (e1.t_2)p1;
                oa.b_2.d(owner, bridge, content, composer,
                        e1.j.G(param | 1));
                break;
            }
            case 8: {
                s1.p_2 modifier = (s1.p_2)first; e1.s1_2 items = (e1.s1_2)second;
                m1.f_2 selected = (m1.f_2)third;
                e1.t_2 composer = (e1.t_2)p1;
                eb.t1_2.a(modifier, items, selected, composer,
                        e1.j.G(param | 1));
                break;
            }
            case 9: {
                p1.d_2 holder = (p1.d_2)first;
                m1.f_2 content = (m1.f_2)third;
                e1.t_2 composer = (e1.t_2)p1;
                holder.a(second, content, composer, e1.j.G(param | 1));
                break;
            }
            case 13: {
                t0.j state = (t0.j)first;
                s1.d_2 alignment = (s1.d_2)second;
                m1.f_2 content = (m1.f_2)third;
                e1.t_2 composer = (e1.t_2)p1;
                r9.g_2.c(state, alignment, content, composer,
                        e1.j.G(param | 1));
                break;
            }
            case 15: {
                s1.p_2 modifier = (s1.p_2)first; v.c_2 colors = (v.c_2)second;
                ge.c_2 onDismiss = (ge.c_2)third;
                e1.t_2 composer = (e1.t_2)p1;
                v.g_2.b(modifier, colors, onDismiss, composer,
                        e1.j.G(1), param);
                break;
            }
            case 16: {
                v.c_2 colors = (v.c_2)second;
                s1.p_2 modifier = (s1.p_2)first;
                m1.f_2 label = (m1.f_2)third;
                e1.t_2 composer = (e1.t_2)p1;
                v.g_2.a(colors, modifier, label, composer,
                        e1.j.G(param | 1));
                break;
            }
        }
        return rd.a0_2.a;
    }
}
