/*
 * Carries the two navigation arguments of the phone number screen, a SessionStep and a
 * start-of-flow flag, between a Bundle or SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read a source into the private map. toBundle and toSavedStateHandle write
 * that map back out. Builder fills the same kind of map in code, either from a step or from an
 * existing instance. Either reader throws on a missing step, while a missing flag falls back to
 * false. Unlike the other argument classes here, the step itself may be null.
 */
package com.p97.authui.p97identity.phone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.p97.auth.p97identity.data.network.requestresponse.SessionStep;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the screen, held under the keys "sessionStep", "isForStartAuthFlow" (a missing required key throws).
 */
public class PhoneNumberFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding a SessionStep (possibly null) and a boxed Boolean. It
   * is filled only while an instance is being created and is not changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty start for the two readers, which then fill the map themselves.
   */
  private PhoneNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PhoneNumberFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later Builder setter calls do not reach args that were already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhoneNumberFragmentArgs __result = new PhoneNumberFragmentArgs();
    // The bundle may have to unparcel a SessionStep, so it is given this class's loader to find
    // that type.
    bundle.setClassLoader(PhoneNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sessionStep")) {
      SessionStep sessionStep;
      // The test depends only on the SessionStep type, so every call takes the same branch. The
      // value is read with the untyped get and cast, which also lets a null stored under the key
      // through.
      if (Parcelable.class.isAssignableFrom(SessionStep.class) || Serializable.class.isAssignableFrom(SessionStep.class)) {
        sessionStep = (SessionStep) bundle.get("sessionStep");
      } else {
        throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("sessionStep", sessionStep);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isForStartAuthFlow")) {
      boolean isForStartAuthFlow;
      isForStartAuthFlow = bundle.getBoolean("isForStartAuthFlow");
      __result.arguments.put("isForStartAuthFlow", isForStartAuthFlow);
    } else {
      // An absent flag is stored as false, so the key is always present in an instance from either
      // reader.
      __result.arguments.put("isForStartAuthFlow", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhoneNumberFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PhoneNumberFragmentArgs __result = new PhoneNumberFragmentArgs();
    if (savedStateHandle.contains("sessionStep")) {
      SessionStep sessionStep;
      sessionStep = savedStateHandle.get("sessionStep");
      __result.arguments.put("sessionStep", sessionStep);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isForStartAuthFlow")) {
      boolean isForStartAuthFlow;
      isForStartAuthFlow = savedStateHandle.get("isForStartAuthFlow");
      __result.arguments.put("isForStartAuthFlow", isForStartAuthFlow);
    } else {
      __result.arguments.put("isForStartAuthFlow", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SessionStep getSessionStep() {
    return (SessionStep) arguments.get("sessionStep");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsForStartAuthFlow() {
    // Unboxes the stored Boolean; an instance from fromBundle or fromSavedStateHandle always holds
    // one, false if the source had none.
    return (boolean) arguments.get("isForStartAuthFlow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sessionStep")) {
      SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
      // A null step takes the Parcelable branch, where casting null succeeds. The bundle therefore
      // gets an explicit null under the key rather than no key, and fromBundle reads it back as a
      // null step.
      if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
        __result.putParcelable("sessionStep", Parcelable.class.cast(sessionStep));
      } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
        __result.putSerializable("sessionStep", Serializable.class.cast(sessionStep));
      } else {
        throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The flag is always written, as false when absent, so a round trip through fromBundle yields
    // the same values.
    if (arguments.containsKey("isForStartAuthFlow")) {
      boolean isForStartAuthFlow = (boolean) arguments.get("isForStartAuthFlow");
      __result.putBoolean("isForStartAuthFlow", isForStartAuthFlow);
    } else {
      __result.putBoolean("isForStartAuthFlow", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: a null step is stored as null under the key, which keeps contains true for
    // fromSavedStateHandle.
    if (arguments.containsKey("sessionStep")) {
      SessionStep sessionStep = (SessionStep) arguments.get("sessionStep");
      if (Parcelable.class.isAssignableFrom(SessionStep.class) || sessionStep == null) {
        __result.set("sessionStep", Parcelable.class.cast(sessionStep));
      } else if (Serializable.class.isAssignableFrom(SessionStep.class)) {
        __result.set("sessionStep", Serializable.class.cast(sessionStep));
      } else {
        throw new UnsupportedOperationException(SessionStep.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isForStartAuthFlow")) {
      boolean isForStartAuthFlow = (boolean) arguments.get("isForStartAuthFlow");
      __result.set("isForStartAuthFlow", isForStartAuthFlow);
    } else {
      __result.set("isForStartAuthFlow", false);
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
    PhoneNumberFragmentArgs that = (PhoneNumberFragmentArgs) object;
    // Key presence is compared first, so an instance with an explicit null step differs from one
    // with no step key, even though both getters return null.
    if (arguments.containsKey("sessionStep") != that.arguments.containsKey("sessionStep")) {
      return false;
    }
    if (getSessionStep() != null ? !getSessionStep().equals(that.getSessionStep()) : that.getSessionStep() != null) {
      return false;
    }
    if (arguments.containsKey("isForStartAuthFlow") != that.arguments.containsKey("isForStartAuthFlow")) {
      return false;
    }
    if (getIsForStartAuthFlow() != that.getIsForStartAuthFlow()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash over the two values in the order equals checks them. For a null step and the flag true:
    // 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getSessionStep() != null ? getSessionStep().hashCode() : 0);
    result = 31 * result + (getIsForStartAuthFlow() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhoneNumberFragmentArgs{"
        + "sessionStep=" + getSessionStep()
        + ", isForStartAuthFlow=" + getIsForStartAuthFlow()
        + "}";
  }

  /**
   * Builds args in code. The step constructor leaves the flag unset, and toBundle on the built
   * args then writes false for it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PhoneNumberFragmentArgs original) {
      // Starts from a copy of an existing instance's values, for changing one argument and keeping
      // the rest.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable SessionStep sessionStep) {
      this.arguments.put("sessionStep", sessionStep);
    }

    @NonNull
    public PhoneNumberFragmentArgs build() {
      PhoneNumberFragmentArgs result = new PhoneNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSessionStep(@Nullable SessionStep sessionStep) {
      this.arguments.put("sessionStep", sessionStep);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsForStartAuthFlow(boolean isForStartAuthFlow) {
      this.arguments.put("isForStartAuthFlow", isForStartAuthFlow);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public SessionStep getSessionStep() {
      return (SessionStep) arguments.get("sessionStep");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsForStartAuthFlow() {
      return (boolean) arguments.get("isForStartAuthFlow");
    }
  }
}
