/*
 * Abstract binding for a contact form with a submit button and two text fields. The constructor
 * keeps btnAction as submitButton, etMessage as emailField and etSubject as passwordField, and
 * discards the guidelines, progress bar and heading. Subclasses read and set the ContactUsVM
 * through viewModel.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.main.home.model.ContactUsVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final AppCompatEditText emailField;
    public final AppCompatEditText passwordField;

    protected ContactUsVM viewModel;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAction, AppCompatEditText etMessage, AppCompatEditText etSubject, Guideline guideLineMiddleEnd, Guideline guideLineMiddleStart, ProgressBar progress, MaterialTextView tvContactUs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnAction;
        this.emailField = etMessage;
        this.passwordField = etSubject;
    }
}
