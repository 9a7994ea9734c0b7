package com.cyrebex.helper.custom;

import android.content.Context;
import android.util.AttributeSet;

/** The zoom layouts' image view: Zoomage's pinch-to-zoom view. */
public class ZoomageView extends com.jsibbold.zoomage.ZoomageView {

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
