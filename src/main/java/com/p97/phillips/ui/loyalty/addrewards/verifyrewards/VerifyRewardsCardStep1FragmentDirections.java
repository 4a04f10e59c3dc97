/*
 * Builds the navigation requests that can leave the first rewards-card verification screen. One
 * factory creates a dedicated action to the second verification step, carrying a RewardCardInfo
 * and a flag named openCardDetailsAfterVerify; every other factory forwards its arguments
 * unchanged to NavigationDirections. The dedicated action keeps both values in a map under the
 * keys "cardInfo" and "openCardDetailsAfterVerify", and getArguments copies them into a Bundle
 * under the same keys, so the next screen must read those keys. Setters may change either value
 * after construction, and equals and hashCode compare both values plus the action id.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards;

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

/**
 * Holder of static factories only; the private constructor below stops instances from being made.
 */
public class VerifyRewardsCardStep1FragmentDirections {
  private VerifyRewardsCardStep1FragmentDirections() {
  }

  /**
   * The card info must be non-null and is checked by the private constructor, which throws
   * IllegalArgumentException; the boolean has no null state and is stored as given.
   */
  @NonNull
  public static ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment actionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(
      @NonNull RewardCardInfo cardInfo,
      boolean openCardDetailsAfterVerify) {
    return new ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(cardInfo, openCardDetailsAfterVerify);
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
   * Navigation action to the second verification step; its two values live in the map below, and
   * the action id comes from the R resource.
   */
  public static class ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment implements NavDirections {
    /**
     * Raw map from argument name to value holding exactly the two keys put by the constructor; the
     * boolean is stored boxed and unboxed again on read.
     */
    private final HashMap arguments = new HashMap();

    private ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(
        @NonNull RewardCardInfo cardInfo,
        boolean openCardDetailsAfterVerify) {
      // Same guard as in setCardInfo, so neither path can store a null card info in the map.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      // Both keys are always written here, which is what lets the unboxing getter and getArguments
      // rely on the flag being present.
      this.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
    }

    /**
     * Replaces the stored card info and returns this action, so calls such as
     * setCardInfo(...).setOpenCardDetailsAfterVerify(true) can be chained.
     */
    @NonNull
    public ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment setCardInfo(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
      return this;
    }

    /**
     * Overwrites the flag under the same key; there is no null check because the parameter is a
     * primitive.
     */
    @NonNull
    public ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment setOpenCardDetailsAfterVerify(
        boolean openCardDetailsAfterVerify) {
      this.arguments.put("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so this branch always writes the card info.
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo rewardCardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // The branch is picked from the declared class, not the instance: if RewardCardInfo is
        // Parcelable it goes in with putParcelable, a null value also takes this branch, and a
        // type that is neither Parcelable nor Serializable only fails here, when the Bundle is
        // built.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || rewardCardInfo == null) {
          __result.putParcelable("cardInfo", Parcelable.class.cast(rewardCardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          __result.putSerializable("cardInfo", Serializable.class.cast(rewardCardInfo));
        } else {
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("openCardDetailsAfterVerify")) {
        // The cast unboxes the stored Boolean; a missing or null entry would throw
        // NullPointerException, but the constructor always stores one.
        boolean openCardDetailsAfterVerify = (boolean) arguments.get("openCardDetailsAfterVerify");
        __result.putBoolean("openCardDetailsAfterVerify", openCardDetailsAfterVerify);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is also compared in equals and mixed into hashCode, so actions with equal values
      // but different ids would differ.
      return R.id.action_verifyRewardsCardStep1Fragment_to_verifyRewardsCardStep2Fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      // Unchecked cast of the stored value; the constructor and setter guards mean it is not null
      // when reached through them.
      return (RewardCardInfo) arguments.get("cardInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenCardDetailsAfterVerify() {
      // Unboxing read of the flag; it relies on the constructor having stored the key, as every
      // instance made through the factory has.
      return (boolean) arguments.get("openCardDetailsAfterVerify");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment that = (ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment) object;
      // For each value, presence of the key is compared first and then the value itself; card info
      // uses a null-safe equals, and the flag uses plain ==.
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
        return false;
      }
      if (arguments.containsKey("openCardDetailsAfterVerify") != that.arguments.containsKey("openCardDetailsAfterVerify")) {
        return false;
      }
      if (getOpenCardDetailsAfterVerify() != that.getOpenCardDetailsAfterVerify()) {
        return false;
      }
      // Checked last, after both arguments match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds three terms with the factor 31: the card info hash h, the flag as 1 or 0, and the
      // action id a. Tracing it, result = ((31 + h) * 31 + b) * 31 + a = 29791 + 961h + 31b + a,
      // so with h = 0 and b = 1 the hash is 29822 + a.
      result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
      result = 31 * result + (getOpenCardDetailsAfterVerify() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text shows the action id, the card info's own toString and the flag, which makes it
      // readable in navigation logs.
      return "ActionVerifyRewardsCardStep1FragmentToVerifyRewardsCardStep2Fragment(actionId=" + getActionId() + "){"
          + "cardInfo=" + getCardInfo()
          + ", openCardDetailsAfterVerify=" + getOpenCardDetailsAfterVerify()
          + "}";
    }
  }
}
