/*
 * Gates eight SplashFragment actions, seven screen openings and one dialog, behind the
 * fine-location runtime permission. Each WithPermissionCheck function runs its action at once when
 * the permission is already held. Otherwise it asks for the permission with that action's own
 * request code and returns without running anything. The fragment must forward the system result
 * to onRequestPermissionsResult here, because that extension does not override the framework
 * callback. The handler maps the code back to the same action on a grant, or to one of two shared
 * denial callbacks. The constant pairs at the top are the only state, and nothing writes to them.
 */
@file:JvmName("SplashFragmentPermissionsDispatcher")

package com.p97.phillips.ui.splash

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 1 to 8 tie a pending request to its action, so they must stay distinct or a result
 * would resume the wrong screen.
 */
private const val REQUEST_OPENCONFIRMCODESCREEN = 1
/**
 * The request and the rationale check in the result handler both use this array, so they look at
 * the same permissions.
 */
private val PERMISSION_OPENCONFIRMCODESCREEN = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION
)

private const val REQUEST_OPENHOMESCREEN = 2
private val PERMISSION_OPENHOMESCREEN = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION
)

private const val REQUEST_OPENPASSCODESCREEN = 3
private val PERMISSION_OPENPASSCODESCREEN = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION
)

private const val REQUEST_OPENSMSMESSAGESPROMOTIONSCREEN = 4
private val PERMISSION_OPENSMSMESSAGESPROMOTIONSCREEN = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION
)

private const val REQUEST_OPENTUTORIALSCREEN = 5
private val PERMISSION_OPENTUTORIALSCREEN = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION
)

private const val REQUEST_OPENUPDATEPHONESCREEN = 6
private val PERMISSION_OPENUPDATEPHONESCREEN = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION
)

private const val REQUEST_OPENVERIFYPHONESCREEN = 7
private val PERMISSION_OPENVERIFYPHONESCREEN = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * All eight arrays name only fine location, so once it is granted for any action, every later
 * check passes and no dialog appears.
 */
private const val REQUEST_SHOWSAFETYNETNOTPASSEDDIALOG = 8
private val PERMISSION_SHOWSAFETYNETNOTPASSEDDIALOG = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * requireActivity throws IllegalStateException when the fragment is detached. When the permission
 * is missing, openTutorialScreen does not run here; it may run later from the
 * REQUEST_OPENTUTORIALSCREEN branch of the result handler.
 */
internal fun SplashFragment.openTutorialScreenWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(
      requireActivity(),
      *PERMISSION_OPENTUTORIALSCREEN
    )
  ) {
    openTutorialScreen()
  } else {
    // This is the fragment's own requestPermissions, so the result comes back to this fragment's
    // callback carrying code 5.
    requestPermissions(
      PERMISSION_OPENTUTORIALSCREEN,
      REQUEST_OPENTUTORIALSCREEN
    )
  }
}

internal fun SplashFragment.openHomeScreenWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(
      requireActivity(),
      *PERMISSION_OPENHOMESCREEN
    )
  ) {
    openHomeScreen()
  } else {
    requestPermissions(
      PERMISSION_OPENHOMESCREEN,
      REQUEST_OPENHOMESCREEN
    )
  }
}

internal fun SplashFragment.openVerifyPhoneScreenWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(
      requireActivity(),
      *PERMISSION_OPENVERIFYPHONESCREEN
    )
  ) {
    openVerifyPhoneScreen()
  } else {
    requestPermissions(
      PERMISSION_OPENVERIFYPHONESCREEN,
      REQUEST_OPENVERIFYPHONESCREEN
    )
  }
}

internal fun SplashFragment.openUpdatePhoneScreenWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(
      requireActivity(),
      *PERMISSION_OPENUPDATEPHONESCREEN
    )
  ) {
    openUpdatePhoneScreen()
  } else {
    requestPermissions(
      PERMISSION_OPENUPDATEPHONESCREEN,
      REQUEST_OPENUPDATEPHONESCREEN
    )
  }
}

internal fun SplashFragment.openConfirmCodeScreenWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(
      requireActivity(),
      *PERMISSION_OPENCONFIRMCODESCREEN
    )
  ) {
    openConfirmCodeScreen()
  } else {
    requestPermissions(
      PERMISSION_OPENCONFIRMCODESCREEN,
      REQUEST_OPENCONFIRMCODESCREEN
    )
  }
}

