/*
 * Binds one reply row. setReply and setClickListener store their values and set dirty bits.
 * executeBindings copies the reply's review, creation date and title into the three text views and
 * attaches the click listener to the row container. The listener is wrapped in a
 * ReplyClickListener that is created once per binding and reused across rebinds. The avatar is
 * loaded only on a full rebind, since no setter sets its bit.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.data.model.response.CompanyDetailModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.helper.util.ImageUtilsKt;

public class ReplyItemBinding extends ReplyItemBaseBinding  {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * A single wrapper reused for every click listener given to this binding, created the first time
   * a non-null listener is bound.
   */
  @Nullable
  private ReplyClickListener mClickListenerOnClickAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 is the reply, 0x2 the click listener and 0x4 a full rebind. Starting at -1 marks
   * everything pending.
   */
  private long dirtyFlags = -1L;
  public ReplyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, all filled from the layout's binding tags, since there is no id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  5, sIncludes, sViewsWithIds));
  }
  private ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root,  0
            , (CircularImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
    avatar.setTag(null);
    container.setTag(null);
    reviewText.setTag(null);
    dateText.setTag(null);
    titleText.setTag(null);
    setRootTag(root);
    invalidateAll();

  }


  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 4 is the full-rebind bit. It matches the 0x5, 0x6 and 0x4 masks, so a full rebind
        // refreshes the texts, the listener and the avatar.
        dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 selects the reply and 2 the click listener. Other ids return false.
    if (34 == variableId) {
      setReply((CompanyDetailModel.Data.CompanyReview.Reply) variable);
    }
    else if (2 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReply(@Nullable CompanyDetailModel.Data.CompanyReview.Reply reply) {
    this.mReply = reply;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public void setClickListener(@Nullable OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These locals stay null unless the reply is non-null, so a null reply clears all three texts.
    String reviewReviewAndroidStringRowReplyBindingRowReplyReviewString = null;
    String reviewCreatedAt = null;
    CompanyDetailModel.Data.CompanyReview.Reply reply = mReply;
    OnClickListener clickListener = mClickListener;
    String reviewTitle = null;
    ReplyClickListener androidViewViewOnClickListenerOnClickAndroidViewView = null;
    // 0x6 covers the listener bit and the full-rebind bit. With a null listener the wrapper local
    // stays null, and the container's listener is cleared below.
    if ((dirtyFlags & 0x6L) != 0) {
        if (clickListener != null) {
            // Reuses the cached wrapper or creates it once. setValue returns the wrapper, or null
            // when given null.
            androidViewViewOnClickListenerOnClickAndroidViewView = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new ReplyClickListener()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        if(reply != null) {
            reviewReviewAndroidStringRowReplyBindingRowReplyReviewString = reply.getReview();
            reviewCreatedAt = reply.getCreatedAt();
            reviewTitle = reply.getTitle();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Masked by 0x4 alone, so this runs only on a full rebind, not when the reply changes.
        ImageUtilsKt.loadCircularImage(this.avatar, " ");
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // For example, flags of 0x2 from setClickListener give 0x2 & 0x6 nonzero, so the listener
        // is set. 0x2 & 0x5 is 0, so the texts are left as they were.
        this.container.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewView);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.reviewText, reviewReviewAndroidStringRowReplyBindingRowReplyReviewString);
        TextViewBindingAdapter.setText(this.dateText, reviewCreatedAt);
        TextViewBindingAdapter.setText(this.titleText, reviewTitle);
    }
  }
  // Listener Stub Implementations
  public static class ReplyClickListener implements OnClickListener{
    /**
     * The delegate set by setValue; onClick forwards to it.
     */
    private OnClickListener value;
    public ReplyClickListener setValue(OnClickListener value) {
      this.value = value;
      // Returning null for a null delegate means the view gets no listener, rather than a wrapper
      // with no delegate.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
}
