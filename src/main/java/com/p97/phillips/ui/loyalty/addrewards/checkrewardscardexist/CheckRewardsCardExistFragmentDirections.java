/*
 * Builds the navigation actions that the check-rewards-card-exist screen can hand to an
 * androidx.navigation NavController. One action carries a card number and an activation code in a
 * HashMap-backed NavDirections object, and its getArguments turns that map into a Bundle. Another
 * needs no arguments and wraps a single action id in ActionOnlyNavDirections. All the other
 * factories forward unchanged to the shared NavigationDirections factories, so global and menu
 * actions are also reachable from this screen. No state is shared between calls, and each factory
 * call returns a new object.
 */
package com.p97.phillips.ui.loyalty.addrewards.checkrewardscardexist;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToCardDetailsFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToP66WebFlowFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToPaymentsFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment;
import com.p97.phillips.NavigationDirections.ActionFragmentStationsToStationDetails;
import com.p97.phillips.NavigationDirections.ActionGlobalHomeFragment;
import com.p97.phillips.NavigationDirections.ActionGlobalOfferDetailsFragment;
import com.p97.phillips.NavigationDirections.ActionGlobalStationDetails;
import com.p97.phillips.NavigationDirections.ActionGlobalTransactionDetailsFragment;
import com.p97.phillips.NavigationDirections.ActionGlobalTutorialFragment;
import com.p97.phillips.NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment;
import com.p97.phillips.NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

import java.util.HashMap;

public class CheckRewardsCardExistFragmentDirections {
  /**
   * The private constructor blocks instantiation, so every member is reached statically, as
   * CheckRewardsCardExistFragmentDirections.actionX(...).
   */
  private CheckRewardsCardExistFragmentDirections() {
  }

  /**
   * Both arguments may be null. A null is stored in the map as a key with a null value, so
   * getArguments still writes both keys into the Bundle.
   */
  @NonNull
  public static ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment actionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(
      @Nullable String cardNumber, @Nullable String activationCode) {
    return new ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(cardNumber, activationCode);
  }

  /**
   * This action takes no arguments. ActionOnlyNavDirections supplies the action id and an empty
   * Bundle.
   */
  @NonNull
  public static NavDirections actionCheckRewardsCardExistFragmentToAddRewardsCardSwitchTypeFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_checkRewardsCardExistFragment_to_addRewardsCardSwitchTypeFragment);
  }

  /**
   * This factory and each one after it pass their arguments unchanged to NavigationDirections.
   * Argument handling and the returned object are defined there, and this class only exposes them
   * under this screen's Directions type.
   */
  @NonNull
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @Nullable Offer offer, boolean isAuthorized, @Nullable String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer,isAuthorized,transitionName);
  }

  @NonNull
  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment(
      ) {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  @NonNull
  public static ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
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
  public static ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  @NonNull
  public static ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      @NonNull String promocode) {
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
  public static ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  @NonNull
  public static ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment() {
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
  public static ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  @NonNull
  public static ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, @NonNull Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId,wallet);
  }

  @NonNull
  public static ActionGlobalStationDetails actionGlobalStationDetails(@NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * The url may be null and is forwarded as given.
   */
  @NonNull
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @Nullable String url) {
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

  /**
   * Carries the card number and activation code to the enrollment step as a mutable NavDirections
   * whose setters can be chained. The same string keys name the map entries and the Bundle
   * entries.
   */
  public static class ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment implements NavDirections {
    /**
     * Untyped map from argument name to value. getArguments and equals check whether a key is
     * present, while the getters only read the value and return null for a missing key or a null
     * value. The constructor puts both keys, so both are present from construction on.
     */
    private final HashMap arguments = new HashMap();

    private ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(
        @Nullable String cardNumber, @Nullable String activationCode) {
      this.arguments.put("cardNumber", cardNumber);
      this.arguments.put("activationCode", activationCode);
    }

    /**
     * Each setter overwrites its entry and returns this, so calls can be chained, as in
     * setCardNumber(a).setActivationCode(b). Passing null stores a null value and does not remove
     * the key.
     */
    @NonNull
    public ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment setCardNumber(
        @Nullable String cardNumber) {
      this.arguments.put("cardNumber", cardNumber);
      return this;
    }

    @NonNull
    public ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment setActivationCode(
        @Nullable String activationCode) {
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present key into a fresh Bundle with putString. A null value still creates the
      // key, so Bundle.containsKey reports it while getString returns null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardNumber")) {
        String cardNumber = (String) arguments.get("cardNumber");
        __result.putString("cardNumber", cardNumber);
      }
      if (arguments.containsKey("activationCode")) {
        String activationCode = (String) arguments.get("activationCode");
        __result.putString("activationCode", activationCode);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed id that ties this object to one action in the navigation graph. equals and hashCode
      // both include it.
      return R.id.action_checkRewardsCardExistFragment_to_enrollRewardsCardStep1Fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCardNumber() {
      return (String) arguments.get("cardNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment that = (ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment) object;
      // Key presence is compared before values, so a missing key and a key mapped to null count as
      // different even though both getters return null.
      if (arguments.containsKey("cardNumber") != that.arguments.containsKey("cardNumber")) {
        return false;
      }
      // Null-safe comparison of the values: two nulls are equal, and null against a non-null
      // string is not.
      if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) {
        return false;
      }
      if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
        return false;
      }
      if (getActivationCode() != null ? !getActivationCode().equals(that.getActivationCode()) : that.getActivationCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the card number, then the activation code, then the action id, using multiplier 31
      // from a start of 1, and a null adds 0. For two nulls and id k the result is 31*31*1 + k =
      // 961 + k. Key presence is not hashed, which still keeps equal objects hashing alike.
      result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
      result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text only. With two null arguments it reads ...(actionId=<id>){cardNumber=null,
      // activationCode=null}.
      return "ActionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(actionId=" + getActionId() + "){"
          + "cardNumber=" + getCardNumber()
          + ", activationCode=" + getActivationCode()
          + "}";
    }
  }
}
