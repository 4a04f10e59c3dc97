/*
 * Holds the single promocode argument of the promo code redemption screen in a private map and
 * converts it to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read the key "promocode" and throw if it is missing, while toBundle and toSavedStateHandle write
 * it back under that same key. The Builder either starts from a promocode or copies an existing
 * instance, and build() copies its map again into a new instance. Equality and hashing depend only
 * on whether the key is present and on its value.
 */
package com.p97.phillips.ui.more.promocode;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RedeemPromoCodeFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; whether the key is present is tracked apart from its value,
   * because a present key may map to null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RedeemPromoCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RedeemPromoCodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RedeemPromoCodeFragmentArgs fromBundle(Bundle bundle) {
    RedeemPromoCodeFragmentArgs __result = new RedeemPromoCodeFragmentArgs();
    // The class loader is set before any read so that values parcelled into the bundle resolve
    // against this app's classes.
    bundle.setClassLoader(RedeemPromoCodeFragmentArgs.class.getClassLoader());
    // The check is on key presence, not on the value: a key stored with null passes and leaves
    // promocode null, and only a missing key throws.
    if (bundle.containsKey("promocode")) {
      String promocode;
      promocode = bundle.getString("promocode");
      __result.arguments.put("promocode", promocode);
    } else {
      throw new IllegalArgumentException("Required argument \"promocode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RedeemPromoCodeFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RedeemPromoCodeFragmentArgs __result = new RedeemPromoCodeFragmentArgs();
    if (savedStateHandle.contains("promocode")) {
      String promocode;
      promocode = savedStateHandle.get("promocode");
      __result.arguments.put("promocode", promocode);
    } else {
      throw new IllegalArgumentException("Required argument \"promocode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPromocode() {
    // Returns null both when the key is absent and when it is stored as null; instances from
    // fromBundle, fromSavedStateHandle or Builder(String) always have the key.
    return (String) arguments.get("promocode");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only if present, so a round trip through toBundle and fromBundle keeps a
    // stored null rather than dropping it.
    if (arguments.containsKey("promocode")) {
      String promocode = (String) arguments.get("promocode");
      __result.putString("promocode", promocode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("promocode")) {
      String promocode = (String) arguments.get("promocode");
      __result.set("promocode", promocode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RedeemPromoCodeFragmentArgs that = (RedeemPromoCodeFragmentArgs) object;
    // Comparing presence first lets an instance without the key and one holding null be told
    // apart, even though getPromocode returns null for both.
    if (arguments.containsKey("promocode") != that.arguments.containsKey("promocode")) {
      return false;
    }
    if (getPromocode() != null ? !getPromocode().equals(that.getPromocode()) : that.getPromocode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null promocode the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getPromocode() != null ? getPromocode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RedeemPromoCodeFragmentArgs{"
        + "promocode=" + getPromocode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RedeemPromoCodeFragmentArgs original) {
      // The map is copied, so later setPromocode calls on the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String promocode) {
      this.arguments.put("promocode", promocode);
    }

    public RedeemPromoCodeFragmentArgs build() {
      // The private constructor copies the map again, so calling setPromocode after build() does
      // not change the instance already built.
      RedeemPromoCodeFragmentArgs result = new RedeemPromoCodeFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPromocode(String promocode) {
      this.arguments.put("promocode", promocode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPromocode() {
      return (String) arguments.get("promocode");
    }
  }
}
