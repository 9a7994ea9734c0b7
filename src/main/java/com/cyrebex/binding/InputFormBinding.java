/*
 * Base binding for a five-field input form with a submit button, a progress bar and an included
 * back-toolbar layout, plus an AddCompanyViewModel field for the subclass to bind. The constructor
 * stores the button, the inputs and the header binding, and drops the guidelines, the progress bar
 * and the title text.
 */
package com.cyrebex.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.main.company.model.AddCompanyViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputFormBinding extends ViewDataBinding {

	public final MaterialButton submitButton;

	public final AppCompatEditText firstInput;
	public final AppCompatEditText secondInput;

	public final AppCompatEditText thirdInput;
	public final AppCompatEditText fourthInput;
	public final AppCompatEditText fifthInput;
	public final ToolbarBackBinding headerBinding;

	protected AddCompanyViewModel mViewModel;

	protected InputFormBinding(
			Object bindingComponent, View root, int localFieldCount,
			MaterialButton submitButton,
			AppCompatEditText firstInput,
			AppCompatEditText secondInput,
			AppCompatEditText thirdInput,
			AppCompatEditText fourthInput,
			AppCompatEditText fifthInput,
			Guideline topStart,
			Guideline topEnd,
			ProgressBar progressBar,
			ToolbarBackBinding header,
			MaterialTextView titleText
	) {
		super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this.fourthInput = fourthInput;
		this.fifthInput = fifthInput;
		this.headerBinding = header;
		// Registers the toolbar binding as contained by this one, so rebinds the toolbar requests
		// are routed through this form's binding.
		setContainedBinding(header);
	}
}
