/*
 * Provides a TopSnackbar.TopSnackbarListener type that declares no fields or methods of its own.
 */
package com.cyrebex.helper.custom.topsnackbar;

public final class TopSnackbarHandler implements TopSnackbar.TopSnackbarListener {
}
