/*
 * Continuation passed to NotificationHelperKtKt.showPushNotification. It has public fields for a
 * context, push data, a notification manager, a pending intent and remote views, none of which
 * this class assigns. invokeSuspend records the result, sets the top bit of labelBits, and calls
 * showPushNotification again with null and false placeholders and this object as the last
 * argument.
 */
package app.network3;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.widget.RemoteViews;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nh.PushNotification;

public final class NotificationContinuation extends ContinuationImpl {
    public ContextWrapper context;
    public PushNotification dataSource;
    public NotificationManager notificationManager;
    public PendingIntent pendingIntent;
    public RemoteViews remoteViews;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return NotificationHelperKtKt.showPushNotification(null, null, false, this);
    }

    public NotificationContinuation(Continuation completion) {
        super(completion);
    }
}
