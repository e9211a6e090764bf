package datastore

typealias StoryPreferences = app.repository2.RedirectPreferences