internal fun SplashFragment.openPasscodeScreenWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(
      requireActivity(),
      *PERMISSION_OPENPASSCODESCREEN
    )
  ) {
    openPasscodeScreen()
  } else {
    requestPermissions(
      PERMISSION_OPENPASSCODESCREEN,
      REQUEST_OPENPASSCODESCREEN
    )
  }
}

internal fun SplashFragment.openSMSMessagesPromotionScreenWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(
      requireActivity(),
      *PERMISSION_OPENSMSMESSAGESPROMOTIONSCREEN
    )
  ) {
    openSMSMessagesPromotionScreen()
  } else {
    requestPermissions(
      PERMISSION_OPENSMSMESSAGESPROMOTIONSCREEN,
      REQUEST_OPENSMSMESSAGESPROMOTIONSCREEN
    )
  }
}

/**
 * The dialog follows the same gate as the screens, so it is shown only while fine location is
 * held.
 */
internal fun SplashFragment.showSafetyNetNotPassedDialogWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(
      requireActivity(),
      *PERMISSION_SHOWSAFETYNETNOTPASSEDDIALOG
    )
  ) {
    showSafetyNetNotPassedDialog()
  } else {
    requestPermissions(
      PERMISSION_SHOWSAFETYNETNOTPASSEDDIALOG,
      REQUEST_SHOWSAFETYNETNOTPASSEDDIALOG
    )
  }
}

/**
 * The fragment's framework callback supplies the code and results. No permissions array is needed
 * because each branch uses its own constant. For example, a result with code 2 and one granted
 * entry calls openHomeScreen.
 */
internal fun SplashFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  // With no else branch, codes other than 1 to 8, including those from other requests made by the
  // fragment, are ignored.
  when (requestCode) {
    REQUEST_OPENCONFIRMCODESCREEN -> {
      // This is true only when every entry in grantResults is granted.
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        openConfirmCodeScreen()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *PERMISSION_OPENCONFIRMCODESCREEN
        )
      ) {
        // Because the rationale check runs after a denial, false here means the system will no
        // longer show the dialog, as after a don't-ask-again choice.
        onFineLocationNeverAskAgain()
      } else {
        // A true rationale answer means a plain denial that can be asked again.
        onFineLocationDenied()
      }
    }
    REQUEST_OPENHOMESCREEN -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        openHomeScreen()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *PERMISSION_OPENHOMESCREEN
        )
      ) {
        onFineLocationNeverAskAgain()
      } else {
        onFineLocationDenied()
      }
    }
    REQUEST_OPENPASSCODESCREEN -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        openPasscodeScreen()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *PERMISSION_OPENPASSCODESCREEN
        )
      ) {
        onFineLocationNeverAskAgain()
      } else {
        onFineLocationDenied()
      }
    }
    REQUEST_OPENSMSMESSAGESPROMOTIONSCREEN -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        openSMSMessagesPromotionScreen()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *PERMISSION_OPENSMSMESSAGESPROMOTIONSCREEN
        )
      ) {
        onFineLocationNeverAskAgain()
      } else {
        onFineLocationDenied()
      }
    }
    REQUEST_OPENTUTORIALSCREEN -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        openTutorialScreen()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *PERMISSION_OPENTUTORIALSCREEN
        )
      ) {
        onFineLocationNeverAskAgain()
      } else {
        onFineLocationDenied()
      }
    }
    REQUEST_OPENUPDATEPHONESCREEN -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        openUpdatePhoneScreen()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *PERMISSION_OPENUPDATEPHONESCREEN
        )
      ) {
        onFineLocationNeverAskAgain()
      } else {
        onFineLocationDenied()
      }
    }
    REQUEST_OPENVERIFYPHONESCREEN -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        openVerifyPhoneScreen()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *PERMISSION_OPENVERIFYPHONESCREEN
        )
      ) {
        onFineLocationNeverAskAgain()
      } else {
        onFineLocationDenied()
      }
    }
    // A denial here reaches the same two callbacks as the screens do, so those callbacks cannot
    // tell which action was refused.
    REQUEST_SHOWSAFETYNETNOTPASSEDDIALOG -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        showSafetyNetNotPassedDialog()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
          this,
          *PERMISSION_SHOWSAFETYNETNOTPASSEDDIALOG
        )
      ) {
        onFineLocationNeverAskAgain()
      } else {
        onFineLocationDenied()
      }
    }
  }
}
