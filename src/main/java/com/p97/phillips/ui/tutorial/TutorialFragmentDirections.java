/*
 * Supplies the tutorial screen with navigation actions. It has two actions of its own: one to the
 * home screen that carries an optional shouldRefresh flag, and one to the p97id graph with no
 * arguments. Every other factory passes straight through to the shared NavigationDirections. A
 * caller gets an action from a static factory and may set arguments on the returned object; the
 * navigation library then reads getActionId and getArguments from it. The nested action object
 * keeps its arguments in a map until getArguments copies them into a Bundle.
 */
package com.p97.phillips.ui.tutorial;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

import java.util.HashMap;

public class TutorialFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, so it serves only as a holder
   * for static factories.
   */
  private TutorialFragmentDirections() {
  }

  @NonNull
  public static ActionTutorialFragmentToHomeFragment actionTutorialFragmentToHomeFragment() {
    // Each call returns a fresh instance with no arguments set. Unless setShouldRefresh is called,
    // getArguments sends shouldRefresh as false.
    return new ActionTutorialFragmentToHomeFragment();
  }

  @NonNull
  public static NavDirections actionTutorialFragmentToP97idNavigation() {
    // ActionOnlyNavDirections carries only the action id, so this action passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_tutorialFragment_to_p97idNavigation);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized,
      @Nullable @org.jetbrains.annotations.Nullable String transitionName) {
    // This forwards to the shared NavigationDirections so tutorial code can reach app-wide actions
    // through this class. The factories that follow use the same pattern: each returns whatever
    // the NavigationDirections method of the same name returns for the same arguments.
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer,isAuthorized,transitionName);
  }

  @NonNull
  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @NonNull UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  @NonNull
  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  @NonNull
  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  @NonNull
  public static NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      @Nullable @org.jetbrains.annotations.Nullable String promocode) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment(promocode);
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
  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @Nullable @org.jetbrains.annotations.Nullable LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment() {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  @NonNull
  public static NavDirections actionFragmentWalletToPaymentsFragment() {
    return NavigationDirections.actionFragmentWalletToPaymentsFragment();
  }

  @NonNull
  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, @NonNull Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId,wallet);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(@NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  @NonNull
  public static NavDirections actionGlobalSplashFragment() {
    return NavigationDirections.actionGlobalSplashFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInbox() {
    return NavigationDirections.actionGlobalInbox();
  }

  public static class ActionTutorialFragmentToHomeFragment implements NavDirections {
    /**
     * The map is keyed by argument name and holds only the keys that were set explicitly. The
     * absence of "shouldRefresh" is how this object tells "never set" apart from "set to false".
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances come only from
     * actionTutorialFragmentToHomeFragment.
     */
    private ActionTutorialFragmentToHomeFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTutorialFragmentToHomeFragment setShouldRefresh(boolean shouldRefresh) {
      // The boolean is autoboxed into the map, and a second call overwrites the first. Returning
      // this allows chaining, as in actionTutorialFragmentToHomeFragment().setShouldRefresh(true).
      this.arguments.put("shouldRefresh", shouldRefresh);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it do not reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shouldRefresh")) {
        boolean shouldRefresh = (boolean) arguments.get("shouldRefresh");
        __result.putBoolean("shouldRefresh", shouldRefresh);
      } else {
        // The default applies when the flag was never set, so the destination receives the key in
        // both cases.
        __result.putBoolean("shouldRefresh", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_tutorialFragment_to_homeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldRefresh() {
      // If setShouldRefresh was never called, get returns null and unboxing it throws a
      // NullPointerException. For that reason equals, hashCode and toString check containsKey
      // before calling this.
      return (boolean) arguments.get("shouldRefresh");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTutorialFragmentToHomeFragment that = (ActionTutorialFragmentToHomeFragment) object;
      // An instance that was set explicitly and one that was not are unequal. For example,
      // setShouldRefresh(false) compared with a fresh instance returns false here, even though
      // both send shouldRefresh=false in getArguments.
      if (arguments.containsKey("shouldRefresh") != that.arguments.containsKey("shouldRefresh")) {
        return false;
      }
      if (arguments.containsKey("shouldRefresh") && getShouldRefresh() != that.getShouldRefresh()) {
        return false;
      }
      // Equality requires the same action id as well as the same argument state.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Both "unset" and "false" add 0, so two objects that equals tells apart can share a hash;
      // only equal objects are required to match. Worked through: with true, result becomes
      // 31*1+1=32, then 992+id; with false or unset, it becomes 31, then 961+id.
      result = 31 * result + (arguments.containsKey("shouldRefresh") && getShouldRefresh() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset flag prints as false, which matches the value getArguments would send.
      return "ActionTutorialFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "shouldRefresh=" + (arguments.containsKey("shouldRefresh") && getShouldRefresh())
          + "}";
    }
  }
}
