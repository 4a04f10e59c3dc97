/*
 * Supplies navigation actions for the activation code step of adding a rewards card. One action
 * defined here carries a card number and an activation code to the first enroll step, and every
 * other factory forwards unchanged to NavigationDirections. The local action keeps its two strings
 * in a private HashMap that its constructor, setters and getters share. getArguments copies those
 * strings into a Bundle under the same keys the getters read, so the key names used in the map and
 * in the Bundle must stay identical.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

import java.util.HashMap;

/**
 * Static-only holder. The first factory builds the action defined in this file, and all later ones
 * delegate.
 */
public class AddRewardsCardActivationCodeFragmentDirections {
  private AddRewardsCardActivationCodeFragmentDirections() {
  }

  /**
   * Neither string is checked for null or empty, so a null card number is stored and later written
   * to the Bundle as a null string.
   */
  public static ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment actionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
      String cardNumber, String activationCode) {
    return new ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(cardNumber, activationCode);
  }

  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      Offer offer, boolean isAuthorized, String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  public static NavigationDirections.ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  public static NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      String promocode) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment(promocode);
  }

  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  public static NavDirections actionMoreFragmentToAboutFragment() {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  public static NavigationDirections.ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  public static NavDirections actionFragmentWalletToPaymentsFragment() {
    return NavigationDirections.actionFragmentWalletToPaymentsFragment();
  }

  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
  }

  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  public static NavDirections actionGlobalSplashFragment() {
    return NavigationDirections.actionGlobalSplashFragment();
  }

  public static NavDirections actionGlobalInbox() {
    return NavigationDirections.actionGlobalInbox();
  }

  public static class ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment implements NavDirections {
    /**
     * Raw HashMap keyed by argument name. The constructor always puts both keys, so containsKey on
     * this map is true for every instance, even when a value is null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method.
     */
    private ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(
        String cardNumber, String activationCode) {
      this.arguments.put("cardNumber", cardNumber);
      this.arguments.put("activationCode", activationCode);
    }

    /**
     * Overwrites the stored card number and returns this, so calls can be chained before the
     * action is used.
     */
    public ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment setCardNumber(
        String cardNumber) {
      this.arguments.put("cardNumber", cardNumber);
      return this;
    }

    /**
     * Same chaining pattern as setCardNumber. A null replaces the previous value rather than
     * removing the key.
     */
    public ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment setActivationCode(
        String activationCode) {
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so changes the receiver makes to it do not reach this
     * map. A key is copied only if it is present in the map; because the constructor adds both,
     * the Bundle always holds cardNumber and activationCode, and null values pass through
     * putString.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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

    /**
     * Resource id of this action in the navigation graph. It also takes part in equals and
     * hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_addRewardsCardActivationCodeFragment_to_enrollRewardsCardStep1Fragment;
    }

    /**
     * Returns null both when the value was set to null and when the key is absent; this getter
     * cannot tell the two cases apart.
     */
    @SuppressWarnings("unchecked")
    public String getCardNumber() {
      return (String) arguments.get("cardNumber");
    }

    @SuppressWarnings("unchecked")
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    /**
     * Two actions are equal when they are the same class, agree on which keys are present, hold
     * equal strings and share the action id. For example, two actions built with ("123", null) are
     * equal, while ("123", null) and ("123", "") are not, because null matches only null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment that = (ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment) object;
      // Presence is compared before value, so a missing key and a key holding null count as
      // different.
      if (arguments.containsKey("cardNumber") != that.arguments.containsKey("cardNumber")) {
        return false;
      }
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

    /**
     * Folds both strings and the action id with the 31 multiplier, using 0 for null, so equal
     * actions hash alike. Example with both values null: result goes from 1 to 31, then to 961,
     * then to 29791 plus the action id; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
      result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and both values as stored, with null printed as the word null.
     */
    @Override
    public String toString() {
      return "ActionAddRewardsCardActivationCodeFragmentToEnrollRewardsCardStep1Fragment(actionId=" + getActionId() + "){"
          + "cardNumber=" + getCardNumber()
          + ", activationCode=" + getActivationCode()
          + "}";
    }
  }
}
