package sheetcontent

// CompositeLambda kind 4's sheet contents: the settings sheets of app.settings, the theme
// (ScreenContentLambda kind 1) and the sort order and favourites' save type (ActionsLambda kinds 0, 1).
typealias SheetContentLambda = app.settings.ScreenContentLambda
typealias ControllerSheetLambda = app.settings.ActionsLambda
