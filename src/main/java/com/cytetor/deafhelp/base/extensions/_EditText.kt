/*
 * Attaches a masking TextWatcher to an EditText and limits editing to the end of the text.
 * inputText reads and writes the content as a String. addTextFormatter also turns off long-press
 * and the text-selection menu.
 */
package com.cytetor.deafhelp.base.extensions

import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

var EditText.inputText: String
    get() = text.toString()
    set(value) = setText(value)

fun EditText.addTextFormatter(maskWatcher: TextWatcher) {
    this.apply {
        addTextChangedListener(maskWatcher)
        // Each tap moves the cursor to the end of the text.
        setOnClickListener { setSelection(inputText.length) }
        isLongClickable = false
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false

            // Returning false cancels the action mode, so the cut, copy and paste menu never
            // opens.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false

            override fun onDestroyActionMode(mode: ActionMode?) {}

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        }
    }
}
