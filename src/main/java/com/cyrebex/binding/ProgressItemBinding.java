/*
 * Abstract data binding for a progress row that passes its root and observed-field count to
 * ViewDataBinding and keeps none of the progress bar or text views it receives as fields.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressItemBinding extends ViewDataBinding {

  protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, MaterialTextView textFooter, MaterialTextView textProgress) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
