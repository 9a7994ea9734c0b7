/*
 * Provides static logging entry points that map info, error, debug and warning to the matching
 * android.util.Log priority and hand the message and optional throwable to Logger.instance. The
 * ...Default methods follow the Kotlin default-argument convention: bit 1 of defaults means the
 * throwable was omitted, and the marker is ignored.
 */
package com.cyrebex.helper.util;

public final class LogExtensionsKt {
    public static void logInfoDefault(String message, Throwable throwable, int defaults, Object marker) {
        // Bit 1 overrides the passed value, so logInfoDefault("x", e, 1, null) logs "x" with a
        // null throwable.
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
     * All four levels go through Logger.log.
     */
    public static final void logInfo(String message, Throwable throwable) {
        Logger.instance.log(android.util.Log.INFO, message, throwable);
    }

    public static final void logError(String message, Throwable throwable) {
        Logger.instance.log(android.util.Log.ERROR, message, throwable);
    }

    public static final void logDebug(String message, Throwable throwable) {
        Logger.instance.log(android.util.Log.DEBUG, message, throwable);
    }

    public static final void logWarning(String message, Throwable throwable) {
        Logger.instance.log(android.util.Log.WARN, message, throwable);
    }

    /**
     * The single-argument overloads log without a throwable.
     */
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
