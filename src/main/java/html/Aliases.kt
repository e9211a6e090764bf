package html

typealias HtmlRepository = app.continuation.Launcher
