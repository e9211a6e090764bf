package app.bridge

import app.ui.c2_2
import app.ui.l2_2
import app.ui.q1_2
import app.ui.r2_2
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.EdgeEffect
import app.search3.Components
import app.favorites.FavoritesHeaderRestart
import app.favorites.ShareButtonRestart
import app.lambdas.CallbackLambdas
import app.lambdas.DerivedStateLambdas
import app.lambdas.IndexLambdas
import app.lambdas.ShareClickLambda
import app.lambdas.StateLambdas
import app.restart.RestartLambdas
import app.semantics.SemanticsLambdas
import app.theme.AppColors
import app.theme.AppPalette
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.AppTypography
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.p6_2
import d0.e1_2
import d0.s1_2
import d3.k0_2
import d3.n0_2
import app.compose.effects.c3_2
import app.compose.effects.g1_2
import app.compose.effects.y0
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Locale
import ru.selvorio.MainActivity
import ru.selvorio.R
import t2.l0_2
import app.navigation3.x3_2
import app.motion2.b2_2
import app.motion2.i1_2

/**
 * The members of app.bridge.AppUtils (R8-merged holder) over library private/internal members, moved
 * whole out of app/bridge/AppUtils.kt (left out of the build, see build/excluded.txt).
 */
abstract class AppUtils {
    companion object {
        @JvmStatic
        fun lazyList(
            modifier: s1.p_2,
            state: c0.z_2,
            contentPadding: c2_2,
            isVertical: Boolean,
            flingBehavior: i1_2,
            userScrollEnabled: Boolean,
            overscrollEffect: u.h_2?,
            horizontalAlignment: s1.f_2?,
            verticalArrangement: a0.i_2?,
            verticalAlignment: s1.g_2?,
            horizontalArrangement: a0.g_2?,
            content: ge.c_2,
            composer: e1.t_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // Slots in dirty, three bits each from bit 1: modifier, state, contentPadding, a
            // constant false, isVertical, flingBehavior, userScrollEnabled, overscrollEffect, an
            // uncompared slot at 25-27 and horizontalAlignment at 28-30. dirty1 holds
            // verticalArrangement, verticalAlignment, horizontalArrangement and content from bit
            // 1.
            composer.Z(924924659)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.f(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mark horizontalAlignment,
            // verticalArrangement, verticalAlignment and horizontalArrangement as defaulted; a
            // defaulted slot gets both bits and is never compared.
            val alignmentDefault = defaults and 0x200
            var alignment = horizontalAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalAlignment)) 536870912 else 268435456)
            }
            val arrangementDefault = defaults and 0x400
            var dirty1: Int
            var arrangement = verticalArrangement
            if (arrangementDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.f(verticalArrangement)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val verticalAlignmentDefault = defaults and 0x800
            if (verticalAlignmentDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(verticalAlignment)) 32 else 16)
            }
            val horizontalArrangementDefault = defaults and 0x1000
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(content)) 2048 else 1024)
            }
            val verticalAlignmentArg: s1.g_2?
            val horizontalArrangementArg: a0.g_2?
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.T()
                val dirtyWithoutDefaults: Int
                // With bit 0 of changed set and y() false, the passed values are kept as given
                // even when defaulted; only the other branch swaps defaulted ones for null.
                if ((changed and 1) != 0 && !composer.y()) {
                    ru.selvorio.R()
                    dirtyWithoutDefaults = dirty and 0xf1ffffff.toInt()
                    verticalAlignmentArg = verticalAlignment
                    horizontalArrangementArg = horizontalArrangement
                } else {
                    dirtyWithoutDefaults = dirty and 0xf1ffffff.toInt()
                    if (alignmentDefault != 0) {
                        alignment = null
                    }
                    if (arrangementDefault != 0) {
                        arrangement = null
                    }
                    verticalAlignmentArg = if (verticalAlignmentDefault != 0) null else verticalAlignment
                    horizontalArrangementArg = if (horizontalArrangementDefault != 0) null else horizontalArrangement
                }
                composer.q()
                val stateBits = dirtyWithoutDefaults shr 3
                val stateFlags = stateBits and 0xe
                val providerFlags = ((dirty1 shr 6) and 0x70) or stateFlags
                val contentState = e1.j.B(content, composer)
                // The state slot sits in bits 1-3 of these flags. Rebuild when it reads 4, or when
                // it reads 0 and f(state) returns true; 2 and 6 skip the comparison. Example:
                // dirty value 32 becomes 4 after the shift and forces a rebuild, 16 becomes 2 and
                // does not.
                val providerStateChanged =
                    ((providerFlags and 0xe) xor 6) > 4 && composer.f(state) || (providerFlags and 6) == 4
                var itemProvider = composer.L()
                val empty = e1.o_2.a
                if (providerStateChanged || itemProvider === empty) {
                    val intervals = c0.d_2()
                    intervals.a = g1_2(Int.MAX_VALUE)
                    intervals.b = g1_2(Int.MAX_VALUE)
                    val policy = e1.g_2.e
                    val latestContent = e1.j.r(policy, StateLambdas(contentState, 1))
                    val provider = e1.j.r(policy, DerivedStateLambdas(latestContent, state, intervals, 1))
                    itemProvider = c0.n_2(0, 0, c3_2::class.java, provider, "value", "getValue()Ljava/lang/Object;")
                    composer.i0(itemProvider)
                }
                val itemProviderRef = itemProvider as me.g_2
                val highBits = dirtyWithoutDefaults shr 9
                // isVertical moves from bits 13-15 of dirty to bits 4-6 here, next to the state
                // slot in bits 1-3.
                val semanticFlags = stateFlags or (highBits and 0x70)
                val semanticStateChanged =
                    ((semanticFlags and 0xe) xor 6) > 4 && composer.f(state) || (semanticFlags and 6) == 4
                val semanticsChanged =
                    (((semanticFlags and 0x70) xor 0x30) > 32 && composer.g(isVertical) ||
                        (semanticFlags and 0x30) == 32) or semanticStateChanged
                var semanticState = composer.L()
                if (semanticsChanged || semanticState === empty) {
                    semanticState = c0.e_2(state, isVertical)
                    composer.i0(semanticState)
                }
                val semantics = semanticState as e1_2
                var scope = composer.L()
                if (scope === empty) {
                    scope = e1.j.p(composer)
                    composer.i0(scope)
                }
                val coroutineScope = scope as xe.y_2
                val density = composer.j(t2.g1_2.g) as z1.w_2
                val prefetch = if (!(composer.j(t2.g1_2.v) as Boolean)) s1_2.a else null
                val shifted1 = dirty1 shl 18
                // Moves each input into the slot the checks below expect: dirty bits 4-15 stay
                // put, horizontalAlignment moves from 28-30 to 19-21, and dirty1's
                // verticalAlignment, horizontalArrangement and verticalArrangement land at 22-24,
                // 25-27 and 28-30.
                val policyFlags = (dirtyWithoutDefaults and 0xfff0) or (highBits and 0x380000) or
                    (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val policyChanged =
                    ((((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyFlags and 0x30) == 32) or
                        ((((policyFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) ||
                            (policyFlags and 0x180) == 256) or
                        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(false)) ||
                            (policyFlags and 0xc00) == 2048) or
                        ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.g(isVertical)) ||
                            (policyFlags and 0x6000) == 16384) or
                        composer.d(0) or
                        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(alignment)) ||
                            (policyFlags and 0x180000) == 1048576) or
                        ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalAlignmentArg)) ||
                            (policyFlags and 0xc00000) == 8388608) or
                        ((((policyFlags and 0xe000000) xor 0x6000000) > 67108864 &&
                            composer.f(horizontalArrangementArg)) || (policyFlags and 0x6000000) == 67108864) or
                        ((((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.f(arrangement)) ||
                            (policyFlags and 0x30000000) == 536870912) or
                        // density and prefetch have no slot bits and are compared on every pass.
                        composer.f(density) or composer.f(prefetch)
                var measurePolicy = composer.L()
                if (policyChanged || measurePolicy === empty) {
                    measurePolicy = c0.q_2(
                        state, isVertical, contentPadding, itemProviderRef, arrangement, horizontalArrangementArg,
                        coroutineScope, density, prefetch, alignment, verticalAlignmentArg
                    )
                    composer.i0(measurePolicy)
                }
                val layoutPolicy = measurePolicy as d0.o0_2
                val orientation = if (isVertical) b2_2.Vertical else b2_2.Horizontal
                val scrollModifier: s1.p_2
                // With scrolling off only the base modifier is used and no beyond-bounds state is
                // made; a state change rebuilds that state by the same rule as the provider.
                if (userScrollEnabled) {
                    composer.X(-2077147368)
                    val beyondBoundsStateChanged =
                        ((stateBits and 0xe) xor 6) > 4 && composer.f(state) || (stateBits and 6) == 4
                    val beyondBoundsChanged = composer.d(0) or beyondBoundsStateChanged
                    var beyondBoundsState = composer.L()
                    if (beyondBoundsChanged || beyondBoundsState === empty) {
                        beyondBoundsState = c0.f_2(state)
                        composer.i0(beyondBoundsState)
                    }
                    scrollModifier = d0.p_2.k(beyondBoundsState as c0.f_2, state.o, orientation)
                    composer.p(false)
                } else {
                    composer.X(-2076718545)
                    composer.p(false)
                    scrollModifier = s1.m_2.b
                }
                d0.p_2.a(
                    itemProviderRef,
                    u.m_2.q(
                        d0.p_2.l(modifier.e(state.l).e(state.m), itemProviderRef, semantics, orientation, userScrollEnabled)
                            .e(scrollModifier).e(state.n.k),
                        state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.g, null
                    ),
                    state.p, layoutPolicy, composer, 0
                )
            } else {
                ru.selvorio.R()
                verticalAlignmentArg = verticalAlignment
                horizontalArrangementArg = horizontalArrangement
            }
            // The restart gets the resolved alignment and arrangement, null after a default was
            // applied, together with the original changed, changed1 and defaults.
            composer.r()?.d = c0.o_2(
                modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscrollEffect,
                alignment, arrangement, verticalAlignmentArg, horizontalArrangementArg, content, changed, changed1, defaults
            )
        }

        @JvmStatic
        fun toTextRange(selectionLayout: k4_2, adjustment: t0.f_2): t0.r_2 {
            // Both ends go through resolveOffset with the same crossed flag, which is also stored
            // in the result.
            val status = selectionLayout.b()
            val info = selectionLayout.d as androidx.datastore.preferences.protobuf.k_2
            val isCrossed = status == t0.g_2.CROSSED
            return t0.r_2(
                resolveOffset(info, isCrossed, true, adjustment),
                resolveOffset(info, isCrossed, false, adjustment),
                isCrossed
            )
        }

        @JvmStatic
        fun adjustAnchor(
            selectionLayout: k4_2,
            info: androidx.datastore.preferences.protobuf.k_2,
            previous: t0.q_2
        ): t0.q_2 {
            val rawEnd = info.c
            val rawStart = info.b
            val isStartHandle = selectionLayout.b
            val offset = if (isStartHandle) rawStart else rawEnd
            val layout = info.e as k0_2
            val previousOffset = info.d
            val currentLine = rd.a.c(rd.i_2.NONE, IndexLambdas(offset, 2, info))
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            val adjusted = rd.a.c(rd.i_2.NONE, t0.t_2(info, offset, otherOffset, selectionLayout, currentLine))
            // An anchor whose selectable id (c) is not 1 takes the adjusted result directly.
            if (1L != previous.c) {
                return adjusted.getValue() as t0.q_2
            }
            // An unmoved handle keeps the previous anchor as it is.
            if (offset == previousOffset) {
                return previous
            }
            val previousLine = layout.b.d(previousOffset)
            // Moving to another line skips the raw-offset rules and uses the adjusted anchor.
            if ((currentLine.getValue() as Number).toInt() != previousLine) {
                return adjusted.getValue() as t0.q_2
            }
            val anchorOffset = previous.b
            val wordRange = layout.i(anchorOffset)
            // With previousOffset at -1 the shrinking test is skipped.
            if (previousOffset != -1) {
                if (offset == previousOffset) {
                    return info.a(offset)
                }
                val crossed = t0.g_2.CROSSED
                val currentStatus = if (rawStart < rawEnd) {
                    t0.g_2.NOT_CROSSED
                } else if (rawStart > rawEnd) {
                    crossed
                } else {
                    t0.g_2.COLLAPSED
                }
                // Moving back towards the previous anchor keeps the raw offset
                val shrinking = if ((currentStatus == crossed) xor isStartHandle) {
                    offset >= previousOffset
                } else {
                    offset <= previousOffset
                }
                // Example: start handle, not crossed, previous 10 and now 12: the selection
                // shrinks and offset 12 is kept.
                if (shrinking) {
                    return info.a(offset)
                }
            }
            // If the anchor is on neither edge of the range from layout.i, the raw offset is kept.
            if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
                return info.a(offset)
            }
            return adjusted.getValue() as t0.q_2
        }

        @JvmStatic
        fun resolveOffset(
            info: androidx.datastore.preferences.protobuf.k_2,
            isCrossed: Boolean,
            isStart: Boolean,
            adjustment: t0.f_2
        ): t0.q_2 {
            val range = adjustment.a(info, if (isStart) info.b else info.c)
            // One offset sits in the upper 32 bits of the range and the other in the lower. An
            // uncrossed start or a crossed end takes the upper half. Example: upper 5 and lower 9
            // give 5 for an uncrossed start and 9 for a crossed one.
            val offset = if (isCrossed xor isStart) range shr 32 else 0xffffffffL and range
            return info.a(offset.toInt())
        }

        /**
         * Wraps [deferred] in a listenable future; a failure while registering fails the future.
         */
        @JvmStatic
        fun deferredToListenableFuture(deferred: xe.f0_2): v3.k_2 {
            val completer = v3.i_2()
            completer.c = v3.l_2()
            val future = v3.k_2(completer)
            completer.b = future
            completer.a = a6.a::class.java
            try {
                deferred.t(a6.b_2(0, completer, deferred))
                completer.a = "Deferred.asListenableFuture"
                return future
            } catch (e: Exception) {
                future.b.k(e)
                return future
            }
        }

        // Keeps the selectable id of anchor; only the offset and the direction read from the
        // layout change.
        @JvmStatic
        fun withOffset(anchor: t0.q_2, info: androidx.datastore.preferences.protobuf.k_2, offset: Int): t0.q_2 {
            val direction = (info.e as k0_2).a(offset)
            val selectableId = anchor.c
            return t0.q_2(direction, offset, selectableId)
        }

        @JvmStatic
        fun resetState(state: ze.e_2) {
            state.j(null, false)
        }

        @JvmStatic
        fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            // Static reads kept for class initialization
            s4.a0_2.a
            // Only runs below API 28; from P on it always returns false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                s4.z_2.d
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as s4.z_2?
                var reference: Reference<*>? = null
                // The manager lives in the view's tag and is created on first use.
                if (manager == null) {
                    manager = s4.z_2()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val lastEvent = manager.c
                // The same event object seen again skips the lookup and returns false, so each
                // event is handled once.
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray<WeakReference<View>>()
                    }
                    val handlers = manager.b
                    // On key up the entry for that key code is taken and removed, so later events
                    // for it find no handler.
                    if (event.action == KeyEvent.ACTION_UP) {
                        // Remove the handler on key up
                        val index = handlers.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = handlers.valueAt(index) as WeakReference<*>
                            handlers.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = handlers.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val handler = reference.get() as View?
                        if (handler != null && handler.isAttachedToWindow) {
                            val listeners = handler.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    listeners[lastIndex]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // True whenever a reference was stored for the key code, even if its view
                        // is gone or detached.
                        return true
                    }
                }
            }
            return false
        }
    }
}
