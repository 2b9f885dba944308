/*
 * Carries the AppLockActivityViewModel type into Kodein bindings and lookups at runtime.
 */
package com.cytetor.deafhelp.base.di

import com.cytetor.deafhelp.feature.common.AppLockActivityViewModel
import org.kodein.di.TypeReference

class AppLockActivityViewModelTypeReference : TypeReference<AppLockActivityViewModel>()
