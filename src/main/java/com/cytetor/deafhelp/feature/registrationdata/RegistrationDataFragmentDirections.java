/*
 * Supplies the navigation actions that leave the registration data screen: two plain actions that
 * carry only a destination action id and no arguments, and an app-lock action taken from
 * ReportDirections.
 */
package com.cytetor.deafhelp.feature.registrationdata;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cytetor.deafhelp.R;
import com.cytetor.deafhelp.ReportDirections;

public class RegistrationDataFragmentDirections {

    private RegistrationDataFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionRegistrationDataFragmentToCarerDataFragment() {
        return new ActionOnlyNavDirections(R.id.action_registrationDataFragment_to_carerDataFragment);
    }

    @NonNull
    public static NavDirections actionRegistrationDataFragmentToVerificationFragment() {
        return new ActionOnlyNavDirections(R.id.action_registrationDataFragment_to_verificationFragment);
    }

    @NonNull
    public static NavDirections actionToAppLock() {
        // Delegates instead of building its own action, so this screen and the others that call
        // ReportDirections share one app-lock action.
        return ReportDirections.actionToAppLock();
    }
}
