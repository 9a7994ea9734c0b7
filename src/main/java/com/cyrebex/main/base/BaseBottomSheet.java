package com.cyrebex.main.base;

import android.os.Bundle;

import com.cyrebex.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BsdTheme);
        // A sheet that the framework re-creates, after a rotation for instance, has lost what its
        // constructor was given, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after super has run, so none are held.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        // Nothing to clear when no cache was created.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
