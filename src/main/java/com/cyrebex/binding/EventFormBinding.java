/*
 * Abstract binding for an event form with a MyAccountViewModel variable. The constructor stores
 * the submit button, eight text inputs and the included toolbar binding passed in, and registers
 * the toolbar as a contained binding.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EventFormBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected com.cyrebex.main.profile.model.MyAccountViewModel mViewModel;
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText titleInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText locationInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText startDateInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText endDateInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText startTimeInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText endTimeInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText priceInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText organizerInput;
    @NonNull
    public final ToolbarBackBinding toolbarBinding;

    /**
     * The guidelines, progress bar and header text are accepted but not stored, so they are not
     * reachable through this class's fields. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected EventFormBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.button.MaterialButton submitButton
            , androidx.appcompat.widget.AppCompatEditText titleInput
            , androidx.appcompat.widget.AppCompatEditText locationInput
            , androidx.appcompat.widget.AppCompatEditText startDateInput
            , androidx.appcompat.widget.AppCompatEditText endDateInput
            , androidx.appcompat.widget.AppCompatEditText startTimeInput
            , androidx.appcompat.widget.AppCompatEditText endTimeInput
            , androidx.appcompat.widget.AppCompatEditText priceInput
            , androidx.appcompat.widget.AppCompatEditText organizerInput
            , androidx.constraintlayout.widget.Guideline guidelineEnd
            , androidx.constraintlayout.widget.Guideline guidelineStart
            , android.widget.ProgressBar progress
            , com.cyrebex.binding.ToolbarBackBinding toolbarBinding
            , com.google.android.material.textview.MaterialTextView headerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleInput = titleInput;
        this.locationInput = locationInput;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
        this.startTimeInput = startTimeInput;
        this.endTimeInput = endTimeInput;
        this.priceInput = priceInput;
        this.organizerInput = organizerInput;
        this.toolbarBinding = toolbarBinding;
        // Marks the toolbar binding as a child of this one, so rebind requests from the toolbar
        // are forwarded here. It must follow the field assignment, because it uses the same
        // instance that the toolbarBinding field exposes.
        setContainedBinding(toolbarBinding);
    }
}
