/*
 * Builds the navigation actions available from the enrollment-complete screen for
 * androidx.navigation. The one action specific to this screen takes a required LoyaltyCard and
 * rejects null both at construction and in its setter. It keeps the card in a HashMap, and
 * getArguments packs the card into a Bundle as Parcelable or Serializable, depending on which
 * interface LoyaltyCard implements. Every other factory forwards unchanged to the shared
 * NavigationDirections factories. No state is shared, and each call builds a new object.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.io.Serializable;
import java.util.HashMap;

public class EnrollRewardsCardCompleteFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the factories can only be used as static
   * calls.
   */
  private EnrollRewardsCardCompleteFragmentDirections() {
  }

  /**
   * A null loyaltyCard makes the action's constructor throw IllegalArgumentException. The bad call
   * therefore fails here and not later, when the Bundle is built.
   */
  @NonNull
  public static ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment actionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCard) {
    return new ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  /**
   * From this factory on, each method only forwards its arguments to NavigationDirections, which
   * decides how they are checked and stored.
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

  /**
   * userPaymentSourceId and wallet are forwarded in the same order they are received.
   */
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
   * Carries one required LoyaltyCard to the card-details destination. The map key "loyaltyCard" is
   * also the Bundle key written by getArguments.
   */
  public static class ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment implements NavDirections {
    /**
     * Untyped map from argument name to value. Both writers refuse null, so once constructed it
     * always holds a non-null card under "loyaltyCard".
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(
        @NonNull LoyaltyCard loyaltyCard) {
      // @NonNull is not enforced at runtime, so this explicit check is what keeps a null card out
      // of the map.
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    @NonNull
    public ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment setLoyaltyCard(
        @NonNull LoyaltyCard loyaltyCard) {
      // The setter repeats the constructor's check so that a chained call cannot break the
      // non-null rule. When it throws, the previous card stays in place.
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call from the current map contents, so a setter call made
      // after an earlier getArguments call shows up in the next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // The test checks the declared class LoyaltyCard, not the runtime object, so every call
        // takes the same branch. The null test sends a null value to putParcelable, because
        // Class.cast(null) returns null, instead of letting it fall through to the exception.
        if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
          __result.putParcelable("loyaltyCard", (Parcelable) Parcelable.class.cast(loyaltyCard));
        } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
          // Serializable is used only when LoyaltyCard does not implement Parcelable, and the card
          // is then stored with putSerializable under the same key.
          __result.putSerializable("loyaltyCard", (Serializable) Serializable.class.cast(loyaltyCard));
        } else {
          // Reached only if LoyaltyCard implements neither interface. The action can still be
          // built, but building its Bundle then throws.
          throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_enrollRewardsCardCompleteFragment_to_loyaltyCardDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoyaltyCard getLoyaltyCard() {
      // The cast is unchecked, but only the null-checked constructor and setter write this key, so
      // the result matches the @NonNull annotation.
      return (LoyaltyCard) arguments.get("loyaltyCard");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment that = (ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment) object;
      // The constructor always puts the key, so for two instances of this class this presence
      // check never decides the result by itself.
      if (arguments.containsKey("loyaltyCard") != that.arguments.containsKey("loyaltyCard")) {
        return false;
      }
      // Compares the cards with LoyaltyCard.equals, so two different card objects that are equal
      // count as the same action.
      if (getLoyaltyCard() != null ? !getLoyaltyCard().equals(that.getLoyaltyCard()) : that.getLoyaltyCard() != null) {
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
      // Hashes the card and then the action id, with multiplier 31 from a start of 1. For id k the
      // result is 31*(31 + cardHash) + k, which keeps equal actions hashing alike.
      result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text that embeds LoyaltyCard.toString() after the action id.
      return "ActionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(actionId=" + getActionId() + "){"
          + "loyaltyCard=" + getLoyaltyCard()
          + "}";
    }
  }
}
