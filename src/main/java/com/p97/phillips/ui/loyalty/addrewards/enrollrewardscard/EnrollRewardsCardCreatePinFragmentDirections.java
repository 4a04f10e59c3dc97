/*
 * Builds the navigation requests that the create-PIN step of rewards-card enrollment can issue.
 * One static factory creates the nested action, which carries an optional LoyaltyCard to the
 * completion screen. The other static factories forward unchanged to NavigationDirections, so the
 * shared actions are also reachable through this class. The nested action keeps its argument in a
 * name-keyed map. A navigation controller reads getActionId for the destination and getArguments
 * for the Bundle it hands over. The setter returns the same instance, so callers can adjust the
 * argument and navigate in one chained expression.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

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

@SuppressWarnings("unchecked")
public class EnrollRewardsCardCreatePinFragmentDirections {
  /**
   * The private constructor keeps outside code from creating instances, so the class is used only
   * through its static factories.
   */
  private EnrollRewardsCardCreatePinFragmentDirections() {
  }

  /**
   * This is the only factory here that builds an action declared in this file. A null card is
   * accepted and stored as a null value rather than rejected.
   */
  @NonNull
  public static ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment actionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(
      @Nullable LoyaltyCard loyaltyCard) {
    return new ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(loyaltyCard);
  }

  /**
   * From here to the end of the static factories, each method passes its arguments straight to the
   * same-named NavigationDirections method and returns that object untouched. Any argument checks
   * and the destination ids therefore come from the shared actions, not from this class.
   */
  @NonNull
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @NonNull String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment( offer,  isAuthorized,  transitionName);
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
  public static ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment( transactionId);
  }

  @NonNull
  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @NonNull UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment( userInput);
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
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment( transactionId);
  }

  @NonNull
  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails( station);
  }

  @NonNull
  public static ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      @Nullable String promocode) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment( promocode);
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
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment( loyaltyCard);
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
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment( userPaymentSourceId, wallet);
  }

  @NonNull
  public static ActionGlobalStationDetails actionGlobalStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails( station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment( url);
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
   * The action id is fixed, while the single loyaltyCard argument lives in the map and can be
   * replaced after construction. Two instances holding equal cards compare equal and hash alike,
   * which keeps them usable as keys or in comparisons.
   */
  public static class ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment implements NavDirections {
    /**
     * The map is keyed by argument name. The constructor puts "loyaltyCard" even when the value is
     * null, so the key is present on every instance, and getArguments and equals rely on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(
        @Nullable LoyaltyCard loyaltyCard) {
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    @NonNull
    public ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment setLoyaltyCard(
        @Nullable LoyaltyCard loyaltyCard) {
      // Overwrites the stored value, null included, and returns this so the call can feed directly
      // into navigation.
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes a caller makes to the returned Bundle do
      // not touch the stored argument.
      Bundle __result = new Bundle();
      // The key is always present after construction, so a card entry, possibly null, always
      // reaches the Bundle.
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // The Bundle method is chosen by the declared class, not by the runtime value. A
        // Parcelable type goes through putParcelable. A null value also takes this branch, because
        // Parcelable.class.cast(null) returns null without a type check, so the Bundle stores a
        // null under "loyaltyCard".
        if (Parcelable.class.isAssignableFrom(LoyaltyCard.class)
            || loyaltyCard == null) {
          __result.putParcelable("loyaltyCard", Parcelable.class.cast(loyaltyCard));
        } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
          __result.putSerializable("loyaltyCard", Serializable.class.cast(loyaltyCard));
        } else {
          // If the type is neither Parcelable nor Serializable, the failure surfaces only when the
          // arguments are read at navigation time, not when the action is created.
          throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the same destination resource id for every instance, regardless of the card.
      return R.id.action_enrollRewardsCardCreatePinFragment_to_enrollRewardsCardCompleteFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public LoyaltyCard getLoyaltyCard() {
      // Returns whatever the map holds, which is null when a null card was passed in or set.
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
      ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment that = (ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment) object;
      // Compares key presence first, so that an absent key and a key mapped to null stay distinct.
      // With the constructor always adding the key, this check passes for any two instances.
      if (arguments.containsKey("loyaltyCard") != that.arguments.containsKey("loyaltyCard")) {
        return false;
      }
      // Null-safe comparison: two null cards match, one null against a non-null card does not, and
      // two non-null cards are compared with LoyaltyCard.equals.
      if (getLoyaltyCard() != null ? !getLoyaltyCard().equals(that.getLoyaltyCard()) : that.getLoyaltyCard() != null) {
        return false;
      }
      // The id is the same for every instance of this class, but it is compared so that equals and
      // hashCode use the same inputs.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash mixes the card hash and the action id. With a null card the first step gives
      // 31*1+0 = 31, and the second gives 31*31+id = 961+id. Equal instances therefore get equal
      // hashes.
      int result = 1;
      result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as "…(actionId=<id>){loyaltyCard=null}", built from the getters, so it
      // shows the current map value.
      return "ActionEnrollRewardsCardCreatePinFragmentToEnrollRewardsCardCompleteFragment(actionId=" + getActionId() + "){"
          + "loyaltyCard=" + getLoyaltyCard()
          + "}";
    }
  }
}
