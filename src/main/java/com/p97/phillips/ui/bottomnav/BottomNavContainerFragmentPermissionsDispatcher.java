/*
 * Checks, for the location request of BottomNavContainerFragment, whether to run it, explain it or
 * ask the system, and maps the system's answer back to one of the fragment's callbacks. The
 * fragment must forward its permission results to onRequestPermissionsResult, or a grant never
 * reaches requestLocationPermission.
 */
package com.p97.phillips.ui.bottomnav;

import android.Manifest;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs {@link BottomNavContainerFragment#requestLocationPermission()} once the location permissions are granted,
 * with the fragment's rationale, denied and never-ask-again callbacks (the shape PermissionsDispatcher generates
 * for its {@code @RuntimePermissions} annotations).
 */
final class BottomNavContainerFragmentPermissionsDispatcher {
    /**
     * Request code 0 marks this request in the fragment's results. Any other request from the same
     * fragment needs a different code.
     */
    private static final int REQUEST_REQUESTLOCATIONPERMISSION = 0;

    private static final String[] PERMISSION_REQUESTLOCATIONPERMISSION = new String[] {
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private BottomNavContainerFragmentPermissionsDispatcher() {
    }

    static void requestLocationPermissionWithPermissionCheck(@NonNull BottomNavContainerFragment target) {
        // Every listed permission must be held, so holding only coarse location still leads to a
        // rationale or a request.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REQUESTLOCATIONPERMISSION)) {
            target.requestLocationPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATIONPERMISSION)) {
            target.onShowRationale();
        } else {
            proceedRequestLocationPermissionPermissionRequest(target);
        }
    }

    static void proceedRequestLocationPermissionPermissionRequest(@NonNull BottomNavContainerFragment target) {
        target.requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION);
    }

    static void onRequestPermissionsResult(@NonNull BottomNavContainerFragment target, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored here.
        if (requestCode != REQUEST_REQUESTLOCATIONPERMISSION) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.requestLocationPermission();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATIONPERMISSION)) {
            target.onNeverAskAgain();
        } else {
            target.onPermissionDenied();
        }
    }
}
