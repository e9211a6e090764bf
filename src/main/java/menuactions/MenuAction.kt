package menuactions

/** An action of a screen's menu, each opening its own bottom sheet. */
sealed interface MenuAction

object InfoSheetAction : MenuAction
object OptionsSheetAction : MenuAction
object ConfirmSheetAction : MenuAction
