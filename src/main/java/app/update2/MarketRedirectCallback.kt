/*
 * Sends the user to the app's store page when an update-info request fails. onFailure, attached by
 * AppUpdateManager.startUpdate, logs the message and opens RuStore; openPlayStore does the same
 * for Google Play. Each first targets the store app's package.
 */
package app.update2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.tasks.FailureListener

class MarketRedirectCallback(
    private val controller: InAppUpdateController,
    private val activity: Activity
) : FailureListener {

    fun openPlayStore(exception: Exception) {
    val me = activity
    // A throwable without a message is logged as the text "null".
    val msg = exception.localizedMessage ?: "null"
    Log.e("IN_APP_UPDATE_GP_LOG", msg)
    // If the store app is missing, startActivity throws, and the same page opens on the store
    // website instead.
    runCatching {
        val packageName = me.packageName
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=$packageName")
            setPackage("com.android.vending")
        }
        me.startActivity(intent)
    }.onFailure {
        val packageName = me.packageName
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        me.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
    }

    override fun onFailure(throwable: Throwable) {
    val me = activity
    val msg = throwable.localizedMessage ?: "null"
    Log.e("IN_APP_UPDATE_RS_LOG", msg)
    runCatching {
        val packageName = me.packageName
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("rustore://apps.rustore.ru/app/$packageName")
            setPackage("ru.vk.store")
        }
        me.startActivity(intent)
    }.onFailure {
        val packageName = me.packageName
        val uri = Uri.parse("https://www.rustore.ru/catalog/app/$packageName")
        me.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
    }
}
