/*
 * Abstract data binding for a form screen. It exposes the next button, text inputs, labels, a list
 * and an included back toolbar. It holds an AddEventViewModel, an AdapterConfig and a click
 * listener as variables. Every view is assigned once in the constructor, and the toolbar is
 * registered as a child binding.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileFormBinding extends ViewDataBinding {
    // variables
    protected com.cyrebex.main.addevent.AddEventViewModel eventModel;
    /**
     * Set through the abstract setAdapterConfig.
     */
    protected com.cyrebex.main.adapter.AdapterConfig formState;
    protected View.OnClickListener clickListener;

    public final MaterialButton btnNext;
    public final AppCompatEditText emailInput;
    public final TextView etAddress;
    public final TextView etDescription;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText addressInput;
    public final AppCompatEditText cityInput;
    public final AppCompatEditText zipInput;
    public final TextView roleText;
    public final AppCompatEditText bioInput;
    public final RecyclerView rvList;
    public final MaterialTextView tvAddBenefits;
    /**
     * Holds the ToolbarBackBinding passed in as toolbarBinding, which is an included binding
     * rather than a view.
     */
    public final ToolbarBackBinding tvLocation;

    public final MaterialTextView tvWhatOutline;
    protected ProfileFormBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        MaterialButton btnNext,
        AppCompatEditText emailInput,
        TextView etAddress,
        TextView etDescription,
        AppCompatEditText nameInput,
        AppCompatEditText phoneInput,
        AppCompatEditText addressInput,
        AppCompatEditText cityInput,
        AppCompatEditText zipInput,
        TextView roleText,
        AppCompatEditText bioInput,
        Guideline guideline4,
        Guideline guideline7,
        ProgressBar pbLoad,
        RecyclerView rvList,
        MaterialTextView tvAddBenefits,
        ToolbarBackBinding toolbarBinding,
        MaterialTextView tvWhatOutline,
        MaterialTextView tvWhatOutline2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.emailInput = emailInput;
        this.etAddress = etAddress;
        this.etDescription = etDescription;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.roleText = roleText;
        this.bioInput = bioInput;
        this.rvList = rvList;
        this.tvAddBenefits = tvAddBenefits;
        this.tvLocation = toolbarBinding;
        this.tvWhatOutline = tvWhatOutline;
        // Runs after tvLocation is assigned, so that the included toolbar is attached as a child
        // of this binding.
        setContainedBinding(this.tvLocation);
    }

    /**
     * The concrete binding supplies the body; the parameter has the same AdapterConfig type as
     * formState.
     */
    public abstract void setAdapterConfig(com.cyrebex.main.adapter.AdapterConfig FormState);
}
