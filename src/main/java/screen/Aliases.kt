package screen

typealias ScreenState = app.search4.SearchMode
