/*
 * Binds the dialog_address layout, which holds add and edit controls in two constraint Groups, a
 * name field, three radio buttons, save, delete and cancel buttons, a scroll container and an
 * included address-inputs section. inflate builds the tree and hands it to bind. bind looks up all
 * fourteen child ids in a fixed order and wraps the included view in a LayoutAddressInputsBinding.
 * It returns only once every view exists, and the root must be a ConstraintLayout.
 */
package com.cytetor.deafhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cytetor.deafhelp.R;

public final class DialogAddressBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the cast in bind requires the layout's top view to be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Button addAddress;
    /**
     * A Group references a set of other views in the ConstraintLayout, so changing visibility on
     * addAddressGroup or editAddressGroup changes every view that Group references.
     */
    public final Group addAddressGroup;
    public final Button cancel;
    public final Button delete;
    public final TextView dialogTitle;
    public final Group editAddressGroup;
    /**
     * Nested binding, not a View: fields of the included inputs are reached through it.
     */
    public final LayoutAddressInputsBinding inputsLayout;
    public final TextInputLayout nameInput;
    /**
     * A Guideline is a positioning helper with no drawn content, yet it is bound like any other
     * required view, so removing it from the layout makes bind throw.
     */
    public final Guideline radioGuideline;
    public final RadioButton radioHome;
    public final RadioButton radioOther;
    public final RadioButton radioWork;
    public final Button save;

    public final ScrollView scrollView;

    private DialogAddressBinding(ConstraintLayout rootView, Button addAddress, Group addAddressGroup, Button cancel, Button delete, TextView dialogTitle, Group editAddressGroup, LayoutAddressInputsBinding inputsLayout, TextInputLayout nameInput, Guideline radioGuideline, RadioButton radioHome, RadioButton radioOther, RadioButton radioWork, Button save, ScrollView scrollView) {
        this.rootView = rootView;
        this.addAddress = addAddress;
        this.addAddressGroup = addAddressGroup;
        this.cancel = cancel;
        this.delete = delete;
        this.dialogTitle = dialogTitle;
        this.editAddressGroup = editAddressGroup;
        this.inputsLayout = inputsLayout;
        this.nameInput = nameInput;
        this.radioGuideline = radioGuideline;
        this.radioHome = radioHome;
        this.radioOther = radioOther;
        this.radioWork = radioWork;
        this.save = save;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; the root is added to it manually
     * when attachToParent is true, which then requires a non-null parent.
     */
    public static DialogAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAddressBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, and a null result breaks out with id still naming
        // that view. The order decides which id is reported when several are missing: with both
        // delete and save absent, delete is reported because it is checked first.
        missingId: {
            id = R.id.addAddress;
            Button addAddress = ViewBindings.findChildViewById(rootView, id);
            if (addAddress == null) {
                break missingId;
            }

            id = R.id.addAddressGroup;
            Group addAddressGroup = ViewBindings.findChildViewById(rootView, id);
            if (addAddressGroup == null) {
                break missingId;
            }

            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.delete;
            Button delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.editAddressGroup;
            Group editAddressGroup = ViewBindings.findChildViewById(rootView, id);
            if (editAddressGroup == null) {
                break missingId;
            }

            id = R.id.inputsLayout;
            View inputsLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputsLayout == null) {
                break missingId;
            }
            // Wrapping happens right after the include is found, before nameInput and the later
            // lookups run.
            LayoutAddressInputsBinding binding_inputsLayout = LayoutAddressInputsBinding.bind(inputsLayout);

            id = R.id.nameInput;
            TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.radioGuideline;
            Guideline radioGuideline = ViewBindings.findChildViewById(rootView, id);
            if (radioGuideline == null) {
                break missingId;
            }

            id = R.id.radioHome;
            RadioButton radioHome = ViewBindings.findChildViewById(rootView, id);
            if (radioHome == null) {
                break missingId;
            }

            id = R.id.radioOther;
            RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
            if (radioOther == null) {
                break missingId;
            }

            id = R.id.radioWork;
            RadioButton radioWork = ViewBindings.findChildViewById(rootView, id);
            if (radioWork == null) {
                break missingId;
            }

            id = R.id.save;
            Button save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // All fourteen lookups passed; the constructor takes the views in the same order as
            // the fields.
            return new DialogAddressBinding((ConstraintLayout) rootView, addAddress, addAddressGroup, cancel, delete, dialogTitle, editAddressGroup, binding_inputsLayout, nameInput, radioGuideline, radioHome, radioOther, radioWork, save, scrollView);
        }
        // getResourceName gives a package:type/entry string, so a missing radioOther yields
        // "Missing required view with ID: com.cytetor.deafhelp:id/radioOther".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
