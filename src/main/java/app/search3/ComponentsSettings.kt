@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// The bottom sheets' shared parts of the facade app.search3.ComponentsKt (written nowhere).

/** The body of a sheet whose key has no stored config: a search icon. */
val SearchIconLambda: ComposableLambda = composableLambdaInstance(-1, false, searchIcon())

private fun searchIcon(): @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }

/** The option row (app.components.OptionRow) under its compiled name, as ActionLambda kind 5 restarts it. */
@Suppress("UNCHECKED_CAST")
fun OptionItem(option: Enum<*>, text: String, selected: Boolean, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val content: @Composable () -> Unit = { app.components.OptionRow(option, text, selected, onClick as (Enum<*>) -> Unit) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
}
