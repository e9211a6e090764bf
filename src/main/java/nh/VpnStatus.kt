package nh

/** Whether the device's network goes through a VPN, as the network callbacks store it (`vpn_state_key`). */
enum class VpnStatus {
    ENABLED,
    DISABLED,
}
