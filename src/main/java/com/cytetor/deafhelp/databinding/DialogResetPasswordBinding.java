/*
 * Binds the dialog_reset_password layout: a title, a label, a question text, a TextInputLayout for
 * input, and reset and cancel buttons. inflate creates the view tree and passes it to bind. bind
 * checks six ids in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cytetor.deafhelp.R;

public final class DialogResetPasswordBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the view it is given, so that view must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Button cancel;
    public final TextView dialogTitle;
    public final TextView label;
    public final Button reset;
    /**
     * The TextInputLayout wrapper rather than the edit field; the text field inside is reached
     * through the wrapper's own accessors.
     */
    public final TextInputLayout resetPasswordInput;
    public final TextView resetPasswordQuestion;

    private DialogResetPasswordBinding(ConstraintLayout rootView, Button cancel, TextView dialogTitle, TextView label, Button reset, TextInputLayout resetPasswordInput, TextView resetPasswordQuestion) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.dialogTitle = dialogTitle;
        this.label = label;
        this.reset = reset;
        this.resetPasswordInput = resetPasswordInput;
        this.resetPasswordQuestion = resetPasswordQuestion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent supplies layout params, then calls addView only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static DialogResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run cancel, dialogTitle, label, reset, resetPasswordInput, resetPasswordQuestion;
     * with label missing, cancel and dialogTitle are found first and the exception names label.
     */
    public static DialogResetPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.reset;
            Button reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.resetPasswordInput;
            TextInputLayout resetPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordInput == null) {
                break missingId;
            }

            id = R.id.resetPasswordQuestion;
            TextView resetPasswordQuestion = ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordQuestion == null) {
                break missingId;
            }

            return new DialogResetPasswordBinding((ConstraintLayout) rootView, cancel, dialogTitle, label, reset, resetPasswordInput, resetPasswordQuestion);
        }
        // The message joins the fixed prefix with the resource name, for example "Missing required
        // view with ID: com.cytetor.deafhelp:id/reset" when the reset button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
