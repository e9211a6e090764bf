package app.misc

typealias HttpClient = okhttp3.OkHttpClient
