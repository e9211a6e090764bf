package app.navigation4

import navigation.NavController

/** Goes back to the screen below the current one (closing stories, leaving the city list). */
class NavigateBack : BaseNavigator() {
    override val route: String = ""

    override fun navigate(navController: NavController) {
        navController.popBackStack()
    }
}
