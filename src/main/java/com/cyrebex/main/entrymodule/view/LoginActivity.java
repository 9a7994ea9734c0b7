/*
 * Entry screen with a tab bar over a paged container, holding a login fragment at page 0 and a
 * sign-up fragment at page 1. initViews first fills the fragment list and registers the tab
 * listener. It then builds the pager adapter from that list and opens on page 1, selecting tab 1
 * so the listener shows the sign-up banner. Tab selection drives both the pager and the banner
 * image. The view model is fetched lazily through Koin, and its error events are exposed through
 * getResultData.
 */
package com.cyrebex.main.entrymodule.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;

import com.cyrebex.R;
import com.cyrebex.binding.CollapsingTabBinding;
import com.cyrebex.helper.custom.CustomViewPager;
import com.cyrebex.helper.util.LogExtensionsKt;
import com.cyrebex.main.adapter.TabFragmentAdapter;
import com.cyrebex.main.base.ApiResult;
import com.cyrebex.main.base.BaseActivity;
import com.cyrebex.main.entrymodule.model.LoginActVM;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LoginActivity extends BaseActivity<CollapsingTabBinding, LoginActVM> implements View.OnClickListener {
    private HashMap _$_findViewCache;
    private final LoginActivity activity = this;

    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginActivityViewModelLazy(this, null, null));

    @SuppressLint("UseSparseArrays")
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected void initViews() {

        // init tab layout listeners
        setupTabs();
        // Must run after setupTabs: the adapter reads the list that setupTabs fills, and the
        // listener must already be registered when tab 1 is selected, so the banner gets updated.
        setupViewPager();
    }

    // init tab layout listeners
    private void setupTabs() {
        // List order fixes page positions: index 0 is login and index 1 is sign-up, matching the
        // banner cases in onTabSelected.
        fragments.add(new LoginFragment());
        fragments.add(new SignUpFragment());

        ((TabLayout) findCachedView(R.id.tab_layout)).addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogExtensionsKt.logWarning("reselected tab index= " + ((TabLayout) findCachedView(R.id.tab_layout)).getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager switches without a scroll animation, and a null tab falls back to page
                // 0.
                LogExtensionsKt.logWarning("selected tab index= " + ((TabLayout) findCachedView(R.id.tab_layout)).getSelectedTabPosition());
                ((CustomViewPager) findCachedView(R.id.viewpager)).setCurrentItem(tab != null ? tab.getPosition() : 0, false);
                // Null only when tab is null, in which case the banner is left as it was.
                Integer it = tab != null ? tab.getPosition() : null;

                if (it != null) {
                    // Positions other than 0 and 1 leave the banner unchanged.
                    switch (it) {
                        case 0:
                            ((AppCompatImageView) findCachedView(R.id.iv_banner)).setImageResource(R.drawable.banner_login);
                            break;
                        case 1:
                            ((AppCompatImageView) findCachedView(R.id.iv_banner)).setImageResource(R.drawable.banner_signup);
                            break;
                    }
                }

            }

        });
    }

    // init view pager
    private void setupViewPager() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible fragment to the resumed
        // state; the others stay started.
        FragmentManager fragmentManager = getSupportFragmentManager();

        (((CustomViewPager) findCachedView(R.id.viewpager))).setAdapter(
                new TabFragmentAdapter(
                        fragmentManager,
                        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        );

        CustomViewPager viewPager = (CustomViewPager) findCachedView(R.id.viewpager);
        // With two fragments the limit is 2, so both pages stay created and keep their state when
        // tabs switch.
        viewPager.setOffscreenPageLimit(this.fragments.size());

        (((CustomViewPager) findCachedView(R.id.viewpager))).setCurrentItem(1, false);

        // Tab 1 may be absent, hence the null check. Selecting it fires onTabSelected, which shows
        // banner_signup, unless tab 1 is already selected, in which case onTabReselected only
        // logs.
        TabLayout.Tab tab = ((TabLayout) findCachedView(R.id.tab_layout)).getTabAt(1);
        if (tab != null) {
            tab.select();
        }

    }

    @Override
    protected LiveData<ApiResult<Object>> getResultData() {
        return getViewModel().getErrorEvent();
    }

    @Override
    protected LoginActVM getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty property = propertyDelegates[0];
        return (LoginActVM) lazy.getValue();
    }

    @Override
    protected LoginActivity getClickListener() {
        return this.activity;
    }

    /**
     * No view id is handled, so clicks routed to this listener have no effect.
     */
    @Override
    public void onClick(View view) {
    }


    public LoginActivity() {
        super(R.layout.activity_login, null, 2, null);
    }

    static final KProperty[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "vm", "getVm()Lcom/cyrebex/main/entrymodule/model/LoginActVM;");
        Reflection.property1(property);
        properties[0] = property;
        propertyDelegates = properties;
    }

    /**
     * Caches views by id in a lazily created map.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View foundView;
        View view;
        view = (View) this._$_findViewCache.get(id);
        // A null result is stored but never reused, since get returns null again, so a missing id
        // is searched on every call.
        if (view == null) {
            foundView = this.findViewById(id);
            this._$_findViewCache.put(id, foundView);
            view = foundView;
        }

        return view;
    }

}
