/*
 * Holds the SessionStep argument of the user-data screen in a map keyed by name, and moves it
 * between Bundle, SavedStateHandle and Builder. The interfaces SessionStep implements decide at
 * run time which call is used: Parcelable is tried first, then Serializable. A type that is
 * neither makes fromBundle, toBundle and toSavedStateHandle throw UnsupportedOperationException.
 * Reading rejects a missing key or a null value with IllegalArgumentException.
 */
package com.p97.authui.p97identity.collectuserdata;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.auth.p97identity.data.network.requestresponse.SessionStep;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the screen, held under the keys "sessionStep" (a missing required key throws).
 */
public class CollectUserDataFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; getSessionStep casts its value.
   */
  private final HashMap arguments = new HashMap();

  private CollectUserDataFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CollectUserDataFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CollectUserDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CollectUserDataFragmentArgs __result = new CollectUserDataFragmentArgs();
    // Sets the class loader before get so that a parcelled SessionStep can be rebuilt with the
    // app's classes.
    bundle.setClassLoader(CollectUserDataFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sessionStep")) {
      SessionStep sessionStep;
      // The check runs by reflection on each call, before reading. It depends only on the
      // SessionStep class, not on the stored value.
      if (Parcelable.class.isAssignableFrom(SessionStep.class) || Serializable.class.isAssignableFrom(SessionStep.class)) {
        // A stored value of another type fails this cast with ClassCastException.
        sessionStep = (SessionStep) bundle.get("sessionStep");
      } else {
        throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sessionStep", sessionStep);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CollectUserDataFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CollectUserDataFragmentArgs __result = new CollectUserDataFragmentArgs();
    if (savedStateHandle.contains("sessionStep")) {
      SessionStep sessionStep;
      // Unlike fromBundle, there is no Parcelable or Serializable check. The stored object is cast
      // at this assignment, and a value of another type throws ClassCastException.
      sessionStep = savedStateHandle.get("sessionStep");
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sessionStep", sessionStep);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SessionStep getSessionStep() {
    return (SessionStep) arguments.get("sessionStep");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sessionStep")) {
      SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
      // A null value also takes this branch: Parcelable.class.cast(null) is null, and
      // putParcelable stores it. Parcelable wins when SessionStep implements both interfaces.
      if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
        __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
      } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
        // Reached only for a non-null value whose type is Serializable but not Parcelable.
        __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
      } else {
        throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sessionStep")) {
      SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
      if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
        // Uses the same branch order as toBundle and stores the value under the same key.
        __result.set("sessionStep", Parcelable.class.cast(sessionStep));
      } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
        __result.set("sessionStep", Serializable.class.cast(sessionStep));
      } else {
        throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CollectUserDataFragmentArgs that = (CollectUserDataFragmentArgs) object;
    // Compares key presence first, then the values, so two instances without the key are equal.
    if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
      return false;
    }
    if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only sessionStep feeds the hash, matching equals. A null value gives 31 * 1 + 0 = 31.
    result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CollectUserDataFragmentArgs{"
        + "sessionStep=" + getSessionStep()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CollectUserDataFragmentArgs original) {
      // Copies the original's entries, so changes made through this builder never reach original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SessionStep sessionStep) {
      // @NonNull does not stop a Java caller from passing null, so the value is checked here.
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    public CollectUserDataFragmentArgs build() {
      // The new instance copies the builder's map, so later setSessionStep calls do not alter it.
      CollectUserDataFragmentArgs result = new CollectUserDataFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSessionStep(@NonNull SessionStep sessionStep) {
      if (sessionStep == null) {
        throw new IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns the builder, so calls can be chained.
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }
  }
}
