/*
 * Builds the navigation requests that can be made from the third step of adding a rewards card.
 * The only action defined here leads to the completion screen and carries a LoyaltyCard; every
 * other static method forwards to NavigationDirections unchanged. The local action keeps its
 * argument in a map until the navigation component asks for it, then packs it into a Bundle in
 * getArguments and names its destination through getActionId. A caller gets an action from the
 * static factory, may replace the card with setLoyaltyCard, then passes the object to a
 * NavController.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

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

public class AddRewardsCardStep3FragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods and is never
   * instantiated.
   */
  private AddRewardsCardStep3FragmentDirections() {
  }

  /**
   * This is the only factory that creates a new action here. The card is stored as given,
   * including null, and is not checked until getArguments runs.
   */
  public static ActionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment actionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment(
      LoyaltyCard loyaltyCard) {
    return new ActionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment(loyaltyCard);
  }

  /**
   * This method and all the ones that follow return exactly what the matching NavigationDirections
   * method returns for the same arguments, so any change to those actions shows up here too.
   */
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(Offer offer,
      boolean isAuthorized, String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  public static ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  public static ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  public static ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  public static ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  public static ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      String promocode) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment(promocode);
  }

  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  public static NavDirections actionMoreFragmentToAboutFragment() {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  public static ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  public static ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment() {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  public static NavDirections actionFragmentWalletToPaymentsFragment() {
    return NavigationDirections.actionFragmentWalletToPaymentsFragment();
  }

  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  public static ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  public static ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
  }

  public static ActionGlobalStationDetails actionGlobalStationDetails(Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  public static NavDirections actionGlobalSplashFragment() {
    return NavigationDirections.actionGlobalSplashFragment();
  }

  public static NavDirections actionGlobalInbox() {
    return NavigationDirections.actionGlobalInbox();
  }

  /**
   * The destination receives exactly one argument, stored under the key "loyaltyCard". That key
   * string must match in the constructor, the setter, the getter, getArguments and equals.
   */
  public static class ActionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment implements NavDirections {
    /**
     * The map is raw and keyed by argument name; the stored value is cast back to LoyaltyCard on
     * each read. Because the constructor always puts the key, containsKey is always true for an
     * instance built through the factory.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment(
        LoyaltyCard loyaltyCard) {
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    @SuppressWarnings("unchecked")
    public ActionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment setLoyaltyCard(
        LoyaltyCard loyaltyCard) {
      // The setter overwrites the previous card and returns the same instance, so calls can be
      // chained before navigating.
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through setLoyaltyCard after an
      // earlier call still appear in the next call.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // The branch depends on the declared class LoyaltyCard, not on the stored instance, so
        // every non-null card takes the same path. A null card always goes to putParcelable, which
        // stores a null value under the key instead of skipping it.
        if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
          __outArguments.putParcelable("loyaltyCard", Parcelable.class.cast(loyaltyCard));
        } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
          __outArguments.putSerializable("loyaltyCard", Serializable.class.cast(loyaltyCard));
        } else {
          // This is reached only if LoyaltyCard is neither Parcelable nor Serializable. The
          // failure surfaces the first time arguments are read, which is during navigation, not
          // when the action is built.
          throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The resource id ties this object to the matching action in the navigation graph. equals
      // and hashCode include it along with the card.
      return R.id.action_addRewardsCardStep3Fragment_to_addRewardsCardCompleteFragment;
    }

    @SuppressWarnings("unchecked")
    public LoyaltyCard getLoyaltyCard() {
      // This may return null, either because null was passed in or because the value was set to
      // null later.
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
      ActionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment that = (ActionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment) object;
      // Equality is checked in three stages: whether the key is present, then the card value, then
      // the action id. A mismatch at any stage returns false.
      if (arguments.containsKey("loyaltyCard") != that.arguments.containsKey("loyaltyCard")) {
        return false;
      }
      // The comparison is null-safe: two actions holding null cards are equal, while null compared
      // with a non-null card is not.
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
      // The hash combines the same two fields that equals compares, so equal actions always have
      // equal hashes. For example, with a null card the result is 31 * 1 + 0 = 31, and the final
      // value is 31 * 31 + actionId, which is 961 + actionId.
      result = 31 * result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The card is printed through its own toString, or as "null" when absent.
      return "ActionAddRewardsCardStep3FragmentToAddRewardsCardCompleteFragment(actionId=" + getActionId() + "){loyaltyCard=" + getLoyaltyCard() + "}";
    }
  }
}
