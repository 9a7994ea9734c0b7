/*
 * Abstract binding that wraps a single ViewPager2, exposed as pager, and has no bound variables of
 * its own.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;
    protected PagerBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager2 viewPager2
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.pager = viewPager2;
    }
}
