package com.cyrebex.helper.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A modal spinner shown while a request runs. The base screens get one per activity through Koin.
 */
public final class CustomProgress extends Dialog {

    public CustomProgress(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
