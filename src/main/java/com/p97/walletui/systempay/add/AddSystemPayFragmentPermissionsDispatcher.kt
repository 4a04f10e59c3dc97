/*
 * Runs fetchStartUrl only when location access is held. The check function calls it at once if
 * both fine and coarse location are granted; otherwise it asks the system for them. The result
 * handler, which the fragment has to call with the system's answer, calls fetchStartUrl only when
 * every result comes back granted. Request code 0 ties the request to its result.
 */
@file:JvmName("AddSystemPayFragmentPermissionsDispatcher")

package com.p97.walletui.systempay.add

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_FETCHSTARTURL = 0

private val PERMISSION_FETCHSTARTURL = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

fun AddSystemPayFragment.fetchStartUrlWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_FETCHSTARTURL)) {
        fetchStartUrl()
    } else {
        requestPermissions(PERMISSION_FETCHSTARTURL, REQUEST_FETCHSTARTURL)
    }
}

fun AddSystemPayFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_FETCHSTARTURL -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                fetchStartUrl()
            }
        }
    }
}
