/*
 * The three operations an address dialog can ask for: insert, update or delete.
 */
package com.cytetor.deafhelp.feature.addressdialog

enum class AddressDialogAction {
    INSERT,
    UPDATE,
    DELETE
}
