package app.detail

import app.bridge.AppUtils
import app.compose.effects.c3_2
import app.compose.effects.t_2
import favorites.FavoritesState
import favorites.FavoritesViewModel
import ge.c_2
import ge.e_2
import io.appmetrica.analytics.impl.lp
import app.motion.w1_2
import app.compose.effects.y0
import ge.f_2
import rd.a0_2
import selection.OffersSelectionState

/**
 * The last kind of [PromoScreenLambda], moved whole out of it (build/excluded.txt says why): an animated
 * item that reads Animatable's private internalState and AnimationState's private value state.
 */
class PromoScreenLambdaKinds(first: Any?, second: Any?, third: Any?, kind: Int) : f_2 {
    @JvmField
    val kind: Int = kind

    @JvmField
    val first: Any? = first

    @JvmField
    val second: Any? = second

    @JvmField
    val third: Any? = third

    override fun a(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            else -> {
                val items = first as ArrayList<*>
                val visibilityState = second as u0.w0
                val description = third as String
                val content = receiverArg as e_2
                val composer = composerArg as t_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(content)) 4 else 2
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // Null entries are dropped before counting, so only non-null items affect the
                    // delay.
                    val nonNullItems = ArrayList<Any?>(items.size)
                    val size = items.size
                    for (index in 0 until size) {
                        val item = items[index]
                        if (item != null) {
                            nonNullItems.add(item)
                        }
                    }
                    val delayMillis: Int
                    // The delay is 0 only when exactly one non-null item is left. For example, [a,
                    // null] gives 0, while [] or [a, b] gives 75.
                    if (nonNullItems.size != 1) {
                        delayMillis = 75
                    } else {
                        delayMillis = 0
                    }
                    val easing: lp = s.y_2.c
                    val alphaSpec = w1_2(150, delayMillis, easing)
                    val visibilityChanged = composer.h(null) or composer.h(visibilityState)
                    var visibilityHolder = composer.L()
                    val empty = e1.o_2.a
                    if (visibilityChanged || visibilityHolder === empty) {
                        visibilityHolder = ne.l_2(21, visibilityState)
                        composer.i0(visibilityHolder)
                    }
                    val isVisible = visibilityHolder as ge.a
                    var alphaHolder = composer.L()
                    // The alpha holder starts at 0.0f and is created only once. Later passes reuse
                    // it, whatever the current items.
                    if (alphaHolder === empty) {
                        alphaHolder = s.e_2.a(0.0f)
                        composer.i0(alphaHolder)
                    }
                    val alpha = alphaHolder as s.d_2
                    val alphaKey: Boolean = true
                    val alphaChanged = composer.h(alpha) or composer.g(true) or composer.h(alphaSpec) or composer.f(isVisible)
                    var alphaEffect = composer.L()
                    if (alphaChanged || alphaEffect === empty) {
                        alphaEffect = d0.y_2(alpha, true, alphaSpec, isVisible, null)
                        composer.i0(alphaEffect)
                    }
                    e1.j.f(composer, alphaEffect as e_2, alphaKey)
                    val alphaValue = alpha.c
                    val scaleEasing = s.y_2.a
                    val scaleSpec = w1_2(150, delayMillis, scaleEasing)
                    var scaleHolder = composer.L()
                    // The scale holder starts at 0.8f and is likewise created once. Unlike the
                    // alpha effect, its effect does not depend on isVisible.
                    if (scaleHolder === empty) {
                        scaleHolder = s.e_2.a(0.8f)
                        composer.i0(scaleHolder)
                    }
                    val scale = scaleHolder as s.d_2
                    val scaleKey: Boolean = true
                    val scaleChanged = composer.h(scale) or composer.g(true) or composer.h(scaleSpec)
                    var scaleEffect = composer.L()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = u0.o2(scale, true, scaleSpec, null)
                        composer.i0(scaleEffect)
                    }
                    e1.j.f(composer, scaleEffect as e_2, scaleKey)
                    val scaleValue = scale.c
                    // The scale value goes into both of the first two positions, so both always
                    // get the same number.
                    val graphicsModifier = z1.y_2.p(
                        (scaleValue.b.getValue() as Number).toFloat(),
                        (scaleValue.b.getValue() as Number).toFloat(),
                        (alphaValue.b.getValue() as Number).toFloat(),
                        0.0f,
                        null,
                        131064
                    )
                    // The semantics block is rebuilt when description changes. The true and null
                    // keys are constant.
                    val semanticsChanged = composer.g(true) or composer.f(description) or composer.h(null)
                    var semanticsBlock = composer.L()
                    if (semanticsChanged || semanticsBlock === empty) {
                        semanticsBlock = hk.c_2(true, description, 3)
                        composer.i0(semanticsBlock)
                    }
                    val semanticsModifier = a3.o_2.a(graphicsModifier, false, semanticsBlock as c_2)
                    val measurePolicy = a0.o_2.d(s1.c_2.a, false)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materializedModifier = s1.a.c(composer, semanticsModifier)
                    val factory = s2.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    e1.j.D(composer, s2.g_2.f, measurePolicy)
                    e1.j.D(composer, s2.g_2.e, localMap)
                    val setCompositeKeyHash = s2.g_2.g
                    // The hash call runs when composer.S is true or when the held value differs
                    // from hashCode.
                    if (composer.S || composer.L() != hashCode) {
                        s0.l_2.i(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    e1.j.D(composer, s2.g_2.d, materializedModifier)
                    // Masking with 0xe passes only bits 1 to 3 of changed to content. content runs
                    // after the modifier is set and before composer.p(true).
                    content.invoke(composer, changed and 0xe)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return a0_2.a
            }
        }
    }
}
