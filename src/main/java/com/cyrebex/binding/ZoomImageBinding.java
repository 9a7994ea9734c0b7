/*
 * Abstract data binding for a zoomable image screen that keeps only the LinearLayout content
 * container as a field and does not store the zoom view it receives.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyrebex.helper.custom.ZoomageView;

public abstract class ZoomImageBinding extends ViewDataBinding {
  public final LinearLayout layoutContent;

  protected ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomageView imageZoom, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }
}
