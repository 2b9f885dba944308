/*
 * Builds a HelpQuestionViewModel from an untagged AppStorage and a HelpQuestionInputValidator,
 * both fetched through dkodein each time the lambda runs.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.helpquestion.HelpQuestionViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal val HelpQuestionViewModelProvider: NoArgBindingKodein<Any>.() -> HelpQuestionViewModel = {
    HelpQuestionViewModel(
        dkodein.Instance(TT(HelpQuestionAppStorageType()), null),
        dkodein.Instance(TT(HelpQuestionInputValidatorType()), null)
    )
}
