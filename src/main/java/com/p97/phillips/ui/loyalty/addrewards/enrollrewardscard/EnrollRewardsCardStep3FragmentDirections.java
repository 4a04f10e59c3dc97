/*
 * Provides the navigation actions that can be fired from this enrollment step as static factories
 * returning NavDirections objects. The nested class builds the one action that passes a
 * KrsEnrollRequest on to the fourth step. It stores the request in a private map and packs it into
 * a Bundle each time getArguments runs. All remaining factories forward their arguments unchanged
 * to the matching method of NavigationDirections and return its result. A navigation controller
 * consumes the returned object through getActionId and getArguments.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class EnrollRewardsCardStep3FragmentDirections {
  /**
   * Private so the class cannot be instantiated; only its static methods are meant to be called.
   */
  private EnrollRewardsCardStep3FragmentDirections() {
  }

  /**
   * Creates the step-three-to-step-four action carrying krsData. Passing null throws
   * IllegalArgumentException from the nested constructor, so nothing is returned.
   */
  @NonNull
  public static ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment actionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(
      @NonNull KrsEnrollRequest krsData) {
    return new ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(krsData);
  }

  /**
   * This and the following factories are thin pass-throughs to NavigationDirections. Whatever
   * validation or argument handling they need takes place in that class.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean isAuthorized, @Nullable String transitionName) {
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

  /**
   * promocode is the one object parameter without a non-null annotation, and it is handed on as
   * received.
   */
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
      @NonNull LoyaltyCard loyaltyCard) {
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
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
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

  /**
   * Carries the krsData argument for the move from step three to step four. Only the outer factory
   * can create it, because the constructor is private, and setKrsData may replace the request
   * later.
   */
  public static class ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment implements NavDirections {
    /**
     * Raw map holding the request under the key "krsData". It is written only by the constructor
     * and setKrsData, each of which refuses null, so the value held is never null.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(
        @NonNull KrsEnrollRequest krsData) {
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
    }

    /**
     * Stores a new request under the same key and returns this object for chaining. On a null
     * argument it throws before writing, so the earlier request stays.
     */
    @NonNull
    public ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment setKrsData(
        @NonNull KrsEnrollRequest krsData) {
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle each time, so the result always reflects the current request rather
      // than one captured earlier.
      Bundle __result = new Bundle();
      if (arguments.containsKey("krsData")) {
        KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
        // Selects the storage form by the declared class, testing Parcelable before Serializable.
        // If KrsEnrollRequest implements neither, reading the arguments throws
        // UnsupportedOperationException even though building the action succeeded.
        if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
          __result.putParcelable("krsData", (Parcelable) Parcelable.class.cast(krsData));
        } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
          __result.putSerializable("krsData", (Serializable) Serializable.class.cast(krsData));
        } else {
          throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id that a NavController resolves to the step-four destination, so the id must be
      // defined in the controller's graph.
      return R.id.action_enrollRewardsCardStep3Fragment_to_enrollRewardsCardStep4Fragment;
    }

    /**
     * Returns the request held in the raw map, cast back to its type, as last set by the
     * constructor or the setter.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public KrsEnrollRequest getKrsData() {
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
      // Equality needs the same class, the same key presence, requests equal by their own equals,
      // and the same action id.
      ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment that = (ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment) object;
      if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
        return false;
      }
      // Null-safe check: a null request on this side matches only a null request on the other
      // side.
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
      // Combines the request hash and the action id using the multiplier 31, keeping hashCode
      // consistent with equals. For example, a request hash of 7 and an action id of 2 give 1,
      // then 31*1+7=38, then 31*38+2=1180; larger values wrap on int overflow.
      result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form ...(actionId=<number>){krsData=<request text>}, built from the
      // request's own toString.
      return "ActionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(actionId=" + getActionId() + "){"
          + "krsData=" + getKrsData()
          + "}";
    }
  }
}
