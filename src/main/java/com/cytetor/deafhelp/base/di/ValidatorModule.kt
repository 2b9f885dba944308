/*
 * Builds a Kodein module named "ValidatorModule" that binds five input validators with provider.
 * Each request constructs a new validator, so no validator instance or its state is shared between
 * callers. Two of the validators need a Context, which has to be passed in when the module is
 * built.
 */
package com.cytetor.deafhelp.base.di

import android.content.Context
import com.cytetor.deafhelp.feature.accidentaddressdialog.validation.AccidentAddressDialogInputValidator
import com.cytetor.deafhelp.feature.addressdialog.validation.AddressDialogInputValidator
import com.cytetor.deafhelp.feature.helpquestion.validation.HelpQuestionInputValidator
import com.cytetor.deafhelp.feature.registrationdata.validation.RegistrationDataInputValidator
import com.cytetor.deafhelp.feature.userdata.validation.UserDataInputValidator
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.with

object ValidatorModule {
    operator fun invoke(context: Context): Kodein.Module {
        return Kodein.Module(name = "ValidatorModule") {
            bind<AccidentAddressDialogInputValidator>() with provider {
                AccidentAddressDialogInputValidator()
            }

            bind<AddressDialogInputValidator>() with provider {
                AddressDialogInputValidator()
            }

            bind<HelpQuestionInputValidator>() with provider {
                HelpQuestionInputValidator()
            }

            bind<RegistrationDataInputValidator>() with provider {
                // The Context passed to invoke is captured by this lambda and the one below, so
                // every validator built here receives that same Context object.
                RegistrationDataInputValidator(context)
            }

            bind<UserDataInputValidator>() with provider {
                UserDataInputValidator(context)
            }
        }
    }
}
