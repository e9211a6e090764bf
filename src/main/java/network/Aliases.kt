package network

typealias CallResult<T> = retrofit2.Response<T>
