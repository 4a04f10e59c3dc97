/*
 * Supplies navigation actions for the completion step of adding a rewards card. One action defined
 * here carries a LoyaltyCard to the card details screen, and every other factory forwards
 * unchanged to NavigationDirections. The local action requires a non-null card both at
 * construction and in its setter, keeps it in a private map, and converts it for transport only
 * when getArguments is called. That conversion picks Parcelable or Serializable by inspecting the
 * LoyaltyCard class at runtime, so a card type implementing neither fails when the arguments are
 * read rather than when the action is built.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static-only holder. The first factory is the only one that builds an action defined in this
 * file.
 */
public class AddRewardsCardCompleteFragmentDirections {
  private AddRewardsCardCompleteFragmentDirections() {
  }

  /**
   * A null card makes the action's constructor throw IllegalArgumentException, so the exception
   * surfaces from this call.
   */
  public static ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment actionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(
      LoyaltyCard loyaltyCard) {
    return new ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(loyaltyCard);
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

  public static class ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment implements NavDirections {
    /**
     * Raw HashMap holding the single loyaltyCard entry. The constructor always fills it, and both
     * it and the setter reject null, so the stored value stays non-null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null with IllegalArgumentException before the put, so no action is ever created
     * without a card.
     */
    private ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(
        LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    /**
     * Follows the same null rule as the constructor. On success it replaces the card and returns
     * this for chaining; on null it throws and the previous card stays in place.
     */
    public ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment setLoyaltyCard(
        LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    /**
     * Builds a new Bundle on each call, with the card under the key loyaltyCard. Parcelable is
     * tested first, so a card type implementing both interfaces is stored with putParcelable.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // The test is made on the LoyaltyCard class itself rather than on the instance, so every
        // card takes the same branch. Class.cast then re-checks the type before the put.
        if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
          __result.putParcelable("loyaltyCard", (Parcelable) Parcelable.class.cast(loyaltyCard));
        } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
          __result.putSerializable("loyaltyCard", (Serializable) Serializable.class.cast(loyaltyCard));
        } else {
          // Reached only if LoyaltyCard implements neither interface, and then on every call,
          // because the check does not depend on the card value.
          throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Navigation graph resource id for this action. It is included in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_addRewardsCardCompleteFragment_to_loyaltyCardDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public LoyaltyCard getLoyaltyCard() {
      return (LoyaltyCard) arguments.get("loyaltyCard");
    }

    /**
     * Equality requires the same class, the same key presence, equal cards and the same action id.
     * Whether two separate card objects match depends on how LoyaltyCard defines equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment that = (ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment) object;
      if (arguments.containsKey("loyaltyCard") != that.arguments.containsKey("loyaltyCard")) {
        return false;
      }
      if (getLoyaltyCard() != null ? !getLoyaltyCard().equals(that.getLoyaltyCard()) : that.getLoyaltyCard() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the card's hash and the action id with the 31 multiplier. Example: a card hashing
     * to h gives 31 * (31 + h) + id, which is 961 + 31h + id, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Appends the card's own toString output after the action id.
     */
    @Override
    public String toString() {
      return "ActionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(actionId=" + getActionId() + "){"
          + "loyaltyCard=" + getLoyaltyCard()
          + "}";
    }
  }
}
