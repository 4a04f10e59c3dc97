/*
 * Builds the navigation requests for the phone-number step of adding a rewards card. The one local
 * action carries a RewardCardInfo to the step-two screen: a caller gets it from the static
 * factory, may swap the card through setCardInfo, and the navigation framework then reads
 * getActionId and getArguments to make the move. Every other static method passes its arguments
 * unchanged to NavigationDirections, so this screen can reach the app-wide destinations through
 * its own directions class.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

import java.io.Serializable;
import java.util.HashMap;

public class AddRewardsCardStep1PhoneNumberFragmentDirections {
  /**
   * Private so the class is only a holder of static factories and is never instantiated.
   */
  private AddRewardsCardStep1PhoneNumberFragmentDirections() {
  }

  /**
   * Returns a new action object on each call; a null cardInfo is rejected by the action's
   * constructor with an IllegalArgumentException.
   */
  @NonNull
  public static ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment actionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(
      @NonNull RewardCardInfo cardInfo) {
    return new ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(cardInfo);
  }

  /**
   * This and the following static methods add no logic of their own: each returns whatever the
   * matching NavigationDirections method returns for the same arguments.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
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
      String transactionId) {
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
      String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  @NonNull
  public static NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      String promocode) {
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
      LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  /**
   * Takes no arguments even though it returns a typed action rather than plain NavDirections, so
   * any optional values would have to be set on the returned object.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment(
      ) {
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

  /**
   * The payment source id is a primitive int and the wallet may be null here, since neither is
   * marked non-null.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      String url) {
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
   * Navigation request from step one to step two of adding a rewards card; its only argument is
   * the card being built, stored under the key "cardInfo".
   */
  public static class ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment implements NavDirections {
    /**
     * Raw map from argument name to value; only "cardInfo" is ever put into it, and never with a
     * null value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer static factory, which guarantees the required
     * card is present from the start.
     */
    private ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    /**
     * Replaces the stored card and returns this same object so calls can be chained before
     * navigating; a null card throws instead of clearing the argument.
     */
    @NonNull
    public ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment setCardInfo(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // The choice is made from the declared type RewardCardInfo, not from the runtime object: a
        // Parcelable type is written with putParcelable, a Serializable one with putSerializable.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __result.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          __result.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
        } else {
          // Reached only when RewardCardInfo is neither Parcelable nor Serializable, so the
          // argument could not be carried to the next screen.
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addRewardsCardStep1PhoneNumberFragment_to_addRewardsCardStep2Fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      return (RewardCardInfo) arguments.get("cardInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment that = (ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment) object;
      // Checks presence separately, so a missing key and a stored null would still differ even
      // though getCardInfo returns null for both.
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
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
      result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddRewardsCardStep1PhoneNumberFragmentToAddRewardsCardStep2Fragment(actionId=" + getActionId() + "){" +
          "cardInfo=" + getCardInfo() +
          "}";
    }
  }
}
