package app.network3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.domain.NetworkStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import nh.NetworkState

/**
 * Follows the default network while MainActivity is started (it registers [networkCallback] in
 * onStart, unregisters it in onStop, and cancels [scope] in onDestroy) and stores whether the
 * device is online in the network store, which every backend call checks.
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
    }
}
