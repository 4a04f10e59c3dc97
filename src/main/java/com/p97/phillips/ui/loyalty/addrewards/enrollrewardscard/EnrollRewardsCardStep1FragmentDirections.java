/*
 * Builds the navigation requests that the first step of rewards-card enrollment can issue. One
 * static factory creates the nested action, which carries a required KrsEnrollRequest to step two.
 * The other static factories forward unchanged to NavigationDirections. The nested action keeps
 * krsData in a name-keyed map, and both of its writers reject null, so the stored value is never
 * null. A navigation controller reads getActionId for the destination and getArguments for the
 * Bundle, which carries the request to the next screen.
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
public class EnrollRewardsCardStep1FragmentDirections {
  /**
   * The private constructor blocks outside instantiation, so only the static factories are used.
   */
  private EnrollRewardsCardStep1FragmentDirections() {
  }

  /**
   * The request must not be null. Passing null makes the nested constructor throw
   * IllegalArgumentException before any action exists.
   */
  @NonNull
  public static ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment actionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(
      @NonNull KrsEnrollRequest krsData) {
    return new ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(krsData);
  }

  /**
   * Each factory from here to the end of the static section delegates to the same-named
   * NavigationDirections method and returns its result unchanged. Argument rules and destinations
   * therefore belong to the shared actions.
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
   * The action id is fixed, while the krsData argument sits in the map and can be swapped through
   * setKrsData. Equality and hashing depend on the request value and the id.
   */
  public static class ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment implements NavDirections {
    /**
     * The map is keyed by argument name. The constructor always stores "krsData", so the key is
     * present on every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(
        @NonNull KrsEnrollRequest krsData) {
      // @NonNull is only an annotation and is not enforced when the code runs, so this explicit
      // check is what stops a null from being stored.
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
    }

    @NonNull
    public ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment setKrsData(
        @NonNull KrsEnrollRequest krsData) {
      // The setter repeats the constructor's check, so a null cannot enter the map after
      // construction either. This is why getKrsData can be declared @NonNull.
      if (krsData == null) {
        throw new IllegalArgumentException("Argument \"krsData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("krsData", krsData);
      // Returning this lets a caller replace the request and navigate in one chained expression.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built per call, so caller changes to it never reach the stored request.
      Bundle __result = new Bundle();
      // This branch is taken for every instance, because the constructor always adds the key.
      if (arguments.containsKey("krsData")) {
        KrsEnrollRequest krsData = (KrsEnrollRequest) arguments.get("krsData");
        // The declared class decides the storage form. If KrsEnrollRequest is Parcelable, the
        // value goes through putParcelable. The null test matters only for a null value, and a
        // null value cannot reach this point.
        if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class)
            || krsData == null) {
          __result.putParcelable("krsData", Parcelable.class.cast(krsData));
        } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
          __result.putSerializable("krsData", Serializable.class.cast(krsData));
        } else {
          // A type that is neither Parcelable nor Serializable fails only when the arguments are
          // read at navigation time, not when the action is built.
          throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Every instance returns the same destination resource id.
      return R.id.action_enrollRewardsCardStep1Fragment_to_enrollRewardsCardStep2Fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KrsEnrollRequest getKrsData() {
      // The value comes back exactly as stored, and it is non-null because both writers reject
      // null.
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
      ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment that = (ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment) object;
      // Key presence is compared before the values. Since every instance holds the key, this test
      // never separates two instances of this class.
      if (arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
        return false;
      }
      // This is a null-safe comparison, but with null excluded it reduces to
      // KrsEnrollRequest.equals on the two requests.
      if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
        return false;
      }
      // The id is compared to keep equals consistent with hashCode, which also includes it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The request hash h and the action id are combined. Starting from 1, the first step gives
      // 31+h. For h = 2 that is 33, and the second step gives 31*33+id = 1023+id.
      int result = 1;
      result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output reads like "…(actionId=<id>){krsData=<request text>}". The request part depends
      // on KrsEnrollRequest.toString.
      return "ActionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(actionId=" + getActionId() + "){"
          + "krsData=" + getKrsData()
          + "}";
    }
  }
}
