/*
 * Holds the payments screen's single optional argument, isFromMore, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "isFromMore". PaymentsFragment reads that same key
 * directly from its arguments. A missing key always gives false.
 */
package com.p97.walletui.wallets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentsFragmentArgs(
  val isFromMore: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromMore", this.isFromMore)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromMore", this.isFromMore)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentsFragmentArgs {
      bundle.setClassLoader(PaymentsFragmentArgs::class.java.classLoader)
      val __isFromMore : Boolean
      if (bundle.containsKey("isFromMore")) {
        __isFromMore = bundle.getBoolean("isFromMore")
      } else {
        __isFromMore = false
      }
      return PaymentsFragmentArgs(__isFromMore)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentsFragmentArgs {
      val __isFromMore : Boolean?
      if (savedStateHandle.contains("isFromMore")) {
        // The handle can hold an explicit null under this key. That case throws instead of falling
        // back to the false default.
        __isFromMore = savedStateHandle["isFromMore"]
        if (__isFromMore == null) {
          throw IllegalArgumentException("Argument \"isFromMore\" of type boolean does not support null values")
        }
      } else {
        __isFromMore = false
      }
      return PaymentsFragmentArgs(__isFromMore)
    }
  }
}
