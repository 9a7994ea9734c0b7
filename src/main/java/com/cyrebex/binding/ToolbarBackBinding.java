/*
 * Abstract binding for a back-button toolbar. It keeps the toolbarBack view as backButton and
 * tvTitle as titleView, drops icBack and tvRightLabel, and leaves visibility to subclasses through
 * setVisible.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBackBinding extends ViewDataBinding {

    public final MaterialTextView backButton;
    public final MaterialTextView titleView;

    protected Boolean isVisible;

    protected ToolbarBackBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView icBack, MaterialTextView toolbarBack, MaterialTextView tvTitle, MaterialTextView tvRightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = toolbarBack;
        this.titleView = tvTitle;
    }

    public abstract void setVisible(Boolean isVisible);
}
