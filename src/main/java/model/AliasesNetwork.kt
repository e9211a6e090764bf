package model

/** The network's type and VPN state that StateSyncJob stores (`network_type_key`, `vpn_state_key`). */
typealias NetworkType = nh.ConnectionInfo
typealias VpnState = nh.VpnStatus

/** A Wi-Fi or cellular network that StateSyncJob records: the first CONNECT, one after a CONNECT RECONNECT. */
enum class ConnectionEvent { CONNECT, RECONNECT }
