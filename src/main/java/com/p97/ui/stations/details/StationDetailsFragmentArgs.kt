/*
 * Carries the two navigation arguments for the station details screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "station" and "hideSelectStoreButton". The
 * to-methods write both keys and the from-methods read the same keys back, so the key strings must
 * stay identical on both sides. The station is required: reading throws IllegalArgumentException
 * when it is missing or null, while hideSelectStoreButton falls back to false when absent. Every
 * path checks at runtime whether Station is Parcelable or Serializable and throws
 * UnsupportedOperationException when it is neither.
 */
package com.p97.ui.stations.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable

/**
 * The false default for hideSelectStoreButton matches the value both from-methods use when the key
 * is absent.
 */
data class StationDetailsFragmentArgs(
  val station: Station,
  val hideSelectStoreButton: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a Station implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
      result.putParcelable("station", this.station as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
      result.putSerializable("station", this.station as Serializable)
    } else {
      throw UnsupportedOperationException(Station::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This key is always written, so a round trip through fromBundle reads the stored value
    // instead of the default.
    result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The type choice and keys mirror toBundle, so fromSavedStateHandle can read back what this
    // writes.
    if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
      result.set("station", this.station as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
      result.set("station", this.station as Serializable)
    } else {
      throw UnsupportedOperationException(Station::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("hideSelectStoreButton", this.hideSelectStoreButton)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StationDetailsFragmentArgs {
      // Sets the class loader the bundle uses when it unparcels values, so a Parcelable Station
      // can be rebuilt from this class's loader.
      bundle.setClassLoader(StationDetailsFragmentArgs::class.java.classLoader)
      val __station : Station?
      if (bundle.containsKey("station")) {
        if (Parcelable::class.java.isAssignableFrom(Station::class.java) ||
            Serializable::class.java.isAssignableFrom(Station::class.java)) {
          // Either stored form comes back as the Station object itself, so one cast covers both
          // the Parcelable and the Serializable case.
          __station = bundle.get("station") as Station?
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is rejected, unlike the boolean, whose absence just
        // yields false.
        if (__station == null) {
          throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
      }
      val __hideSelectStoreButton : Boolean
      if (bundle.containsKey("hideSelectStoreButton")) {
        // Only reached when the key exists, so the stored value wins over the default.
        __hideSelectStoreButton = bundle.getBoolean("hideSelectStoreButton")
      } else {
        __hideSelectStoreButton = false
      }
      return StationDetailsFragmentArgs(__station, __hideSelectStoreButton)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StationDetailsFragmentArgs {
      val __station : Station?
      if (savedStateHandle.contains("station")) {
        if (Parcelable::class.java.isAssignableFrom(Station::class.java) ||
            Serializable::class.java.isAssignableFrom(Station::class.java)) {
          __station = savedStateHandle.get<Station?>("station")
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__station == null) {
          throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
      }
      // Nullable because the handle can hold the key mapped to null, which is rejected below
      // rather than treated as false.
      val __hideSelectStoreButton : Boolean?
      if (savedStateHandle.contains("hideSelectStoreButton")) {
        __hideSelectStoreButton = savedStateHandle.get<Boolean>("hideSelectStoreButton")
        if (__hideSelectStoreButton == null) {
          throw IllegalArgumentException("Argument \"hideSelectStoreButton\" of type boolean does not support null values")
        }
      } else {
        __hideSelectStoreButton = false
      }
      return StationDetailsFragmentArgs(__station, __hideSelectStoreButton)
    }
  }
}
