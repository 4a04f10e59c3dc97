/*
 * Builds the NavDirections for navigating away from the bottom-navigation container. The four
 * fragmentHome actions put their arguments into a fresh Bundle under fixed keys and wrap it, with
 * the action's resource id, in the private Action class. All other methods forward to
 * NavigationDirections and return whatever it builds. The destination reads each argument back by
 * the same key, so a renamed key reaches it as a missing argument. Because every call makes a new
 * Bundle, two directions never share arguments.
 */
package com.p97.phillips.ui.bottomnav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;

import java.io.Serializable;

/** The actions of the bottom-navigation container (destination fragmentHome of the main graph). */
public class BottomNavContainerFragmentDirections {
  /**
   * Only static factories are offered, so the class is never instantiated.
   */
  private BottomNavContainerFragmentDirections() {
  }

  /** An action with its arguments. */
  private static final class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    /**
     * Keeps the given Bundle itself, with no copy. The factories always pass a freshly built one.
     */
    Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Returns the same Bundle on every call, so a caller that changes it also changes what later
      // callers see.
      return arguments;
    }
  }

  /** Puts a Parcelable or Serializable argument, as the generated Directions do. */
  private static void put(Bundle args, String key, Object value) {
    // The Parcelable check comes first, so a value that is both Parcelable and Serializable goes
    // in as Parcelable. Any other value is cast to Serializable, which throws ClassCastException
    // when it is neither. A null passes both tests and is stored as a null Serializable.
    if (value instanceof Parcelable) {
      args.putParcelable(key, (Parcelable) value);
    } else {
      args.putSerializable(key, (Serializable) value);
    }
  }

  /**
   * The offer goes through put, the flag goes in as a boolean, and a null transitionName is stored
   * as a null string under its key.
   */
  @NonNull
  public static NavDirections actionFragmentHomeToOfferDetailsFragment(@NonNull Offer offer, boolean isAuthorized,
      @Nullable String transitionName) {
    Bundle args = new Bundle();
    put(args, "offer", offer);
    args.putBoolean("isAuthorized", isAuthorized);
    args.putString("transitionName", transitionName);
    return new Action(R.id.action_fragmentHome_to_offerDetailsFragment, args);
  }

  @NonNull
  public static NavDirections actionFragmentHomeToVerifyRewardsCardStep1Fragment(@NonNull RewardCardInfo cardInfo,
      boolean openCardDetailsAfterVerify) {
    Bundle args = new Bundle();
    put(args, "cardInfo", cardInfo);
    args.putBoolean("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    return new Action(R.id.action_fragmentHome_to_verifyRewardsCardStep1Fragment, args);
  }

  @NonNull
  public static NavDirections actionFragmentHomeToLoyaltyCardDetailsFragment(@NonNull LoyaltyCard loyaltyCard) {
    Bundle args = new Bundle();
    put(args, "loyaltyCard", loyaltyCard);
    return new Action(R.id.action_fragmentHome_to_loyaltyCardDetailsFragment, args);
  }

  /**
   * Has no arguments but still passes an empty Bundle, so getArguments never returns null.
   */
  @NonNull
  public static NavDirections actionFragmentHomeToCheckRewardsCardExistFragment() {
    return new Action(R.id.action_fragmentHome_to_checkRewardsCardExistFragment, new Bundle());
  }

  /**
   * Takes the same three arguments as actionFragmentHomeToOfferDetailsFragment but builds
   * NavigationDirections' action instead of this container's own action id.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(@NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  /**
   * A null userInput is forwarded unchanged. Checking it is left to NavigationDirections.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @Nullable UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  @NonNull
  public static NavDirections actionMoreFragmentToAboutFragment() {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  @NonNull
  public static NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      @Nullable String promocode) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment(promocode);
  }

  @NonNull
  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment() {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment() {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }
}
