/*
 * Builds a Kodein module named "MapperModule" that registers five mappers as singletons, so each
 * is created lazily on first request and then shared by every later request within the same
 * container.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.accidentaddressdialog.util.AccidentAddressMapper
import com.cytetor.deafhelp.feature.addressdialog.AddressDialogMapper
import com.cytetor.deafhelp.feature.chooselocation.ChooseLocationMapper
import com.cytetor.deafhelp.feature.history.list.HistoryListMapper
import com.cytetor.deafhelp.feature.map.util.LocationMapMapper
import com.cytetor.deafhelp.utils.AddressFormatter
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

object MapperModule {
    /**
     * The invoke operator lets callers write MapperModule() to get a new module definition.
     */
    operator fun invoke(): Kodein.Module {
        return Kodein.Module(name = "MapperModule") {
            bind<HistoryListMapper>() with singleton {
                // The untyped instance() is inferred from the constructor's parameter type, so the
                // container must bind that type or resolving this mapper fails.
                HistoryListMapper(instance())
            }

            bind<AccidentAddressMapper>() with singleton {
                AccidentAddressMapper()
            }

            bind<AddressDialogMapper>() with singleton {
                AddressDialogMapper()
            }

            bind<ChooseLocationMapper>() with singleton {
                ChooseLocationMapper()
            }

            bind<LocationMapMapper>() with singleton {
                // Needs an AddressFormatter binding from another module in the same container.
                LocationMapMapper(instance<AddressFormatter>())
            }
        }
    }
}
