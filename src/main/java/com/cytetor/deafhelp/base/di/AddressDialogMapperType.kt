/*
 * Captures AddressDialogMapper, which is resolved as the last AddressDialogViewModel constructor
 * argument.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.addressdialog.AddressDialogMapper

import org.kodein.di.TypeReference

class AddressDialogMapperType : TypeReference<AddressDialogMapper>()
