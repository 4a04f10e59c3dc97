/*
 * Builds the navigation requests that leave the card-number step of the add-rewards-card flow.
 * Three static factories create nested NavDirections objects for moves local to this screen. Each
 * of those objects keeps its arguments in a private map keyed by argument name. All other
 * factories pass straight through to the shared NavigationDirections, so global moves can be
 * started from this screen's directions class. A caller gets an action, can change its arguments
 * with chained setters, and then hands it to navigation code, which reads getActionId and
 * getArguments.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class AddRewardsCardStep1CardNumberFragmentDirections {
  /**
   * The private constructor means no instances exist; everything is reached through the static
   * factories and the nested action classes.
   */
  private AddRewardsCardStep1CardNumberFragmentDirections() {
  }

  /**
   * Annotations are not enforced at run time, so a null cardInfo gets past the signature and is
   * rejected by the action's constructor with IllegalArgumentException.
   */
  @NonNull
  public static ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(
      @NonNull RewardCardInfo cardInfo) {
    return new ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(cardInfo);
  }

  @NonNull
  public static ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment actionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(
      @NonNull RewardCardInfo cardInfo) {
    return new ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(cardInfo);
  }

  /**
   * Both values may be null. The constructor still stores a key for each one, so the destination
   * always receives both entries, possibly with null values.
   */
  @NonNull
  public static ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment actionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(
      @Nullable String cardNumber, @Nullable String activationCode) {
    return new ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(cardNumber, activationCode);
  }

  /**
   * This method and every factory after it, down to actionGlobalInbox, forward their parameters
   * unchanged to NavigationDirections and return what it builds. Their action ids and bundles are
   * therefore defined there, not in this class.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @Nullable Offer offer, boolean isAuthorized, @Nullable String transitionName) {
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
      @Nullable String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @Nullable UserInputItem userInput) {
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
      @Nullable String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @Nullable Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  @NonNull
  public static NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      @Nullable String promocode) {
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
      @Nullable LoyaltyCard loyaltyCard) {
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

  /**
   * Takes no arguments but still returns the specific NavigationDirections action type rather than
   * plain NavDirections.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  /**
   * The int id is passed through as is, so a caller with no id must choose its own value; it
   * cannot be omitted the way the nullable Wallet can.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, @Nullable Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(@Nullable Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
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
   * Action that carries one required RewardCardInfo to the step-2 destination.
   */
  public static class ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment implements NavDirections {
    /**
     * Raw map from argument name to value; its keys double as the Bundle keys in getArguments.
     * Whether a key is present is tracked separately from its value, and equals compares both.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(
        @NonNull RewardCardInfo cardInfo) {
      // This is a run-time check, so a null coming from Kotlin or from unannotated Java fails
      // here, before any navigation is attempted.
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardInfo", cardInfo);
    }

    /**
     * Replaces the stored value and returns this so calls can be chained. It applies the same null
     * rule as the constructor, so the map never holds null for this key.
     */
    @NonNull
    public ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment setCardInfo(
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
      Bundle __outBundle = new Bundle();
      // Only keys present in the map are written, so an argument that was never set is absent from
      // the Bundle rather than stored as null.
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // The type test is made on the class, not the instance, so it takes the same branch on
        // every call. The null clause sends a null value through putParcelable, keeping the key
        // with a null value.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __outBundle.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          // Reached only if RewardCardInfo is Serializable but not Parcelable.
          __outBundle.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
        } else {
          // If the type is neither, the failure surfaces when the Bundle is built, not when the
          // action is created.
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The id must name an action in the app's navigation resources; it is a constant, so every
      // instance of this class reports the same id.
      return R.id.action_addRewardsCardStep1CardNumberFragment_to_addRewardsCardStep2Fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RewardCardInfo getCardInfo() {
      // Both the constructor and the setter reject null, so this returns the last non-null value
      // stored.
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
      ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment that = (ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment) object;
      // Compares key presence first so that an absent key and a key mapped to null do not count as
      // equal. Here the constructor always sets the key, so both sides have it.
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      // Null-safe comparison that delegates to RewardCardInfo.equals.
      if (getCardInfo() != null ? !getCardInfo().equals(that.getCardInfo()) : that.getCardInfo() != null) {
        return false;
      }
      // getClass has already been matched and the id is a per-class constant, so this test cannot
      // change the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier combination over the same values that equals compares, so equal
      // actions always hash equally.
      result = 31 * result + (getCardInfo() != null ? getCardInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Relies on RewardCardInfo.toString for the argument's text.
      return "ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardStep2Fragment(actionId=" + getActionId() + "){"
          + "cardInfo=" + getCardInfo()
          + "}";
    }
  }

  /**
   * Same structure and null rules as the step-2 action; only the action id differs, which sends
   * navigation to the activation-code destination.
   */
  public static class ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(
        @NonNull RewardCardInfo cardInfo) {
      if (cardInfo == null) {
        throw new IllegalArgumentException("Argument \"cardInfo\" is marked as non-null but was passed a null value.");
      }
      // Stored under the same "cardInfo" key, so the activation-code destination reads the
      // argument by that name.
      this.arguments.put("cardInfo", cardInfo);
    }

    @NonNull
    public ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment setCardInfo(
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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("cardInfo")) {
        RewardCardInfo cardInfo = (RewardCardInfo) arguments.get("cardInfo");
        // Same class-level Parcelable-then-Serializable choice as the step-2 action; an
        // unsupported type throws only when the Bundle is requested.
        if (Parcelable.class.isAssignableFrom(RewardCardInfo.class) || cardInfo == null) {
          __outBundle.putParcelable("cardInfo", (Parcelable) Parcelable.class.cast(cardInfo));
        } else if (Serializable.class.isAssignableFrom(RewardCardInfo.class)) {
          __outBundle.putSerializable("cardInfo", (Serializable) Serializable.class.cast(cardInfo));
        } else {
          throw new UnsupportedOperationException(RewardCardInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Two instances of this class holding equal RewardCardInfo values are equal and hash the
      // same, because this id never varies.
      return R.id.action_addRewardsCardStep1CardNumberFragment_to_addRewardsCardActivationCodeFragment;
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
      ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment that = (ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment) object;
      if (arguments.containsKey("cardInfo") != that.arguments.containsKey("cardInfo")) {
        return false;
      }
      // A stored value is never null here, so this reduces to RewardCardInfo.equals on the two
      // cards.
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
      return "ActionAddRewardsCardStep1CardNumberFragmentToAddRewardsCardActivationCodeFragment(actionId=" + getActionId() + "){"
          + "cardInfo=" + getCardInfo()
          + "}";
    }
  }

  /**
   * Action carrying two optional strings. Neither value is checked for null, and both keys are
   * created in the constructor.
   */
  public static class ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(
        @Nullable String cardNumber, @Nullable String activationCode) {
      // Stores the key even for null, so getArguments emits "cardNumber" with a null value rather
      // than leaving it out.
      this.arguments.put("cardNumber", cardNumber);
      this.arguments.put("activationCode", activationCode);
    }

    /**
     * Accepts null and overwrites any earlier value; the key stays present.
     */
    @NonNull
    public ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment setCardNumber(
        @Nullable String cardNumber) {
      this.arguments.put("cardNumber", cardNumber);
      return this;
    }

    @NonNull
    public ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment setActivationCode(
        @Nullable String activationCode) {
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("cardNumber")) {
        String cardNumber = (String) arguments.get("cardNumber");
        // putString accepts null, so a null card number arrives in the Bundle as a present key
        // with a null value.
        __outBundle.putString("cardNumber", cardNumber);
      }
      if (arguments.containsKey("activationCode")) {
        String activationCode = (String) arguments.get("activationCode");
        // Handled the same way as cardNumber; no Parcelable or Serializable choice is needed
        // because String has a direct Bundle method.
        __outBundle.putString("activationCode", activationCode);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_addRewardsCardStep1CardNumberFragment_to_enrollRewardsCardStep1Fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCardNumber() {
      // May return null, either because null was passed in or because null was set later.
      return (String) arguments.get("cardNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment that = (ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment) object;
      // Compares presence, then value, for cardNumber and then for activationCode, and returns at
      // the first difference.
      if (arguments.containsKey("cardNumber") != that.arguments.containsKey("cardNumber")) {
        return false;
      }
      if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber()) : that.getCardNumber() != null) {
        return false;
      }
      if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
        return false;
      }
      if (getActivationCode() != null ? !getActivationCode().equals(that.getActivationCode()) : that.getActivationCode() != null) {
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
      // Worked example with both strings null: result goes 1, then 31, then 961, then 29791 plus
      // the action id. Swapping the two values changes the hash because each position is
      // multiplied by 31 a different number of times.
      result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
      result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // String concatenation prints a null value as the text "null", so a missing value and the
      // literal string "null" look the same in this output.
      return "ActionAddRewardsCardStep1CardNumberFragmentToEnrollRewardsCardStep1Fragment(actionId=" + getActionId() + "){"
          + "cardNumber=" + getCardNumber()
          + ", activationCode=" + getActivationCode()
          + "}";
    }
  }
}
