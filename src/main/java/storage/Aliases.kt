package storage

typealias StoryFlow = flow.RedirectFlow
