/*
 * Builds and shows AppCompat alert dialogs for any implementer that can supply a Context through
 * ContextAccessor. showDialog is the general builder: the yes/no, information and SMS-sent helpers
 * resolve string resources and pass them to it. showInputDialog builds its own dialog around a
 * styled text field made by createInput. Each method calls requireContext when it runs, so the
 * implementer must have a context at that moment.
 */
package com.cytetor.deafhelp.base.component

import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.extensions.clearErrorOnTyping
import com.cytetor.deafhelp.base.extensions.setCursorToEnd
import com.cytetor.deafhelp.base.extensions.setInputText

/**
 * Easy interface for building alert dialogs
 */
interface AlertDialogFactory : ContextAccessor {

    /**
     * Only the title and positive button are required. The message, the neutral and negative
     * buttons and the dismiss listener are each added only when they are non-null. A label given
     * without a callback still adds a button, which simply closes the dialog, because AlertDialog
     * dismisses on built-in button clicks.
     */
    fun showDialog(
        title: String,
        positiveButtonLabel: String,
        message: String? = null,
        neutralButtonLabel: String? = null,
        negativeButtonLabel: String? = null,
        positiveCallback: ((DialogInterface) -> Unit)? = null,
        neutralCallback: ((DialogInterface) -> Unit)? = null,
        negativeCallback: ((DialogInterface) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        cancelable: Boolean = true
    ): AlertDialog {

        val builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setPositiveButton(positiveButtonLabel) { dialog, _ ->
                positiveCallback?.invoke(dialog)
            }

        message?.let { builder.setMessage(it) }
        neutralButtonLabel?.let { builder.setNeutralButton(it) { dialog, _ -> neutralCallback?.invoke(dialog) } }
        negativeButtonLabel?.let { builder.setNegativeButton(it) { dialog, _ -> negativeCallback?.invoke(dialog) } }
        // The dismiss listener fires however the dialog closes: on a button click, on cancel when
        // cancelable, or through dismiss().
        onDismiss?.let { builder.setOnDismissListener { _ -> it.invoke() } }

        // show() both creates and displays the dialog, so the returned instance is already on
        // screen and the caller can dismiss it later.
        return builder
            .setCancelable(cancelable)
            .show()
    }

    /**
     * Labels come from the shared yes and no strings. The no button is always present: with a null
     * negativeCallback, tapping it only closes the dialog. A null messageRes leaves the dialog
     * without a message.
     */
    fun showYesNoDialog(
            @StringRes titleRes: Int,
            positiveCallback: (DialogInterface) -> Unit,
            @StringRes messageRes: Int? = null,
            negativeCallback: ((DialogInterface) -> Unit)? = null,
            cancelable: Boolean = true
    ): AlertDialog {
        return showDialog(
            requireContext().getString(titleRes),
            requireContext().getString(R.string.dialog_button_yes),
            negativeButtonLabel = requireContext().getString(R.string.dialog_button_no),
            message = messageRes?.run { requireContext().getString(messageRes) },
            positiveCallback = positiveCallback,
            negativeCallback = negativeCallback,
            cancelable = cancelable
        )
    }

    /**
     * Single-button dialog built from resource ids. The button label defaults to the shared
     * information button text.
     */
    fun showInformationDialog(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @StringRes buttonLabel: Int = R.string.information_dialog_positive_button,
            callback: ((DialogInterface) -> Unit)? = null,
            cancelable: Boolean = true
    ): AlertDialog {
        return showDialog(
            requireContext().getString(titleRes),
            requireContext().getString(buttonLabel),
            message = requireContext().getString(messageRes),
            positiveCallback = callback,
            cancelable = cancelable
        )
    }

    /**
     * String variant of the information dialog. Unlike the resource variant, it is always
     * cancelable. The default label is looked up on each call, because Kotlin evaluates default
     * arguments per call.
     */
    fun showInformationDialog(
            title: String,
            message: String,
            buttonLabel: String = requireContext().getString(R.string.information_dialog_positive_button),
            callback: ((DialogInterface) -> Unit)? = null
    ): AlertDialog {
        return showDialog(
            title,
            buttonLabel,
            message = message,
            positiveCallback = callback,
            cancelable = true
        )
    }

    /**
     * A non-cancelable yes/no dialog whose title is the SMS-sent text and which has no message, so
     * the user has to pick an answer. The dialog is not returned to the caller.
     */
    fun showSmsSentDialog(
            context: Context,
            onPositiveClick: (DialogInterface) -> Unit,
            onNegativeClick: ((DialogInterface) -> Unit)? = null
    ) {
        showYesNoDialog(
            R.string.dialog_sms_sent_content,
            { onPositiveClick(it) },
            negativeCallback = { onNegativeClick?.invoke(it) },
            cancelable = false
        )
    }

    /**
     * Returns the dialog together with its TextInputLayout, so callbacks and callers can read the
     * text or set an error. The positive button gets a null listener at build time, and its click
     * handler is replaced after show. As a result, it never closes the dialog on its own, and
     * positiveCallback has to dismiss it, for example once validation passes. The negative button
     * keeps its default behaviour and closes after its callback.
     */
    fun showInputDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes inputHintRes: Int,
        @StringRes positiveButtonLabel: Int,
        @StringRes negativeButtonLabel: Int? = null,
        inputText: String? = null,
        positiveCallback: ((DialogInterface, TextInputLayout) -> Unit)? = null,
        negativeCallback: ((DialogInterface, TextInputLayout) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        cancelable: Boolean = true
    ): Pair<AlertDialog, TextInputLayout> {

        val input = createInput(inputHintRes, inputText)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(requireContext().getString(titleRes))
            .setMessage(requireContext().getString(messageRes))
            .setPositiveButton(positiveButtonLabel, null)
        negativeButtonLabel?.let { builder.setNegativeButton(it) { dialog, _ -> negativeCallback?.invoke(dialog, input)} }
        onDismiss?.let { builder.setOnDismissListener { _ -> it.invoke() } }
        // getButton only finds the buttons once the dialog has been shown, so show must run before
        // the positive listener is replaced below.
        val dialog = builder
            .setView(input)
            .setCancelable(cancelable)
            .show()

        // Listener must be override after showing dialog
        // So no automatic dismiss is triggered
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener { positiveCallback?.invoke(dialog, input) }

        return dialog to input
    }

    /**
     * The edit text and the layout are each themed through their own ContextThemeWrapper style. A
     * null text becomes an empty field, and the side padding comes from the theme's
     * dialogPreferredPadding, with none on top or bottom.
     */
    private fun createInput(@StringRes hintRes: Int, text: String?): TextInputLayout {
        val editText = TextInputEditText(ContextThemeWrapper(requireContext(),
            R.style.TextInputEditTextStyle
        ))
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val editTextLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Wrap editText with a TextInputLayout with floating labels
        return TextInputLayout(ContextThemeWrapper(requireContext(),
            R.style.TextInputLayoutStyle)).apply {
            // Setup layout params
            this.layoutParams = layoutParams
            // Add input view
            addView(editText, editTextLayoutParams)
            // Set hint
            hint = requireContext().getString(hintRes)
            // Set input text
            setInputText(text ?: "")
            // Move cursor to the end
            setCursorToEnd()
            // Render padding horizontally
            getDimenFromAttr(R.attr.dialogPreferredPadding).let { setPadding(it, 0, it, 0) }
            // Clear error message on user input
            clearErrorOnTyping()
        }
    }

    /**
     * Resolves a theme attribute, following references, to a pixel size, and returns 0 when the
     * theme does not define the attribute. For example, 24dp at a display density of 2.0 gives 48
     * pixels.
     */
    private fun getDimenFromAttr(@AttrRes dimenRes: Int): Int {
        val value = TypedValue()
        return if (requireContext().theme.resolveAttribute(dimenRes, value, true)) {
            TypedValue.complexToDimensionPixelSize(value.data, requireContext().resources.displayMetrics)
        } else 0
    }
}
