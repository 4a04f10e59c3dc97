@file:JvmName("StationsFragmentPermissionsDispatcher")

package com.p97.ui.stations

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Runs StationsFragment.requestLocationPermission once the location permissions are granted, with the fragment's
 * rationale, denied and never-ask-again callbacks (the shape PermissionsDispatcher generates for its
 * `@RuntimePermissions` annotations).
 */
private const val REQUEST_REQUESTLOCATIONPERMISSION = 0

private val PERMISSION_REQUESTLOCATIONPERMISSION = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)

internal fun StationsFragment.requestLocationPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTLOCATIONPERMISSION)) {
        requestLocationPermission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATIONPERMISSION)) {
        onShowRationale()
    } else {
        proceedRequestLocationPermissionPermissionRequest()
    }
}

/** Asks the system for the permissions; the answer comes back through onRequestPermissionsResult. */
internal fun StationsFragment.proceedRequestLocationPermissionPermissionRequest() {
    requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
}

internal fun StationsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_REQUESTLOCATIONPERMISSION) return
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        requestLocationPermission()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATIONPERMISSION)) {
        onNeverAskAgain()
    } else {
        onPermissionDenied()
    }
}
