/*
 * Holds typed references to the views of a form with two text inputs, a submit button and a status
 * line, plus the view model the layout reads. Subclasses supply the binding logic; this base class
 * only stores views passed to its constructor.
 */
package com.cyrebex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrebex.main.entrymodule.model.LoginActVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditFormBinding extends ViewDataBinding {

	public final MaterialButton submitButton;
	public final AppCompatEditText nameInput;
	public final AppCompatEditText emailInput;
	public final MaterialTextView statusText;


	protected LoginActVM mViewModel;

	/**
	 * The guidelines, image view and header text are accepted but not kept in fields, so callers
	 * reach only the four stored views.
	 */
	protected EditFormBinding(
			Object bindingComponent, View root, int localFieldCount,
			MaterialButton submitButton,
			AppCompatEditText nameInput,
			AppCompatEditText emailInput,
			Guideline topStart,
			Guideline topEnd,
			AppCompatImageView imageButton,
			MaterialTextView statusText,
			MaterialTextView header) {
		super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.statusText = statusText;
	}
}
