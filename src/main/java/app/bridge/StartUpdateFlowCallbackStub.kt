/*
 * Binder object handed to the update provider, which uses it to report the outcome of a
 * start-update-flow request. onTransact decodes incoming transactions and turns them into
 * onSuccess or onError. Both of those take the handler held by connection, deliver exactly one
 * result to it, and then unbind peerConnection using the activity of connection. Both connection
 * arguments must be AppUpdateServiceConnection2 instances, because they are cast to that type.
 */
package app.bridge

import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors

class StartUpdateFlowCallbackStub(
    val connection: ServiceConnection,
    val peerConnection: ServiceConnection,
    val variant: Int,
) : Binder(), StartUpdateFlowCallback {
    /**
     * attachInterface lets queryLocalInterface with this descriptor return this object when it is
     * used in-process.
     */
    init {
        this.attachInterface(this, "ru.vk.store.provider.appupdate.StartUpdateFlowCallback")
    }

    override fun asBinder(): IBinder {
        return this
    }

    @Throws(RemoteException::class)
    public override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Calls in this range must begin with the descriptor token, and enforceInterface throws
        // SecurityException on a mismatch; codes outside the range, such as the one below, skip
        // this check.
        if (code in 1..16777215) {
            data.enforceInterface("ru.vk.store.provider.appupdate.StartUpdateFlowCallback")
        }
        // For this code the stub replies with its own descriptor and does nothing else.
        if (code == 1598968902) {
            reply!!.writeString("ru.vk.store.provider.appupdate.StartUpdateFlowCallback")
            return true
        }
        when (code) {
            1 -> {
                this.onSuccess()
                reply!!.writeNoException()
                return true
            }
            2 -> {
                // The error payload is read as an int code followed by a message string; a null
                // message makes the !! throw NullPointerException.
                val _arg0 = data.readInt()
                val _arg1 = data.readString()
                this.onError(_arg0, _arg1!!)
                reply!!.writeNoException()
                return true
            }
        }
        // Unknown codes fall through to Binder's default handling.
        return super.onTransact(code, data, reply, flags)
    }

    /**
     * Both branches do the same work: they map the code and message with
     * RemoteProviderErrors.toRuStoreException, emit the result as an error, and unbind.
     */
    override fun onError(code: Int, errorMessage: String) {
        when (this.variant) {
            0 -> {
                val conn = this.connection as AppUpdateServiceConnection2

                val uih = conn.onFailure as UpdateInfoHandler
                val ruStoreException = RemoteProviderErrors.toRuStoreException(code, errorMessage)
                uih.emitter.error(ruStoreException)

                AppUtils.unbindServiceQuietly(conn.activity, this.peerConnection as AppUpdateServiceConnection2)
            }
            else -> {
                val conn = this.connection as AppUpdateServiceConnection2

                val uih = conn.onFailure as UpdateInfoHandler
                val ruStoreException = RemoteProviderErrors.toRuStoreException(code, errorMessage)
                uih.emitter.error(ruStoreException)

                AppUtils.unbindServiceQuietly(conn.activity, this.peerConnection as AppUpdateServiceConnection2)
            }
        }
    }

    /**
     * Emits Unit to the UpdateFlowHandler behind onConnected and then unbinds, so success and
     * error each end the binding after a single result.
     */
    override fun onSuccess() {
        when (this.variant) {
            0 -> {
                val conn = this.connection as AppUpdateServiceConnection2

                (conn.onConnected as UpdateFlowHandler).emitter.success(Unit)

                AppUtils.unbindServiceQuietly(conn.activity, this.peerConnection as AppUpdateServiceConnection2)
            }
            else -> {
                val conn = this.connection as AppUpdateServiceConnection2

                (conn.onConnected as UpdateFlowHandler).emitter.success(Unit)

                AppUtils.unbindServiceQuietly(conn.activity, this.peerConnection as AppUpdateServiceConnection2)
            }
        }
    }
}
