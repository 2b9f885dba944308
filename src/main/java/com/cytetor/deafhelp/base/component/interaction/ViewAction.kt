/*
 * Marker type for user events passed to a view model's onAction.
 */
package com.cytetor.deafhelp.base.component.interaction

interface ViewAction
