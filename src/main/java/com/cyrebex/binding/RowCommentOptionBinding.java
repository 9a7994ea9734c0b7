/*
 * Abstract data-binding base for a comment's option row, holding its delete, edit and report text
 * views; a subclass passes the row's views to the constructor, which stores them as final fields.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowCommentOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEditComment;

  @NonNull
  public final AppCompatTextView tvReportComment;

  protected RowCommentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDelete, AppCompatTextView tvEditComment,
      AppCompatTextView tvReportComment) {
    // Java requires the superclass constructor to run before these fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEditComment = tvEditComment;
    this.tvReportComment = tvReportComment;
  }
}
