/*
 * Abstract binding base for a layout with a search button, a search input and a text view. Only
 * the search input is exposed as a field, next to a nullable LoginActVM view model.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.main.entrymodule.model.LoginActVM;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    protected ForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.button.MaterialButton searchButton
            , androidx.appcompat.widget.AppCompatEditText searchInput
            , androidx.constraintlayout.widget.Guideline guidelineStart
            , androidx.constraintlayout.widget.Guideline guidelineEnd
            , com.google.android.material.textview.MaterialTextView activeLocationText

    ) {
        // Of the five views passed in, only searchInput is kept; code outside cannot reach the
        // button or text view through this class.
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
    }

    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    /**
     * Null until a subclass sets it; binding code has to allow for its absence.
     */
    @Nullable
    protected LoginActVM viewModel;
}
