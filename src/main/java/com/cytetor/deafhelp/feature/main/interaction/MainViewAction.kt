/*
 * Sealed base type for main-feature actions, typed as ViewAction so it can be handled wherever
 * ViewActions are expected.
 */
package com.cytetor.deafhelp.feature.main.interaction

import com.cytetor.deafhelp.base.component.interaction.ViewAction

sealed class MainViewAction: ViewAction
