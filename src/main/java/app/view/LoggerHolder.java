package app.view;

import app.flags.AppLogger;

/**
 * Gives subclasses access to the shared AppLogger through logger.
 */
public abstract class LoggerHolder {

    public static final AppLogger logger = AppLogger.getInstance();
}
