/*
 * Abstract data-binding base for a bottom-sheet layout that exposes only its RecyclerView as a
 * public field; a concrete subclass passes in the views it resolved from the inflated layout.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected BottomSheetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2, MaterialTextView tvWorkingHours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }
}
