/*
 * Builds the metrics object graph in its constructor. It wraps shared preferences, a
 * network-backed model and a settings-backed model, combines them with configuration into a
 * transport chain, and hands that chain to a Reporter inside the dispatcher. The static instance
 * field is not assigned here.
 */
package app.core;

import android.content.Context;

import config.ConfigHolder;
import database.DatabaseHolder;
import values.IntHolder;
import values.SettingsSource;
import values.Wrapper;

public final class MetricsComponents {
    public static MetricsComponents instance;
    public static final IntHolder defaultFactory = new IntHolder(29);

    public final CategoryListModel transport;
    public final DatabaseHolder dispatcher;

    public MetricsComponents(Context context) {
        // One Scheduler and one DefaultPlatformBridge are created per constructor call and shared
        // by the parts built below, rather than reusing DefaultPlatformBridge.INSTANCE.
        Scheduler scheduler = new Scheduler();
        DefaultPlatformBridge platformBridge = new DefaultPlatformBridge();
        // Wraps the metrics_sdk_sp preferences, which are nested again inside the ConfigHolder.
        ValueHolder prefsStore = new ValueHolder(context);

        IntHolder uploadUriFactory = new IntHolder(26);
        ValueHolder cacheProcessor = new ValueHolder(new CategoryListModel(new NetworkClient(context, uploadUriFactory), platformBridge), new IntHolder(28), new Wrapper(29), platformBridge);

        ValueHolder uploadInterceptor = new ValueHolder(new CategoryListModel(new SettingsSource(27), new SettingsSource(29), platformBridge));
        ConfigHolder broadcastComponent = new ConfigHolder(new ValueHolder(prefsStore, new Wrapper(27)), new ContextHolder(context), uploadInterceptor, new CategoryListModel(context), 11);
        CategoryListModel sessionFilter = new CategoryListModel(cacheProcessor, broadcastComponent);
        // cacheProcessor is shared: it feeds transport directly, the config branch through
        // sessionFilter, and the Reporter inside a fresh ValueHolder.
        this.transport = new CategoryListModel(cacheProcessor, sessionFilter);
        this.dispatcher = new DatabaseHolder(new reporting.Reporter(this.transport, new ValueHolder(cacheProcessor), new ContextHolder(context, new IntHolder(new SettingsSource(new Wrapper(28)))), scheduler, platformBridge));
    }
}
