/*
 * Holds a binding for a rating row layout that keeps none of its rating bar, count text or view as
 * fields.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class RatingRowBinding extends ViewDataBinding {
  /**
   * Only _localFieldCount reaches ViewDataBinding, and the three views passed in are not stored.
   */
  protected RatingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar rateBar, MaterialTextView tvCount, View view77) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
