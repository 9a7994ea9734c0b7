package com.cyrebex.helper.custom.topsnackbar;

/**
 * Holds the listener type that TopSnackbarHandler implements.
 */
public final class TopSnackbar {
    private TopSnackbar() {
    }

    public interface TopSnackbarListener {
    }
}
