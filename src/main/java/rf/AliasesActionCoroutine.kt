package rf

typealias x_2 = okhttp3.Request
typealias c0_2 = okhttp3.Response
