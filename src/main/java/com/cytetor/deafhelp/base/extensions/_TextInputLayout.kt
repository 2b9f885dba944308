/*
 * Extensions that act on a TextInputLayout through its inner edit text; with no edit text they do
 * nothing or read an empty string, except requireAutoCompleteEditText.
 */
package com.cytetor.deafhelp.base.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

var TextInputLayout.inputText: String
    /**
     * The JvmName pair keeps these accessors from clashing with getInputText and setInputText
     * below, which compile to the same JVM signatures.
     */
    @JvmName("inputTextOf") get() = getInputText()
    @JvmName("setInputTextOf") set(value) = setInputText(value)

fun TextInputLayout.getInputText(): String = editText?.text?.toString().orEmpty()

fun TextInputLayout.setInputText(text: String) {
    editText?.setText(text)
}

/**
 * The shown error goes away as soon as the user edits the field.
 */
fun TextInputLayout.clearErrorOnTyping() {
    editText?.doAfterTextChanged {
        error = null
        isErrorEnabled = false
    }
}

fun TextInputLayout.setCursorToEnd() {
    // Putting the selection at the text length places the cursor after the last character, e.g. at
    // 6 for "12-345".
    editText?.run { setSelection(text.length) }
}

/**
 * Throws when the field holds no AutoCompleteTextView.
 */
fun TextInputLayout.requireAutoCompleteEditText() = editText as AutoCompleteTextView

fun TextInputLayout.addTextFormatter(maskWatcher: TextWatcher) {
    editText?.addTextFormatter(maskWatcher)
}

fun TextInputLayout.addTextChangedListener(
    beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    afterTextChanged: (Editable?) -> Unit = {}
) {
    // Every call adds another watcher; unset callbacks default to no-ops, so callers pass only the
    // ones they need.
    editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            beforeTextChanged(s, start, count, after)

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            onTextChanged(s, start, before, count)

        override fun afterTextChanged(s: Editable?) = afterTextChanged(s)
    })
}
