/*
 * Shapes typed text to a mask in which '#' is a digit slot and any other character is a literal.
 * It removes non-digits typed into digit slots, adds literals as the text reaches them and
 * restores literals lost by deletion. Its own edits call afterTextChanged again, so a running flag
 * makes those nested calls do nothing.
 */
package com.cytetor.deafhelp.utils

import android.text.Editable
import android.text.TextWatcher

class NumericalMaskWatcher(private val mask: String) : TextWatcher {

    private var isRunning = false
    private var isDeleting = false

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // A change that removes more characters than it adds counts as a deletion, which turns off
        // literal insertion.
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        if (editable.isNotEmpty() && !isRunning) {
            isRunning = true
            val currentStringLength = editable.length
            val editedChar = editable.toString().last()
            val lastMaskChar = mask[currentStringLength - 1]
            if (lastMaskChar == '#' && !editedChar.isDigit()) {
                deleteLastChar(editable)
            } else if (!isDeleting) {
                when {
                    currentStringLength >= mask.length -> {}
                    // With mask "##-##", typing "12" appends "-" to give "12-". If "3" is typed
                    // straight after "12", the next branch inserts "-" before it to give "12-3".
                    mask[currentStringLength] != '#' -> {
                        editable.append(mask[currentStringLength])
                    }
                    lastMaskChar != '#' -> {
                        editable.insert(currentStringLength - 1, mask, currentStringLength - 1, currentStringLength)
                    }
                }
            } else if (currentStringLength > 0) {
                // A deletion that leaves a digit where a literal belongs restores that literal
                // before it, e.g. "12-3" losing its "-" gives "12-3" again.
                if (lastMaskChar != '#' && editedChar != lastMaskChar) addDeletedChar(editable)
            }
            isRunning = false
        }
    }

    private fun deleteLastChar(text: Editable) {
        with(text) {
            delete(text.length - 1, text.length)
        }
    }

    private fun addDeletedChar(text: Editable) = text.insert(text.length - 1, mask, text.length - 1, text.length)
}
