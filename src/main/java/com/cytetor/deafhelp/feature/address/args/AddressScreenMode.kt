/*
 * The two modes of the address screen, carried by OnViewCreated.
 */
package com.cytetor.deafhelp.feature.address.args

enum class AddressScreenMode {
    REGISTRATION,
    SETTINGS
}
