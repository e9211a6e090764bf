package app.misc

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews

import coil3.Image
import coil3.target.Target
import coil3.toBitmap

import ru.selvorio.R

/**
 * The notification part of MultiHolder (its kind 18): puts the loaded push image into the expanded
 * layout.
 */
class NotificationImageTarget(
    private val context: Context,
    private val componentName: ComponentName?,
    private val remoteViews: RemoteViews
) : Target {
    override fun onStart(placeholder: Image?) {
        updateWidget(placeholder)
    }

    override fun onSuccess(result: Image) {
        updateWidget(result)
    }

    override fun onError(error: Image?) {
        updateWidget(error)
    }

    fun updateWidget(image: Image?) {
        remoteViews.setImageViewBitmap(R.id.notification_large_image, image?.toBitmap())
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews)
    }
}
