/*
 * Binds the dialog_accident_address layout: a title, cancel and next buttons, and an included
 * address-inputs section exposed as its own nested binding. inflate creates the tree and defers to
 * bind. bind resolves each id in turn and either returns the complete binding or throws a
 * NullPointerException naming the first id it could not find.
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

import com.cytetor.deafhelp.R;

public final class DialogAccidentAddressBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button cancel;
    public final TextView dialogTitle;
    /**
     * Nested binding over the included inputs view, so the included views are reached through this
     * object rather than directly.
     */
    public final LayoutAddressInputsBinding inputsLayout;
    public final Button next;

    private DialogAccidentAddressBinding(ConstraintLayout rootView, Button cancel, TextView dialogTitle, LayoutAddressInputsBinding inputsLayout, Button next) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.dialogTitle = dialogTitle;
        this.inputsLayout = inputsLayout;
        this.next = next;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAccidentAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so layout params come from parent, then adds the root by hand;
     * attachToParent true with a null parent fails at addView.
     */
    public static DialogAccidentAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_accident_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAccidentAddressBinding bind(View rootView) {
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

            id = R.id.inputsLayout;
            View inputsLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputsLayout == null) {
                break missingId;
            }
            // The included view is first found as a plain View and only then wrapped, so an absent
            // include is reported under this binding's own inputsLayout id.
            LayoutAddressInputsBinding binding_inputsLayout = LayoutAddressInputsBinding.bind(inputsLayout);

            id = R.id.next;
            Button next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // Reaching here means all four lookups succeeded; the root must also be a
            // ConstraintLayout for the cast.
            return new DialogAccidentAddressBinding((ConstraintLayout) rootView, cancel, dialogTitle, binding_inputsLayout, next);
        }
        // id holds whichever lookup broke out, for example R.id.next if only the next button is
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
