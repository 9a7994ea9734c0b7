/*
 * Abstract data binding for a search result row that exposes only the body text view. It holds a
 * forum post, trade data, a selection flag and a click handler in protected fields for a concrete
 * subclass to bind, and does not keep the avatar image it receives.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.data.model.response.PostListModel;
import com.cyrebex.data.model.response.TradeListModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchForumItemBinding extends ViewDataBinding {
  public final MaterialTextView textBody;
  protected PostListModel.Data.ForumPost mPost;
  protected TradeListModel.Data mTrade;
  protected Boolean mIsSelected;
  protected View.OnClickListener mClickHandler;

  protected SearchForumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageAvatar, MaterialTextView textBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBody = textBody;
  }
}
