package com.cyrebex.helper.util;

/**
 * A single shared instance; the constructor is private.
 */
public final class Logger {
    public final static Logger instance = new Logger();

    private Logger() {
    }

    // Logging is disabled: every message is dropped.
    public final void log(int logLevel, String message, Throwable throwable) {


    }
}
