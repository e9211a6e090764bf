package app.saveable

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
