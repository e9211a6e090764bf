package app.repository2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.domain.NetworkStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import model.ConnectionEvent
import nh.ConnectionInfo
import nh.NetworkState
import nh.VpnStatus
import app.util.readPreference
import app.util.updatePreference

class NetworkPreferences(
    private val networkDataStore: DataStore<Preferences>
) : NetworkStore {

    /**
     * Stored text must equal a NetworkState constant name, or valueOf throws
     * IllegalArgumentException. A missing key reads as NONE.
     */
    override suspend fun loadNetworkState(): NetworkState = NetworkState.valueOf(
        networkDataStore.readPreference(
            key = networkStateKey,
            default = NetworkState.NONE.name
        )
    )

    override suspend fun loadNetworkType(): ConnectionInfo = ConnectionInfo.valueOf(
        networkDataStore.readPreference(
            key = networkTypeKey,
            default = ConnectionInfo.UNKNOWN.name
        )
    )

    /**
     * Saves the enum name so the load side can map it back with valueOf.
     */
    override suspend fun saveNetworkState(networkState: NetworkState) {
        networkDataStore.updatePreference(networkStateKey, networkState.name)
    }

    /** The VPN state that the network callbacks store, DISABLED while none is stored (the common controller's kind 0). */
    val vpnStatus: Flow<VpnStatus> = networkDataStore.data
        .map { VpnStatus.valueOf(it[vpnStateKey] ?: VpnStatus.DISABLED.name) }.distinctUntilChanged()

    suspend fun saveVpnStatus(status: VpnStatus) = networkDataStore.updatePreference(vpnStateKey, status.name)

    /** The store that StateSyncJob writes the network type and VPN state to. */
    val dataStore get() = networkDataStore

    /** A Wi-Fi or cellular network's CONNECT or RECONNECT (StateSyncJob): the device is online. */
    suspend fun saveConnectionEvent(@Suppress("UNUSED_PARAMETER") event: ConnectionEvent) = saveNetworkState(NetworkState.CONNECT)

    /** The state that a failed request is judged by: no connection unless CONNECT is stored. */
    suspend fun currentState(): NetworkState = loadNetworkState()

    companion object {
        val networkStateKey = stringPreferencesKey("network_state_key")
        val vpnStateKey = stringPreferencesKey("vpn_state_key")
        val networkTypeKey = stringPreferencesKey("network_type_key")
        val NETWORK_TYPE_KEY get() = networkTypeKey
        val VPN_STATE_KEY get() = vpnStateKey
    }
}
