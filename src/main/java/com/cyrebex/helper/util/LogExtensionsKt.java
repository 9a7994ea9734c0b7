package com.cyrebex.helper.util;

public final class LogExtensionsKt {
    /**
     * Bit 1 of defaults drops the throwable. The marker is ignored.
     */
    public static void logInfoDefault(String message, Throwable throwable, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            throwable = null;
        }

        logInfo(message, throwable);
    }

    public static void logErrorDefault(String message, Throwable throwable, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            throwable = null;
        }

        logError(message, throwable);
    }

    public static void logDebugDefault(String message, Throwable throwable, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            throwable = null;
        }

        logDebug(message, throwable);
    }

    /**
     * Levels 4, 6, 3 and 5 match android.util.Log INFO, ERROR, DEBUG and WARN. All go through
     * Logger.log.
     */
    public static final void logInfo(String message, Throwable throwable) {
        Logger.instance.log(4, message, throwable);
    }

    public static final void logError(String message, Throwable throwable) {
        Logger.instance.log(6, message, throwable);
    }

    public static final void logDebug(String message, Throwable throwable) {
        Logger.instance.log(3, message, throwable);
    }

    public static final void logWarning(String message, Throwable throwable) {
        Logger.instance.log(5, message, throwable);
    }

    public static final void logInfo(String message) {
        logInfo(message, null);
    }

    public static final void logDebug(String message) {
        logDebug(message, null);
    }

    public static final void logWarning(String message) {
        logWarning(message, null);
    }
}
