package nh

/**
 * The kind of network the device is on, stored by name and sent with search errors.
 */
enum class ConnectionInfo {
    UNKNOWN,
    DISCONNECTED,
    WI_FI,
    _2G,
    _3G,
    _4G,
    _5G,
}
