/*
 * Wraps a chosen ThemeState in an action object that extends StateBase.
 */
package app.search2

import nh.ThemeState

class ThemeAction(val themeState: ThemeState) : StateBase()
