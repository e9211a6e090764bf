package tls

typealias SocketAdapter = okhttp3.internal.platform.android.SocketAdapter
typealias SocketAdapterFactory = okhttp3.internal.platform.android.DeferredSocketAdapter.Factory
typealias Protocol = okhttp3.Protocol
typealias ConscryptSupport = okhttp3.internal.platform.ConscryptPlatform
