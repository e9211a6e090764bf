/*
 * Holds one shared Firebase Performance AndroidLogger, fetched when the class loads.
 */
package app.view;

import com.google.firebase.perf.logging.AndroidLogger;

public abstract class LoggerHolder {

    public static final AndroidLogger logger = AndroidLogger.getInstance();
}
