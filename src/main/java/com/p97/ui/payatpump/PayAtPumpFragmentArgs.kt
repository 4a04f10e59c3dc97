/*
 * Carries the pay-at-pump screen's arguments in both directions through a Bundle or a
 * SavedStateHandle. Both readers require stationId to be present and non-null, and let shouldReset
 * fall back to false when absent. The keys they read match the property names that toBundle and
 * toSavedStateHandle write.
 */
package com.p97.ui.payatpump

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the pay-at-pump screen: the station (required) and whether to forget the last set-up
 * (shouldReset, false when absent).
 */
data class PayAtPumpFragmentArgs(
  val stationId: String,
  val shouldReset: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("stationId", this.stationId)
    result.putBoolean("shouldReset", this.shouldReset)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("stationId", this.stationId)
    result.set("shouldReset", this.shouldReset)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayAtPumpFragmentArgs {
      // Sets the class loader so the bundle can unparcel its values with this module's classes.
      bundle.setClassLoader(PayAtPumpFragmentArgs::class.java.classLoader)
      val __stationId : String?
      if (bundle.containsKey("stationId")) {
        __stationId = bundle.getString("stationId")
        if (__stationId == null) {
          throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
      }
      // getBoolean would also return false for a missing key; the containsKey check makes the
      // default explicit.
      val __shouldReset : Boolean = if (bundle.containsKey("shouldReset")) bundle.getBoolean("shouldReset") else false
      return PayAtPumpFragmentArgs(__stationId, __shouldReset)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayAtPumpFragmentArgs {
      val __stationId : String?
      if (savedStateHandle.contains("stationId")) {
        __stationId = savedStateHandle["stationId"]
        if (__stationId == null) {
          throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, a stored null shouldReset throws here instead of becoming false,
      // because the handle can hold a null Boolean.
      val __shouldReset : Boolean?
      if (savedStateHandle.contains("shouldReset")) {
        __shouldReset = savedStateHandle["shouldReset"]
        if (__shouldReset == null) {
          throw IllegalArgumentException("Argument \"shouldReset\" of type boolean does not support null values")
        }
      } else {
        // Absent means false, the same default as the constructor.
        __shouldReset = false
      }
      return PayAtPumpFragmentArgs(__stationId, __shouldReset)
    }
  }
}
