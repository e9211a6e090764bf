package app.components

/** The bottom sheet's controller that the screens' sheet hosts hold. */
typealias SheetController = app.sheet.SheetController
