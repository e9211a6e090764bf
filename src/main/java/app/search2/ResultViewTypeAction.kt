/*
 * Wraps a chosen GroupsSortOrder in an action object that extends StateBase.
 */
package app.search2

import nh.GroupsSortOrder

class ResultViewTypeAction(
    val resultViewType: GroupsSortOrder
) : StateBase()
