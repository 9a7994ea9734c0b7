/*
 * Binds a profile screen from a LoginResModel.Data user and a click listener, with an included
 * toolbar-back layout. Setting the user marks bit 0x1 and setting the listener marks 0x2, while
 * invalidateAll sets 0x8. executeBindings takes those bits, computes display strings and
 * placeholder choices, and writes them into the views. Empty company, phone and address values are
 * replaced by placeholder text, and the matching view is marked selected. One reused ClickHandler
 * wraps the listener for every clickable view, and the toolbar binding is invalidated, checked and
 * flushed together with this one.
 */
package com.cyrebex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyrebex.R;
import com.cyrebex.data.model.response.LoginResModel;
import com.cyrebex.helper.custom.CircularImageView;
import com.cyrebex.helper.util.ImageUtilsKt;
import com.cyrebex.main.profile.model.MyAccountViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class MyAccountBindingImpl extends MyAccountBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;
  private final ToolbarBackBinding toolbarBinding;
  private ClickHandler clickHandler;

  public MyAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twenty-four slots: index 17 holds the included toolbar, 18 to 23 come from the id table, and
    // the rest come from binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
  }

  static {
    includes = new ViewDataBinding.IncludedLayouts(24);
    includes.setIncludes(0, new String[] {"row_toolbar_back"}, new int[] {17}, new int[] {R.layout.row_toolbar_back});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.guideline_start, 18);
    viewsWithIds.put(R.id.guideline_end, 19);
    viewsWithIds.put(R.id.card, 20);
    viewsWithIds.put(R.id.iv_profile_bg, 21);
    viewsWithIds.put(R.id.tv_change_pass, 22);
    viewsWithIds.put(R.id.tv_my_activity, 23);
  }

  private MyAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the parent's constructor order, which is not slot order; the 0 means no
    // observed fields.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[20]
        , (MaterialCardView) bindings[6]
        , (Guideline) bindings[19]
        , (Guideline) bindings[18]
        , (AppCompatImageView) bindings[5]
        , (CircularImageView) bindings[3]
        , (CircularImageView) bindings[2]
        , (ImageView) bindings[21]
        , (ConstraintLayout) bindings[1]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[22]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[23]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[16]
        );
    this.mCardView.setTag(null);
    this.mIconImage.setTag(null);
    this.mAvatarImage.setTag(null);
    this.mBannerImage.setTag(null);
    this.mContainer.setTag(null);
    this.toolbarBinding = (ToolbarBackBinding) bindings[17];
    // Makes this the toolbar's containing binding, so the toolbar's rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mNameText.setTag(null);
    this.mEmailText.setTag(null);
    this.mPhoneText.setTag(null);
    this.mAddressText.setTag(null);
    this.mCityText.setTag(null);
    this.mStateText.setTag(null);
    this.mZipText.setTag(null);
    this.mCountryText.setTag(null);
    this.mJoinedText.setTag(null);
    this.mStatusText.setTag(null);
    this.mLevelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work keeps the whole screen pending.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x8 on its own satisfies both the listener mask (0xa) and the user mask (0x9).
        dirtyFlags = 0x8L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 6 sets the user and id 2 the listener; an unknown id returns false.
    if (6 == variableId) {
      setUser((LoginResModel.Data) variable);
    }
    else if (2 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (63 == variableId) {
      setActionHandler((MyAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(LoginResModel.Data user) {
    this.mUser = user;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setActionHandler(MyAccountViewModel handler) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter running during this pass
      // schedules another rebind instead of losing its bit.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoginResModel.Data userMUser = mUser;
    java.lang.String userMUserCommunityName = null;
    android.view.View.OnClickListener clickHandlerEventHandlerClickHandlerMClickListener = mClickListener;
    java.lang.String textViewAndJavaLangStringBuilder2PlusUserUserLastName = null;
    java.lang.String userMUserProfilePhoto = null;
    boolean userMUserCompanyNameTrimJavaLangObjectNull = false;
    java.lang.String userMUserMobileNo = null;
    com.cyrebex.data.model.response.LoginResModel.Data.Community userMUserCommunity = null;
    boolean userMUserMobileNoTrimJavaLangObjectNull = false;
    java.lang.String userMUserCompanyName = null;
    java.lang.String userMUserEmail = null;
    boolean userMUserStreetTrimJavaLangObjectNull = false;
    java.lang.String userMUserFirstName = null;
    java.lang.String userMUserLastName = null;
    java.lang.String userMUserStreet = null;
    java.lang.String userMUserBuildingArea = null;
    boolean userMUserBuildingAreaTrimJavaLangObjectNull = false;
    java.lang.String userMUserHouseNumber = null;
    boolean userMUserHouseNumberTrimJavaLangObjectNull = false;
    java.lang.String textViewAndUserUserHouseNumberAndJavaLangStringBuilder1PlusUserUserBuildingAreaAndJavaLangStringBuilder = null;
    android.view.View.OnClickListener clickHandlerEventHandlerClickHandlerMClickListener1 = null;

    // On a listener change or a full bind, a non-null listener is wrapped in the single reused
    // ClickHandler; a null listener clears every view's listener.
    if ((dirtyFlags & 0xaL) != 0) {
        if (clickHandlerEventHandlerClickHandlerMClickListener != null) {
            ClickHandler clickHandlerEventHandlerClickHandlerMClickListener2 = this.clickHandler;
            if (clickHandlerEventHandlerClickHandlerMClickListener2 == null) {
                this.clickHandler = clickHandlerEventHandlerClickHandlerMClickListener2 = new ClickHandler();
            }
            clickHandlerEventHandlerClickHandlerMClickListener1 = clickHandlerEventHandlerClickHandlerMClickListener2.bindListener(clickHandlerEventHandlerClickHandlerMClickListener);
        } else {
            clickHandlerEventHandlerClickHandlerMClickListener1 = null;
        }
    } else {
        clickHandlerEventHandlerClickHandlerMClickListener1 = null;
    }
    // the bits above 0x8 record which branch of each empty-field check was taken
    if ((dirtyFlags & 0x9L) != 0) {
        // A null user leaves every string null and every empty flag false.
        if (userMUser != null) {
            userMUserProfilePhoto = userMUser.getProfilePhoto();
            userMUserCommunity = userMUser.getCommunity();
            userMUserMobileNo = userMUser.getMobileNo();
            userMUserCompanyName = userMUser.getCompanyName();
            userMUserEmail = userMUser.getEmail();
            userMUserFirstName = userMUser.getFirstName();
            userMUserLastName = userMUser.getLastName();
            userMUserStreet = userMUser.getStreet();
        }
        if (userMUserCommunity != null) {
            userMUserCommunityName = userMUserCommunity.getName();
        }
        // Only an exact empty string counts as empty: a null phone stays not-empty, and
        // surrounding spaces are not trimmed.
        if (userMUserMobileNo != null) {
            userMUserMobileNoTrimJavaLangObjectNull = userMUserMobileNo.equals("");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (userMUserMobileNoTrimJavaLangObjectNull) {
                dirtyFlags |= 0x2000L | 0x8000L;
            }
            else {
                dirtyFlags |= 0x1000L | 0x4000L;
            }
        }
        if (userMUserCompanyName != null) {
            userMUserCompanyNameTrimJavaLangObjectNull = userMUserCompanyName.equals("");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (userMUserCompanyNameTrimJavaLangObjectNull) {
                dirtyFlags |= 0x800L | 0x20000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x10000L;
            }
        }
        // Plain concatenation turns a missing part into the text null. For example, first name Ana
        // with a null last name gives "Ana null".
        textViewAndJavaLangStringBuilder2PlusUserUserLastName = (userMUserFirstName + " ") + userMUserLastName;
        if (userMUserStreet != null) {
            userMUserStreetTrimJavaLangObjectNull = userMUserStreet.equals("");
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (userMUserStreetTrimJavaLangObjectNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
    }
    // building area is only checked when the street is empty
    if ((dirtyFlags & 0x200L) != 0) {
        // Reached only when the street is exactly empty (bit 0x200); otherwise building area keeps
        // its null and false defaults.
        if (userMUser != null) {
            userMUserBuildingArea = userMUser.getBuildingArea();
        }
        if (userMUserBuildingArea != null) {
            userMUserBuildingAreaTrimJavaLangObjectNull = userMUserBuildingArea.equals("");
        }
    }

    if ((dirtyFlags & 0x9L) != 0) {
        if (userMUserCompanyNameTrimJavaLangObjectNull) {
            // The company placeholder is a fixed literal, while the phone placeholder comes from a
            // string resource.
            userMUserCompanyName = "Add Company Name";
        }
        if (userMUserMobileNoTrimJavaLangObjectNull) {
            userMUserMobileNo = mJoinedText.getResources().getString(R.string.add_phone_number);
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Building area only counts as empty when the street is empty too, so the chain runs from
        // street to area to house number.
        if (!userMUserStreetTrimJavaLangObjectNull) {
            userMUserBuildingAreaTrimJavaLangObjectNull = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (userMUserBuildingAreaTrimJavaLangObjectNull) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
        }
    }
    // The house number is read for its empty check only when both street and building area were
    // empty (bit 0x80000).
    if ((dirtyFlags & 0x80000L) != 0) {
        if (userMUser != null) {
            userMUserHouseNumber = userMUser.getHouseNumber();
        }
        if (userMUserHouseNumber != null) {
            userMUserHouseNumberTrimJavaLangObjectNull = userMUserHouseNumber.equals("");
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // House number counts as empty only if street and building area are empty too; this flag
        // alone decides the address placeholder.
        if (!userMUserBuildingAreaTrimJavaLangObjectNull) {
            userMUserHouseNumberTrimJavaLangObjectNull = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (userMUserHouseNumberTrimJavaLangObjectNull) {
                dirtyFlags |= 0x20L | 0x80L;
            }
            else {
                dirtyFlags |= 0x10L | 0x40L;
            }
        }
    }
    // Bit 0x10 means the address is not entirely empty, so the three parts are joined. Street
    // Main, area Park and house 5 give "Main, Park, 5", and any null part prints as null.
    if ((dirtyFlags & 0x10L) != 0) {
        if (userMUser != null) {
            userMUserHouseNumber = userMUser.getHouseNumber();
            userMUserBuildingArea = userMUser.getBuildingArea();
        }
        textViewAndUserUserHouseNumberAndJavaLangStringBuilder1PlusUserUserBuildingAreaAndJavaLangStringBuilder = ((userMUserStreet + ", ") + userMUserBuildingArea + ", ") + userMUserHouseNumber;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Example: street, area and house number all set to empty strings give the add_address
        // resource text instead of the joined address.
        if (userMUserHouseNumberTrimJavaLangObjectNull) {
            textViewAndUserUserHouseNumberAndJavaLangStringBuilder1PlusUserUserBuildingAreaAndJavaLangStringBuilder = mNameText.getResources().getString(R.string.add_address);
        }
    }

    if ((dirtyFlags & 0xaL) != 0) {
        // The same wrapper goes to every clickable view, so one listener receives all their
        // clicks, with the clicked View as its argument.
        this.mCardView.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mIconImage.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mAvatarImage.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mBannerImage.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mContainer.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mNameText.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mPhoneText.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mCityText.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mStateText.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mZipText.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mJoinedText.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mStatusText.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
        this.mLevelText.setOnClickListener(clickHandlerEventHandlerClickHandlerMClickListener1);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Banner image gets the circular photo, name text the address, email text the community
        // name, phone text the company, address text the full name, country text the email and
        // joined text the phone. The address, company and phone views are marked selected while
        // they show their placeholder.
        ImageUtilsKt.loadCircularImage(this.mBannerImage, userMUserProfilePhoto);
        TextViewBindingAdapter.setText(this.mNameText, textViewAndUserUserHouseNumberAndJavaLangStringBuilder1PlusUserUserBuildingAreaAndJavaLangStringBuilder);
        this.mNameText.setSelected(userMUserHouseNumberTrimJavaLangObjectNull);
        TextViewBindingAdapter.setText(this.mEmailText, userMUserCommunityName);
        TextViewBindingAdapter.setText(this.mPhoneText, userMUserCompanyName);
        this.mPhoneText.setSelected(userMUserCompanyNameTrimJavaLangObjectNull);
        TextViewBindingAdapter.setText(this.mAddressText, textViewAndJavaLangStringBuilder2PlusUserUserLastName);
        TextViewBindingAdapter.setText(this.mCountryText, userMUserEmail);
        TextViewBindingAdapter.setText(this.mJoinedText, userMUserMobileNo);
        this.mJoinedText.setSelected(userMUserMobileNoTrimJavaLangObjectNull);
    }
    // Flushes the toolbar's own pending bindings in the same pass.
    ViewDataBinding.executeBindingsOn(this.toolbarBinding);
  }
  public static class ClickHandler implements OnClickListener {
        private OnClickListener listener;

        public ClickHandler bindListener(OnClickListener listener) {
            this.listener = listener;
            // A null listener yields null, so views get no handler at all.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only bound after a non-null listener has been stored, so the forward always has a
            // target.
            this.listener.onClick(arg0);
        }
  }
}
