/*
 * Binds to a remote app update provider and, once connected, makes one blocking binder call that
 * sends appId and a callback binder. The value of variant chooses both the transaction code and
 * the type of callback. Variants 0 and 1 hand over a StartUpdateFlowCallbackStub that carries the
 * same variant, and any other value hands over an AppUpdateCallbackStub. In every case this
 * connection is passed as both of the callback's connection arguments, so the callback can later
 * reach onConnected, onFailure and activity. Any exception while sending, and any disconnect, is
 * reported as a StoreException through the onFailure handler's emitter, after which this
 * connection is unbound from activity.
 */
package app.bridge

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Parcel

import errors.StoreException

import ru.selvorio.MainActivity

/**
 * onConnected and onFailure are typed as Lambda but are cast to UpdateFlowHandler and
 * UpdateInfoHandler where they are used, so any other lambda type fails with ClassCastException.
 */
class AppUpdateServiceConnection2(
    val activity: MainActivity,
    val appId: String,
    val onConnected: kotlin.jvm.internal.Lambda<*>,
    val onFailure: kotlin.jvm.internal.Lambda<*>,
    val variant: Int,
) : ServiceConnection {
    /**
     * The transact call uses flags 0, so it is synchronous; readException rethrows any exception
     * the provider wrote into the reply, and that exception lands in the catch below.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        when (this.variant) {
            0 -> {
                try {
                    // The cast is needed only to reach the remote binder, which the hand-built
                    // transaction below calls directly.
                    val provider = AppUpdateProviderStub.asInterface(service) as SearchStateStore
                    val flowCallback = StartUpdateFlowCallbackStub(this, this, 0)
                    val packageName = this.appId
                    // Variant 0 sends code 4; what each code does is decided by the receiving
                    // provider.
                    val transactCode = 4
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    try {
                        // The fields are written as token, package name, then callback binder; the
                        // receiver reads them in the order written, so this order must not change.
                        data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider")
                        data.writeString(packageName)
                        data.writeStrongInterface(flowCallback)
                        provider.remote.transact(transactCode, data, reply, 0)
                        reply.readException()
                    } finally {
                        // Both parcels are recycled even when transact or readException throws,
                        // before the catch reports the error.
                        reply.recycle()
                        data.recycle()
                    }
                } catch (e: Exception) {
                    (this.onFailure as UpdateInfoHandler).emitter.error(
                        StoreException(e.message
                            ?: "")
                    )
                    // Unbinding here keeps a failed request from leaving the service bound.
                    AppUtils.unbindServiceQuietly(this.activity, this)
                }
            }
            1 -> {
                try {
                    val provider = AppUpdateProviderStub.asInterface(service) as SearchStateStore
                    val flowCallback = StartUpdateFlowCallbackStub(this, this, 1)
                    val packageName = this.appId
                    // This is the same request as variant 0, but it uses code 2 and a callback
                    // created with variant 1.
                    val transactCode = 2
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    try {
                        data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider")
                        data.writeString(packageName)
                        data.writeStrongInterface(flowCallback)
                        provider.remote.transact(transactCode, data, reply, 0)
                        reply.readException()
                    } finally {
                        reply.recycle()
                        data.recycle()
                    }
                } catch (e: Exception) {
                    (this.onFailure as UpdateInfoHandler).emitter.error(
                        StoreException(e.message
                            ?: "")
                    )
                    AppUtils.unbindServiceQuietly(this.activity, this)
                }
            }
            else -> {
                try {
                    val provider = AppUpdateProviderStub.asInterface(service) as SearchStateStore
                    // Other variants send code 3 and use an AppUpdateCallbackStub instead of the
                    // update-flow callback.
                    val flowCallback = AppUpdateCallbackStub(this, this)
                    val packageName = this.appId
                    val transactCode = 3
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    try {
                        data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider")
                        data.writeString(packageName)
                        data.writeStrongInterface(flowCallback)
                        provider.remote.transact(transactCode, data, reply, 0)
                        reply.readException()
                    } finally {
                        reply.recycle()
                        data.recycle()
                    }
                } catch (e: Exception) {
                    (this.onFailure as UpdateInfoHandler).emitter.error(
                        StoreException(e.message
                            ?: "")
                    )
                    AppUtils.unbindServiceQuietly(this.activity, this)
                }
            }
        }
    }

    /**
     * For every variant, a lost connection is reported as a StoreException with the message
     * onServiceDisconnected, and then the connection is unbound.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        when (this.variant) {
            0 -> {
                val uih = this.onFailure as UpdateInfoHandler
                uih.emitter.error(StoreException("onServiceDisconnected"))
                AppUtils.unbindServiceQuietly(this.activity, this)
            }
            1 -> {
                val uih = this.onFailure as UpdateInfoHandler
                uih.emitter.error(StoreException("onServiceDisconnected"))
                AppUtils.unbindServiceQuietly(this.activity, this)
            }
            else -> {
                val uih = this.onFailure as UpdateInfoHandler
                uih.emitter.error(StoreException("onServiceDisconnected"))
                AppUtils.unbindServiceQuietly(this.activity, this)
            }
        }
    }
}
