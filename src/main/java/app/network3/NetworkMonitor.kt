package app.network3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.repository2.NetworkPreferences
import app.domain.NetworkStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nh.NetworkState
import nh.VpnStatus

/**
 * Follows the default network while MainActivity is started (it registers [networkCallback] in
 * onStart, unregisters it in onStop, and cancels [scope] in onDestroy) and stores whether the
 * device is online in the network store, which every backend call checks, and whether it goes
 * through a VPN.
 */
class NetworkMonitor(context: Context, private val networkStore: NetworkStore) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)
    val networkCallback: ConnectivityManager.NetworkCallback? = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            scope.launch { networkStore.saveNetworkState(NetworkState.CONNECT) }
        }

        override fun onLost(network: Network) {
            scope.launch { networkStore.saveNetworkState(NetworkState.NONE) }
        }

        // Whether the network goes through a VPN, which the main tab warns of (vpn_state_key).
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            val vpn = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            scope.launch { (networkStore as NetworkPreferences).saveVpnStatus(if (vpn) VpnStatus.ENABLED else VpnStatus.DISABLED) }
        }
    }
}
