/*
 * Checks and requests a set of runtime permissions for either a fragment or an activity, and
 * matches the permission result callback to its own request code. Whichever constructor ran sets
 * exactly one of the two hosts, and requests go through that host.
 */
package com.cytetor.deafhelp.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

// TODO tests
class PermissionsHelper {

    private val activity: Activity?
    private val fragment: Fragment?
    private val permissions: Array<out String>
    /**
     * Picked at random on first use and then fixed for this instance, so results must be parsed by
     * the same helper that asked for them.
     */
    val permissionCode: Int by lazy { (1..10000).random() }

    constructor(fragment: Fragment, vararg permissions: String) {
        activity = null
        this.fragment = fragment
        this.permissions = permissions
    }

    constructor(activity: Activity, vararg permissions: String) {
        this.activity = activity
        this.fragment = null
        this.permissions = permissions
    }

    fun askForPermissions() {
        if (!arePermissionGranted()) {
            fragment?.requestPermissions(permissions, permissionCode)
                ?: activity?.requestPermissions(permissions, permissionCode)
        }
    }

    fun arePermissionGranted(): Boolean {
        permissions.forEach {
            val contextFragment = this.fragment?.requireActivity() ?: this.activity!!
            val permission = ContextCompat.checkSelfPermission(contextFragment, it)
            // Stops at the first denied permission; an empty permission list counts as granted.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun parseRequestResult(requestCode: Int, grantResults: IntArray): Boolean =
        (requestCode == permissionCode && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
}
