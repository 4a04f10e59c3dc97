/*
 * Builds the navigation requests for the second step of adding a rewards card. Its own action
 * moves the RewardCardInfo gathered so far on to the step-three screen: the static factory creates
 * it, setCardInfo may replace the card, and the navigation framework reads getActionId and
 * getArguments to carry it out. The remaining static methods forward to NavigationDirections with
 * the same arguments, giving this screen access to the app-wide destinations without a separate
 * import.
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

public class AddRewardsCardStep2FragmentDirections {
  /**
   * Private constructor: the class holds only static factories and is never created.
   */
  private AddRewardsCardStep2FragmentDirections() {
  }

  /**
   * Creates a fresh action object per call; passing a null card makes the constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment actionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(
      @NonNull RewardCardInfo cardInfo) {
    return new ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(cardInfo);
  }

  /**
   * From here to the nested class, each method simply returns the result of the same-named
   * NavigationDirections method called with the same arguments.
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
   * The int id is passed as a primitive and the wallet is not marked non-null, so a null wallet is
   * handed on as is.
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
   * Navigation request from step two to step three; it holds a single argument, the card in
   * progress, under the key "cardInfo".
   */
  public static class ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment implements NavDirections {
    /**
     * Raw name-to-value map; the only key ever written is "cardInfo", and always with a non-null
     * card.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reachable only through the outer factory, so every instance starts with the required card
     * already stored.
     */
    private ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    /**
     * Overwrites the stored card and returns the same instance for chaining; null is rejected
     * rather than removing the argument.
     */
    @NonNull
    public ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment setCardInfo(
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
        // The branch depends on the declared class RewardCardInfo: Parcelable types go in through
        // putParcelable, otherwise Serializable types go in through putSerializable.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __result.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          __result.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
        } else {
          // Thrown when RewardCardInfo implements neither interface, since the Bundle would have
          // no way to hold it.
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addRewardsCardStep2Fragment_to_addRewardsCardStep3Fragment;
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
      ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment that = (ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment) object;
      // Presence is compared on its own so that an absent key is not treated like a stored null,
      // even though getCardInfo returns null for both.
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
      return "ActionAddRewardsCardStep2FragmentToAddRewardsCardStep3Fragment(actionId=" + getActionId() + "){" +
          "cardInfo=" + getCardInfo() +
          "}";
    }
  }
}
