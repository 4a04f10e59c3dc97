/*
 * Reads the fragment's answers only for request code 0, so a caller must pass every permission
 * result from the fragment here. The rationale branch requests nothing itself:
 * proceedRequestLocationPermissionPermissionRequest starts the request without any checks.
 */
@file:JvmName("PayAtPumpFragmentPermissionsDispatcher")

package com.p97.ui.payatpump

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Runs PayAtPumpFragment.requestLocationPermission once fine location is granted, with the fragment's rationale,
 * denied and never-ask-again callbacks (the shape PermissionsDispatcher generates for @RuntimePermissions).
 */
private const val REQUEST_REQUESTLOCATIONPERMISSION = 0

private val PERMISSION_REQUESTLOCATIONPERMISSION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

internal fun PayAtPumpFragment.requestLocationPermissionWithPermissionCheck() {
  // Already granted: no dialog, and the location work runs now.
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTLOCATIONPERMISSION)) {
    requestLocationPermission()
  } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATIONPERMISSION)) {
    // The system wants a rationale first, so only the fragment's explanation is shown.
    onShowRationale()
  } else {
    requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
  }
}

internal fun PayAtPumpFragment.proceedRequestLocationPermissionPermissionRequest() {
  requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
}

internal fun PayAtPumpFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  // Results for other request codes are left alone.
  if (requestCode != REQUEST_REQUESTLOCATIONPERMISSION) return
  if (PermissionUtils.verifyPermissions(*grantResults)) {
    requestLocationPermission()
  } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATIONPERMISSION)) {
    // Refused, and the system no longer offers a rationale: treated as never ask again.
    onNeverAskAgain()
  } else {
    onPermissionDenied()
  }
}
