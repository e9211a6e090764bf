/*
 * Wraps a chosen FavoriteListSaveType in an action object that extends StateBase.
 */
package app.search2

import nh.FavoriteListSaveType

class SaveTypeAction(
    val saveType: FavoriteListSaveType
) : StateBase()
