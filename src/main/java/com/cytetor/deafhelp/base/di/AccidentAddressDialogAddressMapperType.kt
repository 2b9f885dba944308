/*
 * Subclassing TypeReference captures AccidentAddressMapper, so TT can turn it into a Kodein lookup
 * token.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.accidentaddressdialog.util.AccidentAddressMapper

import org.kodein.di.TypeReference

class AccidentAddressDialogAddressMapperType : TypeReference<AccidentAddressMapper>()
