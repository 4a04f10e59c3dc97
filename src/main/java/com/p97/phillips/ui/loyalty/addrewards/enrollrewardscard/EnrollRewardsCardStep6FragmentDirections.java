/*
 * Builds the navigation requests that can leave the step-six rewards enrollment screen. One
 * factory creates a dedicated action that carries a KrsEnrollRequest to the create-PIN screen;
 * every other factory forwards its arguments unchanged to NavigationDirections, so shared actions
 * can also be started from this screen. The dedicated action keeps its argument in a map under the
 * key "krsData", and getArguments writes the Bundle under that same key, so the receiving screen
 * must read "krsData". Its equals and hashCode compare the stored request and the action id, so
 * two separately built actions with equal requests count as the same.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.request.KrsEnrollRequest;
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
 * Holder of static factories only; the private constructor below stops instances from being made.
 */
public class EnrollRewardsCardStep6FragmentDirections {
  private EnrollRewardsCardStep6FragmentDirections() {
  }

  /**
   * Null is rejected here rather than at navigation time: the private constructor throws
   * IllegalArgumentException before any action object exists.
   */
  @NonNull
  public static ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment actionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(
      @NonNull KrsEnrollRequest krsData) {
    return new ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(krsData);
  }

  /**
   * Passes the offer, the flag and the transition name through in the same order; only the offer
   * is marked non-null at this level.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized,
        transitionName);
  }

  /**
   * This and each other parameterless factory below return the shared action as built by
   * NavigationDirections, adding no arguments of their own.
   */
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
      Station station) {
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

  /**
   * Both the numeric payment source id and the wallet are handed through together, in that order.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(Station station) {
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
   * Navigation action to the create-PIN screen; its payload lives in the map below, and the action
   * id comes from the R resource.
   */
  public static class ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment implements NavDirections {
    /**
     * Raw map from argument name to value; "krsData" is its only key, and the getters cast values
     * back to their types on read.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(
        @NonNull KrsEnrollRequest krsData) {
      // Same guard as in setKrsData, so neither path can store a null request in the map.
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
    }

    /**
     * Replaces the stored request under the same key and returns this action, so calls can be
     * chained before navigating.
     */
    @NonNull
    public ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment setKrsData(
        @NonNull KrsEnrollRequest krsData) {
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present once the constructor has run, so this branch always writes the
      // request.
      if (arguments.containsKey("krsData")) {
        KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
        // The branch is picked from the declared class, not the instance: if KrsEnrollRequest is
        // Parcelable it is stored with putParcelable, a null value also takes this branch, and a
        // type that is neither Parcelable nor Serializable only fails here, when the Bundle is
        // built.
        if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
          __result.putParcelable("krsData", Parcelable.class.cast(krsData));
        } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
          __result.putSerializable("krsData", Serializable.class.cast(krsData));
        } else {
          throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is also compared in equals and mixed into hashCode, so actions with equal requests
      // but different ids would differ.
      return R.id.action_enrollRewardsCardStep6Fragment_to_enrollRewardsCardCreatePinFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KrsEnrollRequest getKrsData() {
      // Unchecked cast of the stored value; the constructor and setter guards mean it is not null
      // when reached through them.
      return (KrsEnrollRequest) arguments.get("krsData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment that = (ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment) object;
      // Presence of the key is compared first, then the values with a null-safe equals, so a
      // missing entry and a null value are told apart.
      if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
        return false;
      }
      if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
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
      // Hash mixes the request hash and the action id with the factor 31: for a request hash h and
      // id a the result is 31 * (31 + h) + a, that is 961 + 31h + a.
      result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text shows the action id and the request's own toString, which makes it useful in
      // navigation logs.
      return "ActionEnrollRewardsCardStep6FragmentToEnrollRewardsCardCreatePinFragment(actionId=" + getActionId() + "){"
          + "krsData=" + getKrsData()
          + "}";
    }
  }
}
