/*
 * Holds the view handles and bindable state for a forum card: a card view, an image and a
 * place-name text. The forum and a click listener are stored in protected fields.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.PostListModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ForumCardBinding extends ViewDataBinding {
  /**
   * The forum and listener are kept as protected fields for a subclass to bind. No setter is
   * declared here.
   */
  protected PostListModel.Data.Forum mForum;

  protected View.OnClickListener mClickListener;

  @NonNull
  public final MaterialCardView cardViewLevel;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final MaterialTextView tvPlaceName;

  /**
   * All three views passed in are kept as public fields.
   */
  protected ForumCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewLevel, ImageView imageView16, MaterialTextView tvPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLevel = cardViewLevel;
    this.imageView16 = imageView16;
    this.tvPlaceName = tvPlaceName;
  }
}
