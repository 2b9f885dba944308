/*
 * Sealed set of events the help-question screen reports, each data class carrying only the values
 * its handler needs.
 */
package com.cytetor.deafhelp.feature.helpquestion.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction
import com.cytetor.deafhelp.feature.helpquestion.validation.HelpQuestionInputModel

sealed class HelpQuestionViewAction : ViewAction {

    data class OnViewCreated(val patternToSave: String?) : HelpQuestionViewAction()

    data class OnOtherQuestionChecked(val isChecked: Boolean) : HelpQuestionViewAction()

    /**
     * Carries both the nullable question text and the input model.
     */
    data class OnFabSaveClicked(val question: String?, val model: HelpQuestionInputModel): HelpQuestionViewAction()

}
