package app.network3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.domain.NetworkStore
import app.search3.StateSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import model.ConnectionEvent
import nh.NetworkState

/**
 * Follows the default network while MainActivity is started (it registers [networkCallback] in
 * onStart, unregisters it in onStop, and cancels [scope] in onDestroy) and stores whether the
 * device is online in the network store, which every backend call checks, and, through
 * StateSyncJob, the network's type and whether it goes through a VPN.
 */
class NetworkMonitor(context: Context, val repository: NetworkStore) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    /** The default network, null once it is lost. */
    var network: Network? = null

    /** The last Wi-Fi or cellular event that StateSyncJob recorded. */
    var lastEvent: ConnectionEvent? = null

    val networkCallback: ConnectivityManager.NetworkCallback? = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            this@NetworkMonitor.network = network
            scope.launch { repository.saveNetworkState(NetworkState.CONNECT) }
        }

        override fun onLost(network: Network) {
            this@NetworkMonitor.network = null
            scope.launch { repository.saveNetworkState(NetworkState.NONE) }
        }

        // The network's type and whether it goes through a VPN, which the main tab warns of (vpn_state_key).
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            scope.launch(block = StateSyncJob(capabilities, this@NetworkMonitor, 2))
        }
    }
}
