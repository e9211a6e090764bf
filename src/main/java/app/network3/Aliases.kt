package app.network3

typealias FirebaseHelper = com.google.firebase.perf.FirebasePerformance
