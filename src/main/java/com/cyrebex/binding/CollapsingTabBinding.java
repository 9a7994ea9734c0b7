/*
 * Abstract data-binding base for a layout with a collapsing app bar, a close icon, a progress bar,
 * two tab items, a tab layout and a custom pager. Subclasses supply those views through the
 * constructor.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.helper.custom.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class CollapsingTabBinding extends ViewDataBinding {

    protected CollapsingTabBinding(Object component, View root, int localFieldCount

            , AppCompatImageView close
            , AppBarLayout appBar
            , CollapsingToolbarLayout tvCountry
            , ProgressBar progressBar
            , TabItem tabDiscount
            , TabLayout tab
            , TabItem tabTrade
            , CustomViewPager pager
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots a subclass may register.
        super(component, root, localFieldCount);
    }
}
