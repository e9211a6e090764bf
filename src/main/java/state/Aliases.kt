package state

typealias ObservableValue = androidx.compose.runtime.MutableState<Any?>
