/*
 * Decides where the app-lock screen flow goes next when getNextDirection is called. It uses three
 * in-memory flags set by the activity callbacks, plus values read from AppStorage. The flags skip
 * the storage checks once or, for the registration chain, on every call until
 * onRegistrationChainEnd runs.
 */
package com.cytetor.deafhelp.feature.common

import com.cytetor.deafhelp.base.component.viewmodel.BaseViewModel
import com.cytetor.deafhelp.utils.AppStorage

class AppLockActivityViewModel(private val appStorage: AppStorage) : BaseViewModel() {
    
    private var smsAppOpened = false
    
    private var registrationChain = false
    
    private var navigatedFromAppLock = false
    
    enum class NavigateTo { RULES, APP_LOCK }
    
    /**
     * smsAppOpened and navigatedFromAppLock are cleared when read, so each one suppresses a single
     * call, while registrationChain stays set. Example: verified, terms changed and pattern on
     * gives APP_LOCK.
     */
    fun getNextDirection(): NavigateTo? {
        if (smsAppOpened) {
            smsAppOpened = false
            return null
        }
        
        if (registrationChain) {
            return null
        }
        
        if (navigatedFromAppLock) {
            navigatedFromAppLock = false
            return null
        }
        
        return when {
            appStorage.verificationComplete.not() -> NavigateTo.RULES
            appStorage.changeRegisterTerm.not() -> NavigateTo.RULES
            appStorage.userPatternStatus -> NavigateTo.APP_LOCK
            else -> null
        }
    }
    
    fun onSmsAppOpened() {
        smsAppOpened = true
    }
    
    fun onRegistrationChainStart() {
        registrationChain = true
    }
    
    fun onRegistrationChainEnd() {
        registrationChain = false
    }
    
    fun isVerificationComplete() = appStorage.verificationComplete
    
    fun onChangeRegisterTerm() {
        appStorage.changeRegisterTerm = true
    }
    
    fun onActivityCreated(navigatedFromAppLock: Boolean) {
        this.navigatedFromAppLock = navigatedFromAppLock
    }
}
