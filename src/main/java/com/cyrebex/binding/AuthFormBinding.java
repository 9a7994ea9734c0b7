/*
 * Abstract data-binding base for a layout holding an email field, a password field and a submit
 * button. It exposes those three views as final fields for calling code and keeps a nullable
 * MyAccountViewModel for subclasses to bind.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.main.profile.model.MyAccountViewModel;

public abstract class AuthFormBinding extends ViewDataBinding {

    protected AuthFormBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.button.MaterialButton submitButton
            , androidx.appcompat.widget.AppCompatEditText emailInput
            , androidx.appcompat.widget.AppCompatEditText passwordInput
            , androidx.constraintlayout.widget.Guideline guidelineStart
            , androidx.constraintlayout.widget.Guideline guidelineEnd
            , com.google.android.material.textview.MaterialTextView forgotPasswordText

    ) {
        // The final view fields can only be assigned here, so any subclass gets its view
        // references through this constructor and never sets them later.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }

    public final com.google.android.material.button.MaterialButton submitButton;
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    /**
     * Null until a subclass assigns it, so any binding logic that reads it has to handle the empty
     * case.
     */
    @Nullable
    protected MyAccountViewModel viewModel;
}
