/*
 * Captures AddressDao, which is the first dependency that AddressDialogViewModelProvider resolves.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.database.dao.AddressDao

import org.kodein.di.TypeReference

class AddressDialogAddressDaoType : TypeReference<AddressDao>()
