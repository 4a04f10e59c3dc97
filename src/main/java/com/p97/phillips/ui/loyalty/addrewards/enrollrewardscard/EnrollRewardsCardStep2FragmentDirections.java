/*
 * Provides the navigation actions that can be fired from this enrollment step, as static factories
 * that each return a NavDirections object. One action carries a KrsEnrollRequest forward to the
 * next enrollment step. It is built by the nested class, which keeps the request in a private map
 * and turns it into a Bundle whenever getArguments is called. Every other factory passes its
 * arguments unchanged to the same-named method of NavigationDirections and returns that method's
 * result. Callers hand the returned object to a navigation controller, which reads getActionId and
 * getArguments from it.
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

public class EnrollRewardsCardStep2FragmentDirections {
  /**
   * The private constructor means the class is used only through its static methods, and no
   * instance of it is ever created.
   */
  private EnrollRewardsCardStep2FragmentDirections() {
  }

  /**
   * Builds the step-two-to-step-three action around krsData. A null krsData makes the nested
   * constructor throw IllegalArgumentException, so no object is returned.
   */
  @NonNull
  public static ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment actionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(
      @NonNull KrsEnrollRequest krsData) {
    return new ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(krsData);
  }

  /**
   * This factory and each one after it hold no logic of their own. They pass their arguments
   * straight to NavigationDirections, so any null checks or argument packing happen there.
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
   * Unlike the other object parameters here, promocode has no non-null annotation, and it is
   * forwarded exactly as given.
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
   * Holds the single krsData argument for the move from step two to step three. Its constructor is
   * private, so instances come only from the outer factory, and the setter can swap the request
   * afterwards.
   */
  public static class ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment implements NavDirections {
    /**
     * Raw map keyed by the string "krsData". Every write goes through the constructor or
     * setKrsData, and both reject null, so the stored value is never null.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(
        @NonNull KrsEnrollRequest krsData) {
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
    }

    /**
     * Replaces the stored request under the same key and returns this same object, so calls can be
     * chained. A null argument throws before the map is touched, which leaves the previous request
     * in place.
     */
    @NonNull
    public ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment setKrsData(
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
      // A fresh Bundle is built on every call, so a request set through setKrsData after one call
      // shows up in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("krsData")) {
        KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
        // Picks the storage form from the declared class: Parcelable is checked first, then
        // Serializable. If KrsEnrollRequest is neither, UnsupportedOperationException is thrown
        // when the arguments are read, not when the action is built.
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
      // Resource id of the navigation action. A NavController looks this id up to find the
      // destination, so it must exist in the graph that the controller uses.
      return R.id.action_enrollRewardsCardStep2Fragment_to_enrollRewardsCardStep3Fragment;
    }

    /**
     * Casts the stored value back out of the raw map, returning the request most recently set by
     * the constructor or setKrsData.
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
      // Two actions are equal only when key presence, the request (compared by its own equals) and
      // the action id all match.
      ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment that = (ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment) object;
      if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
        return false;
      }
      // Null-safe comparison: if this side's request were null, equality would require the other
      // side's request to be null too.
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
      // Mixes the request's hash and the action id with the usual multiplier of 31, so equal
      // actions hash alike. For a request hash of 5 and an action id of 10, result goes 1, then
      // 31*1+5=36, then 31*36+10=1126; int overflow simply wraps.
      result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields text of the form ...(actionId=<number>){krsData=<request text>}, using the
      // request's own toString.
      return "ActionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(actionId=" + getActionId() + "){"
          + "krsData=" + getKrsData()
          + "}";
    }
  }
}
