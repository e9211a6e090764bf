package app.search5

typealias CategoryAction = app.model.Filter
