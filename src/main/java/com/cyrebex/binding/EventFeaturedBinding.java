/*
 * Holds the view handles and bindable state for a detail screen that shows either event data or a
 * featured discount. Action buttons, groups, a ViewPager2 and many text views sit under an
 * included toolbar. The constructor receives thirty-six views and keeps twenty-three as public
 * fields. Boolean flags and data objects are stored in protected fields that subclasses set
 * through the abstract setters. getEventData is the only accessor defined here.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrebex.data.model.response.EventListModel;
import com.cyrebex.data.model.response.FeaturedDiscountModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventFeaturedBinding extends ViewDataBinding {
  /**
   * The two Boolean flags are set through setEventVisible and setFeaturedVisible. Either may be
   * null.
   */
  protected Boolean mEventFlag;

  protected Boolean mFeaturedFlag;

  protected EventListModel.Data mEventData;

  /**
   * Featured-discount data shown by the subclass's bindings.
   */
  protected FeaturedDiscountModel mFeaturedDiscount;

  @NonNull
  public final MaterialButton btnAddToCalendar;

  @NonNull
  public final MaterialButton btnCallUs;

  @NonNull
  public final MaterialButton btnGetDirection;

  @NonNull
  public final MaterialButton btnShareEvent;

  @NonNull
  public final Group emptyFeaturedGroup;

  @NonNull
  public final Group emptyGroupGroup;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group8;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final CircularImageView imgSenderImage;

  @NonNull
  public final ToolbarBackBinding included;

  @NonNull
  public final MaterialTextView tvCallUs;

  @NonNull
  public final MaterialTextView tvCategoryName;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDirection;

  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvOpeningHour;

  @NonNull
  public final MaterialTextView tvPlaceName;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvWebsiteLink1;

  @NonNull
  public final MaterialTextView tvWebsiteLink2;

  /**
   * The layout views arrive in one fixed order, and only the ones the screen addresses directly
   * are stored.
   */
  protected EventFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddToCalendar, MaterialButton btnCallUs, MaterialButton btnGetDirection,
      MaterialButton btnShareEvent, Group emptyFeaturedGroup, Group emptyGroupGroup, Group group3,
      Group group8, Guideline guideline1, Guideline guideline2, ImageView imageView4,
      ViewPager2 homeViewPager, ImageView imgChevronLeft, CircularImageView imgSenderImage,
      ProgressBar progress, ToolbarBackBinding included, MaterialTextView tvCallUs,
      MaterialTextView textView25, MaterialTextView textView26, MaterialTextView textView27,
      MaterialTextView tvCategoryName, MaterialTextView tvDate, MaterialTextView tvDescription,
      MaterialTextView tvDirection, MaterialTextView textView28, MaterialTextView tvEventTag,
      MaterialTextView tvDiscount, MaterialTextView tvLocation, MaterialTextView tvOpeningHour,
      MaterialTextView textView29, MaterialTextView tvPlaceName, MaterialTextView tvTitle,
      MaterialTextView tvWebsiteLink1, MaterialTextView tvWebsiteLink2, View view53) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnCallUs = btnCallUs;
    this.btnGetDirection = btnGetDirection;
    this.btnShareEvent = btnShareEvent;
    this.emptyFeaturedGroup = emptyFeaturedGroup;
    this.emptyGroupGroup = emptyGroupGroup;
    this.group3 = group3;
    this.group8 = group8;
    this.homeViewPager = homeViewPager;
    this.imgSenderImage = imgSenderImage;
    this.included = included;
    // The included toolbar is registered as a child binding so its bindings run along with this
    // one.
    setContainedBinding(this.included);
    this.tvCallUs = tvCallUs;
    this.tvCategoryName = tvCategoryName;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDirection = tvDirection;
    this.tvDiscount = tvDiscount;
    this.tvLocation = tvLocation;
    this.tvOpeningHour = tvOpeningHour;
    this.tvPlaceName = tvPlaceName;
    this.tvTitle = tvTitle;
    this.tvWebsiteLink1 = tvWebsiteLink1;
    this.tvWebsiteLink2 = tvWebsiteLink2;
  }

  public abstract void setFeaturedDiscount(@Nullable FeaturedDiscountModel featuredDiscount);

  /**
   * The parameter is named eventFlag, the same value held in mEventFlag.
   */
  public abstract void setEventVisible(@Nullable Boolean eventFlag);

  public abstract void setEventData(@Nullable EventListModel.Data eventData);

  /**
   * Returns whatever was last stored in mEventData. The result is null until a subclass's
   * setEventData stores a value.
   */
  @Nullable
  public EventListModel.Data getEventData() {
    return mEventData;
  }

  /**
   * Counterpart of setEventVisible for the featured flag.
   */
  public abstract void setFeaturedVisible(@Nullable Boolean featuredFlag);
}
