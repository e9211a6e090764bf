@file:JvmName("NodeUpdates")

package e1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// The Updater steps of an emitted node, for the holder j (Java can't call Updater's members).

fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)

fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)
