/*
 * Lets a suspended notification-sending run resume: invokeSuspend stores the value it was resumed
 * with and re-enters the dispatcher with this same object.
 */
package app.di;

import app.flow.transform.NotifyDispatcher;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import nh.PushNotification;

import ru.selvorio.App;

// Suspended state of NotifyDispatcher.sendNotifications.
public final class SuspendContinuation extends ContinuationImpl {
    /**
     * This class never reads app, iterator, notification, index or count itself; they hold what
     * sendNotifications keeps between suspensions.
     */
    public App app;
    public Iterator iterator;
    public PushNotification notification;
    public int index;
    public int count;
    public int label;
    public Object result;
    public final NotifyDispatcher dispatcher;

    public SuspendContinuation(NotifyDispatcher notifyDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = notifyDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets sendNotifications pick up its stored fields and its marked
        // label.
        return this.dispatcher.sendNotifications(null, this);
    }
}
