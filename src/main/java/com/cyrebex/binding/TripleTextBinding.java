package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for three text views. It has no bound variables, and every view passed in is kept.
 */
public abstract class TripleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvPlaceName;

  protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddress, AppCompatTextView tvCategoryName,
      AppCompatTextView tvPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvCategoryName = tvCategoryName;
    this.tvPlaceName = tvPlaceName;
  }
}
