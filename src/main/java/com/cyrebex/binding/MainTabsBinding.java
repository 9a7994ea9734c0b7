/*
 * Holds the view handles for a tabbed main screen: four buttons, a floating action button, a
 * TabLayout, a CustomViewPager and an included AvatarTextBinding toolbar. The constructor receives
 * fifteen views and keeps eight as fields, and only the click listener is bindable state.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.helper.custom.CustomViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  /**
   * The click listener has no setter declared here, so a subclass binds it.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final MaterialButton buttonEditProfile;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The toolbar is itself a binding, an AvatarTextBinding, rather than a plain view.
   */
  @NonNull
  public final AvatarTextBinding toolbar;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The root layout, the tab container and the five TabItem views are accepted but not stored.
   */
  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHome, MaterialButton buttonEditProfile, MaterialButton btnSearch,
      MaterialButton btnMessage, FloatingActionButton fabCreate, ConstraintLayout main,
      LinearLayout tabs, TabItem tabEditProfile, TabItem tabHome, TabItem tabMessage,
      TabItem tabProfile, TabLayout tabLayout, TabItem tabNotification, AvatarTextBinding toolbar,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.buttonEditProfile = buttonEditProfile;
    this.btnSearch = btnSearch;
    this.btnMessage = btnMessage;
    this.fabCreate = fabCreate;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // The toolbar is registered as a contained binding so its rebinds run with this one.
    setContainedBinding(this.toolbar);
    this.viewPager = viewPager;
  }
}
