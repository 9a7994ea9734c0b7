/*
 * Abstract binding for a tooltip pager layout with a page indicator, two image views and a
 * ViewPager. Its constructor receives those views and passes the component, root and local field
 * count to ViewDataBinding.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrebex.helper.custom.TooltipIndicator;

public abstract class TooltipPagerBinding extends ViewDataBinding {

    protected TooltipPagerBinding(Object component, View root, int localFieldCount

            , TooltipIndicator countView
            , AppCompatImageView lastLayer
            , AppCompatImageView leader
            , ViewPager pager
    ) {
        super(component, root, localFieldCount);
    }
}
