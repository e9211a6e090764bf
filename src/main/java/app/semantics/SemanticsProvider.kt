package app.semantics

import app.repository2.UserRepository

/** Hands the settings screen the user repository, refreshed after the push setting changes. */
class SemanticsProvider(val repository: UserRepository)
