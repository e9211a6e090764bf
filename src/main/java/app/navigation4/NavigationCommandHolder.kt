/*
 * Carries navigation commands from callers to a NavController. navigate and sendCommand put a
 * BaseNavigator into commandFlow. renderCommands, run inside composition, passes commandFlow and
 * its current value to e1.j.m. It then hands the resulting value, with a remembered
 * ActionCoroutine built from the controller, this holder and that state, to
 * ComposeUtils.renderContent. The flow starts at null, so nothing is sent until a command arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.navigation4

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.EmptyCoroutineContext
import navigation.NavController
import app.ui2.ActionCoroutine
import app.compose.effects.ComposeUtils
import app.compose.effects.Composer

class NavigationCommandHolder {
    val commandFlow: MutableStateFlow<BaseNavigator?> = MutableStateFlow<BaseNavigator?>(null)

    fun sendCommand(command: BaseNavigator) {
        // MutableStateFlow ignores a value equal to the current one, so sending the same
        // destination twice in a row emits only once.
        this.commandFlow.value = command
    }

    /** The city list's navigation (CitiesViewModel): sends [command]. */
    fun navigate(command: BaseNavigator) = sendCommand(command)

    /** A bottom-bar tap (BottomNavigationBarKt): the tab's destination by its route. */
    fun navigate(route: String) {
        sendCommand(
            when (route) {
                "Main" -> MainDestination.INSTANCE
                "Favorites" -> FavoritesDestination.INSTANCE
                "Promo" -> PromoDestination.INSTANCE
                "Settings" -> SettingsDestination.INSTANCE
                else -> throw IllegalArgumentException("No tab has the route $route")
            }
        )
    }

    /**
     * i carries change flags: bit 1 goes to shouldExecute, the bits under mask 6 describe
     * navController and the bits under mask 48 describe this holder.
     */
    fun renderCommands(navController: NavController, composer: Composer, i: Int) {
        var i2: Int
        composer.startRestartGroup(1216378279)
        // When the caller gave no flag for navController, it is compared now, with 4 marking it
        // changed and 2 unchanged; mask 48 does the same for this holder with 32 and 16.
        if ((i and 6) == 0) {
            i2 = i or (if (composer.changedInstance(navController)) 4 else 2)
        } else {
            i2 = i
        }
        if ((i and 48) == 0) {
            i2 = i2 or (if (composer.changedInstance(this)) 32 else 16)
        }
        // With i at 0 and nothing changed, i2 is 2 or 16, which is 18, and 18 and 19 is 18, so the
        // first argument is false; a changed instance or bit 1 makes it true.
        if (composer.shouldExecute((i2 and 19) != 18, i2 and 1)) {
            val collectAsState = e1.j.m(
                this.commandFlow, this.commandFlow.value, EmptyCoroutineContext,
                composer, 0, 0
            )
            val value = collectAsState.value
            val changed = composer.changed(collectAsState) or
                    composer.changedInstance(navController) or
                    composer.changedInstance(this)
            var rememberedValue = composer.rememberedValue()
            // The effect is rebuilt only when the collected state, controller or holder
            // changes; otherwise the remembered one is reused.
            if (changed ||
                rememberedValue === e1.o_2.a
            ) {
                rememberedValue = ActionCoroutine(
                    navController,
                    this,
                    collectAsState as e1.y0,
                    null,
                    10
                )
                composer.updateRememberedValue(rememberedValue)
            }
            ComposeUtils.renderContent(
                composer,
                rememberedValue,
                value
            )
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // Recomposing this scope calls renderCommands again with the same controller and with
            // bit 1 set in the flags.
            endRestartGroup.updateScope { c, _ -> renderCommands(navController, c, updateChangedFlags(i or 1)) }
        }
    }
}
