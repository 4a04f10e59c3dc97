/*
 * Holds the password argument of the biometrics screen in a map keyed by argument name, and
 * converts it to and from a Bundle or SavedStateHandle. Reading requires the key and a non-null
 * value; writing copies only the keys that are present. The Builder fills a separate map that
 * build copies into a new instance, so the built object does not change with later builder calls.
 */
package com.p97.authui.p97identity.bio;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the screen, held under the keys "password" (a missing required key throws).
 */
public class BiometricsFragmentArgs implements NavArgs {
  /**
   * Raw HashMap keyed by argument name; each accessor casts its value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the two factories and Builder.build.
   */
  private BiometricsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BiometricsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BiometricsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BiometricsFragmentArgs __result = new BiometricsFragmentArgs();
    // Sets the class loader before reading so that values of app classes can be unparcelled.
    bundle.setClassLoader(BiometricsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("password")) {
      String password;
      password = bundle.getString("password");
      // getString gives null both for a stored null and for a value that is not a string, and this
      // check rejects both cases.
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BiometricsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BiometricsFragmentArgs __result = new BiometricsFragmentArgs();
    if (savedStateHandle.contains("password")) {
      String password;
      // There is no type check here, so a value that is not a string fails this assignment with
      // ClassCastException.
      password = savedStateHandle.get("password");
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("password", password);
    } else {
      throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPassword() {
    return (String) arguments.get("password");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only a present key. Instances from the factories or from a Builder always have it.
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      __result.putString("password", password);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("password")) {
      String password = (String) arguments.get("password");
      __result.set("password", password);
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
    BiometricsFragmentArgs that = (BiometricsFragmentArgs) object;
    // Compares key presence first, then the values, allowing null on either side.
    if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
      return false;
    }
    if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the password feeds the hash, matching equals. A null password hashes as 31 * 1 + 0 =
    // 31.
    result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BiometricsFragmentArgs{"
        + "password=" + getPassword()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BiometricsFragmentArgs original) {
      // Copies the entries, so changes made through this builder never reach original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String password) {
      // @NonNull does not stop a Java caller from passing null, so the value is checked here.
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
    }

    @NonNull
    public BiometricsFragmentArgs build() {
      // The constructor copies the map, so a later setPassword on the builder leaves this result
      // unchanged.
      BiometricsFragmentArgs result = new BiometricsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPassword(@NonNull String password) {
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPassword() {
      return (String) arguments.get("password");
    }
  }
}
