/*
 * Binds one review row. setData and setClickListener store their values and set dirty bits.
 * executeBindings walks the review item down to its company, category and first company image,
 * null-checking each level, then fills the logo, rating bar and text views. A non-null click
 * listener is wrapped in one cached ReviewClickListener and attached to the star icon and the date
 * text. Bits are taken and cleared under the binding's lock, so a change made while binding starts
 * a new pass.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrebex.R;
import com.cyrebex.data.model.response.ReviewListModel;
import com.cyrebex.helper.util.ImageUtilsKt;

import java.util.List;

public class ReviewItemBinding extends ReviewItemBaseBinding  {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Cached wrapper, created for the first non-null listener and reused afterwards.
   */
  @Nullable
  private ReviewClickListener mClickListenerOnClickAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 is the item, 0x2 the click listener and 0x4 a full rebind. Starting at -1 marks
   * everything pending.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 8 to 11 are found by id. Slots 0 to 7 come from binding tags, and those are the views
    // whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 8);
    sViewsWithIds.put(R.id.guideline_start, 9);
    sViewsWithIds.put(R.id.guideline_end, 10);
    sViewsWithIds.put(R.id.tv_bg, 11);
  }

  public ReviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots, indices 0 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  12, sIncludes, sViewsWithIds));
  }

  private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root,  0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
    companyLogo.setTag(null);
    starIcon.setTag(null);
    ratingBar.setTag(null);
    rootLayout.setTag(null);
    reviewText.setTag(null);
    companyName.setTag(null);
    categoryText.setTag(null);
    dateText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass fills every view and sets the listeners.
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
        // The full-rebind bit, matched by both the 0x5 and 0x6 masks.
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
    // 6 selects the item and 2 the click listener. Other ids return false.
    if (6 == variableId) {
      setData((ReviewListModel.Data) variable);
    }
    else if (2 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable ReviewListModel.Data data) {
    this.mItem = data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
    List<ReviewListModel.Data.Company.CompanyImage> companyCompanyImage = null;
    // Defaults used when the item or a nested part is missing: a rating of 0 and null texts and
    // image URL.
    int itemAvg = 0;
    String itemReview = null;
    com.cyrebex.data.model.response.ReviewListModel.Data.Company itemCompany = null;
    com.cyrebex.data.model.response.ReviewListModel.Data.Company.Category companyCategory = null;
    String companyCompanyName = null;
    ReviewListModel.Data item = mItem;
    OnClickListener clickListener = mClickListener;
    String companyCategoryAndroidStringRowReviewBindingRowReviewCompanyCategoryName = null;
    ReviewListModel.Data.Company.CompanyImage companyImage = null;
    String companyImageUrl = null;
    ReviewClickListener androidViewViewOnClickListenerOnClickAndroidViewView = null;
    // 0x6 means the listener bit or a full rebind. A null listener leaves the wrapper local null,
    // which clears both views' listeners below.
    if ((dirtyFlags & 0x6L) != 0) {
        if (clickListener != null) {
            androidViewViewOnClickListenerOnClickAndroidViewView = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new ReviewClickListener()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
        }
    }
    // 0x5 means the item bit or a full rebind.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            itemReview = item.getReview();
            itemAvg = item.getAvg();
            itemCompany = item.getCompany();
        }
        // Each level is checked separately. For example, an item with a null company still sets
        // the review text and rating, while the company name, category and logo URL stay null.
        if (itemCompany != null) {
            companyCompanyImage = itemCompany.getCompanyImage();
            companyCategory = itemCompany.getCategory();
            companyCompanyName = itemCompany.getCompanyName();
        }
        if (companyCategory != null) {
            companyCategoryAndroidStringRowReviewBindingRowReviewCompanyCategoryName = companyCategory.getName();
        }
        // the first company image is shown as the logo
        if (companyCompanyImage != null && !companyCompanyImage.isEmpty()) {
            // For example, a list of three images uses index 0; an empty list leaves the URL null.
            companyImage = companyCompanyImage.get(0);
        }
        if (companyImage != null) {
            companyImageUrl = companyImage.getImage();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The URL may be null here when the item, company or image list is missing. The remaining
        // arguments are passed as fixed values.
        ImageUtilsKt.loadImage(this.companyLogo, companyImageUrl, null, null, false, false, false);
        // The integer average becomes the bar's rating; a missing item gives 0.
        RatingBarBindingAdapter.setRating(this.ratingBar, itemAvg);
        TextViewBindingAdapter.setText(this.reviewText, itemReview);
        TextViewBindingAdapter.setText(this.companyName, companyCompanyName);
        TextViewBindingAdapter.setText(this.categoryText, companyCategoryAndroidStringRowReviewBindingRowReviewCompanyCategoryName);
    }
    // For example, flags of 0x1 from setData give 0x1 & 0x6 equal to 0, so the listeners set on an
    // earlier pass stay in place.
    if ((dirtyFlags & 0x6L) != 0) {
        this.starIcon.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewView);
        this.dateText.setOnClickListener(androidViewViewOnClickListenerOnClickAndroidViewView);
    }
  }
  // Listener Stub Implementations
  public static class ReviewClickListener implements OnClickListener{
    /**
     * The delegate set by setValue; onClick forwards each click to it.
     */
    private OnClickListener value;
    public ReviewClickListener setValue(OnClickListener value) {
      this.value = value;
      // Returns null for a null delegate, so the views get no listener rather than a wrapper with
      // nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
}
