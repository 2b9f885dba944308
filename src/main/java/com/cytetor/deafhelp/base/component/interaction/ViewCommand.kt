/*
 * Marker type for instructions that a view model posts for views to render.
 */
package com.cytetor.deafhelp.base.component.interaction

interface ViewCommand
