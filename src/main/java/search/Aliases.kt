package search

typealias SearchStage = app.search5.SearchTab
