package androidx.lifecycle

typealias o_2 = Lifecycle.Event
