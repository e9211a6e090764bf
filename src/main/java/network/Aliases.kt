package network

typealias CallResult<T> = retrofit2.Response<T>
typealias NetworkState = app.network3.FirebaseHelper
typealias NetworkConnectionObserver = app.network3.NetworkMonitor
