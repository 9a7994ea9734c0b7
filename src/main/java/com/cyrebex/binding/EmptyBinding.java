/*
 * Abstract binding with no views or variables; it only passes its arguments on to ViewDataBinding.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    protected EmptyBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
