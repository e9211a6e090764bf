package nh

/**
 * Whether the device has a network, stored by name.
 */
enum class NetworkState {
    NONE,
    CONNECT,
}
