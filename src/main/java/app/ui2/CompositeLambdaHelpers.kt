package app.ui2

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder

/** EditProcessor.apply under the name kind 8 calls. */
@Suppress("UNCHECKED_CAST")
internal fun EditProcessor.applyCommands(commands: List<*>): TextFieldValue = apply(commands as List<EditCommand>)

/** The graph's destinations as kind 11 adds them: each added destination joins the graph being built. */
internal val NavGraphBuilder.addedDestinations: MutableList<NavDestination>
    get() = object : java.util.AbstractList<NavDestination>() {
        override val size get() = 0
        override fun get(index: Int) = throw IndexOutOfBoundsException()
        override fun add(element: NavDestination): Boolean {
            addDestination(element)
            return true
        }
    }
