/*
 * Abstract binding for a layout holding a current-item text view and a ViewPager2. Only the pager
 * is exposed as a public final field.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ViewPager2 pager;

    protected ViewPagerBinding(Object component, View root, int localFieldCount

            , MaterialTextView txtCurrentItem
            , ViewPager2 pager
    ) {
        super(component, root, localFieldCount);
        // Stored so adapters and page callbacks can be attached directly to the pager.
        this.pager = pager;
    }
}
