@file:OptIn(InternalComposeApi::class)

package e1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

// Composer members under the letters that the post-compiler code calls them by.

fun Composer.Z(key: Int): Composer = startRestartGroup(key)

fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

fun Composer.X(key: Int) = startReplaceGroup(key)

/** p(true) closes a node, p(false) a replace group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Called (flags, parametersChanged), the reverse of shouldExecute's order. */
fun Composer.O(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

fun Composer.R() = skipToGroupEnd()

fun Composer.L(): Any? = rememberedValue()

fun Composer.i0(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?) = changed(value)

fun Composer.g(value: Boolean) = changed(value)

fun Composer.d(value: Int) = changed(value)

fun Composer.h(value: Any?) = changedInstance(value)

fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

val Composer.T: Long get() = compositeKeyHashCode

val Composer.S: Boolean get() = inserting

fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.l0() = useNode()

fun Composer.b0() = startReusableNode()

/** The restart block of the scope; the runtime keeps it write-only. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block of a scope can't be read")
    set(block) = updateScope(block)

fun Applier<*>.k() = up()

/** State.value under the getter name that decompiled Kotlin calls. */
fun <T> State<T>.getValue(): T = value
