package app.messages

typealias ShowMessageEvent = app.search.ShowMessageEvent
