/*
 * Abstract data-binding holder for a layout with one clickable text view; the constructor keeps
 * the passed MaterialTextView as label, and subclasses fill clickListener and text.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ClickableTextBinding extends ViewDataBinding {

    public final MaterialTextView label;

    protected View.OnClickListener clickListener;

    protected String text;

    protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = tvText;
    }
}
