/*
 * Builds the navigation actions that screens hand to the Jetpack Navigation controller. Each
 * static factory returns a NavDirections that carries a fixed action resource id and, where the
 * destination needs input, a Bundle of named arguments. Actions without arguments come back as
 * ActionOnlyNavDirections. The others are nested classes that gather values in a private map,
 * through a constructor and chainable setters, and turn them into a Bundle only when getArguments
 * is called. Required values are null-checked when the action is built and in their setters,
 * optional ones get defaults written into the bundle, and equals, hashCode and toString are all
 * computed from that same map plus the action id.
 */
package com.p97.phillips;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.ui.tutorial.TutorialFragment.AuthAction;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor below keeps it from being instantiated.
 * Each factory passes its parameters unchanged to the matching action constructor, so any null
 * check happens there and not here.
 */
public class NavigationDirections {
  private NavigationDirections() {
  }

  /**
   * offer must be non-null, because the nested constructor throws IllegalArgumentException on
   * null, while transitionName may be null and is stored as given. The constructor puts all three
   * keys into the map, so every bundle from this action contains offer, isAuthorized and
   * transitionName.
   */
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(Offer offer,
      boolean isAuthorized, String transitionName) {
    return new ActionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  /**
   * Actions with no arguments use ActionOnlyNavDirections, which pairs the action id with an empty
   * argument bundle, so no values travel with this navigation.
   */
  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return new ActionOnlyNavDirections(R.id.action_uaMessageCenterFragment_to_messageCenterFragment);
  }

  /**
   * Returns an id-only action, so the map-based equality of the nested classes does not apply and
   * no arguments are sent.
   */
  public static NavDirections actionGlobalMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_mapFragment);
  }

  /**
   * Starts with an empty map. shouldRefresh is optional, and if setShouldRefresh is never chained
   * on the result, getArguments writes false for it.
   */
  public static ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return new ActionGlobalHomeFragment();
  }

  /**
   * transactionId is required. Passing null fails here at once with IllegalArgumentException
   * rather than later, when the bundle is built or the destination reads it.
   */
  public static ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return new ActionGlobalTransactionDetailsFragment(transactionId);
  }

  /**
   * Returns an action with no authAction set, and getArguments then supplies AuthAction.NONE.
   * Callers only need setAuthAction when they want a different value.
   */
  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return new ActionGlobalTutorialFragment();
  }

  /**
   * userInput may be null. The constructor stores whatever is passed, so the bundle always holds a
   * userInput entry, and a null one is written as a null parcelable.
   */
  public static ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      UserInputItem userInput) {
    return new ActionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  /**
   * Returns an id-only action with an empty argument bundle.
   */
  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsFragment);
  }

  /**
   * Returns an id-only action, so anything the filter screen needs must come from somewhere other
   * than these directions.
   */
  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return new ActionOnlyNavDirections(R.id.action_fragmentStations_to_navStationsFilter);
  }

  /**
   * Has the same argument contract as actionGlobalTransactionDetailsFragment, a required
   * transactionId string, but a different action id and class. The two kinds of action therefore
   * never compare equal, even for the same transaction.
   */
  public static ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      @NonNull String transactionId) {
    return new ActionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  /**
   * station is null-checked in the nested constructor, and null throws IllegalArgumentException.
   * hideSelectStoreButton starts unset and becomes false in the bundle unless
   * setHideSelectStoreButton is chained on the result.
   */
  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      Station station) {
    return new ActionFragmentStationsToStationDetails(station);
  }

  /**
   * promocode may be null. It is stored under its key either way, so the bundle always contains a
   * promocode entry, possibly a null string.
   */
  public static ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      String promocode) {
    return new ActionMoreFragmentToRedeemPromoCodeFragment(promocode);
  }

  /**
   * Returns an id-only action, as does the factory after it; neither carries arguments.
   */
  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsHelpFragment);
  }

  public static NavDirections actionMoreFragmentToAboutFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreFragment_to_aboutFragment);
  }

  /**
   * loyaltyCard must not be null, and the nested constructor rejects null with
   * IllegalArgumentException before any bundle exists.
   */
  public static ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      LoyaltyCard loyaltyCard) {
    return new ActionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  /**
   * isFromMore is left unset, and getArguments writes false for it unless setIsFromMore is chained
   * on the result.
   */
  public static ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment() {
    return new ActionFragmentMoreToPaymentsFragment();
  }

  /**
   * Returns an id-only action with an empty bundle.
   */
  public static NavDirections actionFragmentWalletToPaymentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentWallet_to_paymentsFragment);
  }

  /**
   * Returns an id-only action with an empty bundle.
   */
  public static NavDirections actionFragmentMoreToReferFriend() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMore_to_referFriend);
  }

  /**
   * transition_name is left unset, and getArguments then writes the string loyalty for it. The map
   * and bundle key uses an underscore, while the Java setter and getter are named transitionName.
   */
  public static ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment() {
    return new ActionFragmentMoreToCheckRewardsCardExistFragment();
  }

  /**
   * Both values are stored at once: userPaymentSourceId is boxed to Integer, and wallet may be
   * null. isPreferred is optional and defaults to false in the bundle.
   */
  public static ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, Wallet wallet) {
    return new ActionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
  }

  /**
   * Takes the same arguments as actionFragmentStationsToStationDetails under a different action
   * id. station is still required, and null throws IllegalArgumentException.
   */
  public static ActionGlobalStationDetails actionGlobalStationDetails(Station station) {
    return new ActionGlobalStationDetails(station);
  }

  /**
   * Returns an id-only action with no arguments.
   */
  public static NavDirections actionGlobalStationsFilter() {
    return new ActionOnlyNavDirections(R.id.action_global_stations_filter);
  }

  /**
   * url is required, and the nested constructor rejects null with IllegalArgumentException.
   */
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      String url) {
    return new ActionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Returns an id-only action, like actionGlobalInbox below.
   */
  public static NavDirections actionGlobalSplashFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_splashFragment);
  }

  public static NavDirections actionGlobalInbox() {
    return new ActionOnlyNavDirections(R.id.action_global_inbox);
  }

  /**
   * Offer details action with three arguments. The constructor fills every key and no member
   * removes one, so the key-presence checks in getArguments and equals always find all three.
   */
  public static class ActionGlobalOfferDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Its keys double as Bundle keys, so renaming one
     * here changes what the destination must read. Because the map is raw, every member suppresses
     * unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalOfferDetailsFragment(@NonNull Offer offer, boolean isAuthorized,
        String transitionName) {
      // Rejects null up front, so a missing offer fails where the action is built and not on the
      // receiving screen.
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      // Boxes the flag into the map here, which guarantees getIsAuthorized always has an entry to
      // unbox.
      this.arguments.put("isAuthorized", isAuthorized);
      this.arguments.put("transitionName", transitionName);
    }

    /**
     * Replaces the stored offer under the same null rule as the constructor. It returns this so
     * setters can be chained before navigating.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalOfferDetailsFragment setOffer(@NonNull Offer offer) {
      if (offer == null) {
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offer", offer);
      return this;
    }

    /**
     * Overwrites the boxed flag and returns this; the key was already present from the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    public ActionGlobalOfferDetailsFragment setIsAuthorized(boolean isAuthorized) {
      this.arguments.put("isAuthorized", isAuthorized);
      return this;
    }

    /**
     * Accepts null, which getArguments then writes through as a null string.
     */
    @SuppressWarnings("unchecked")
    public ActionGlobalOfferDetailsFragment setTransitionName(String transitionName) {
      this.arguments.put("transitionName", transitionName);
      return this;
    }

    /**
     * Copies the map into a fresh Bundle on each call, so setter calls made after a bundle was
     * handed out do not change that bundle. Only keys present in the map are written.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("offer")) {
        Offer offer = (Offer) arguments.get("offer");
        // Chooses the Bundle method from the declared class: Parcelable types use putParcelable,
        // else Serializable types use putSerializable, and any other type throws
        // UnsupportedOperationException. A null value takes the first branch, because
        // Class.cast(null) returns null and putParcelable stores a null entry.
        if (Parcelable.class.isAssignableFrom(Offer.class) || offer == null) {
          __result.putParcelable("offer", Parcelable.class.cast(offer));
        } else if (Serializable.class.isAssignableFrom(Offer.class)) {
          __result.putSerializable("offer", Serializable.class.cast(offer));
        } else {
          throw new UnsupportedOperationException(Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isAuthorized")) {
        boolean isAuthorized = (boolean) arguments.get("isAuthorized");
        __result.putBoolean("isAuthorized", isAuthorized);
      }
      if (arguments.containsKey("transitionName")) {
        String transitionName = (String) arguments.get("transitionName");
        __result.putString("transitionName", transitionName);
      }
      return __result;
    }

    /**
     * Resource id of this navigation action. It is the same for every instance of the class and is
     * folded into equals and hashCode.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_offerDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Offer getOffer() {
      return (Offer) arguments.get("offer");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAuthorized() {
      return (boolean) arguments.get("isAuthorized");
    }

    @SuppressWarnings("unchecked")
    public String getTransitionName() {
      return (String) arguments.get("transitionName");
    }

    /**
     * Two actions are equal when they are of exactly the same class, hold the same keys, have
     * equal values key by key (null matching null) and share the action id. Using getClass rather
     * than instanceof keeps different action classes apart even when their arguments match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalOfferDetailsFragment that = (ActionGlobalOfferDetailsFragment) object;
      if (arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
        return false;
      }
      if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
        return false;
      }
      if (arguments.containsKey("isAuthorized") != that.arguments.containsKey("isAuthorized")) {
        return false;
      }
      if (getIsAuthorized() != that.getIsAuthorized()) {
        return false;
      }
      if (arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
        return false;
      }
      if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds offer, isAuthorized as 1 or 0, transitionName and the action id, starting from 1 with
     * multiplier 31; int overflow wraps silently. For an offer hash h, isAuthorized true and a
     * null transitionName, the result is 31 * (31 * (31 * (31 + h) + 1) + 0) + actionId. Since
     * setters mutate the map, an instance held in a hash-based collection must not be changed
     * afterwards.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getOffer() != null ? getOffer().hashCode() : 0);
      __result = 31 * __result + (getIsAuthorized() ? 1 : 0);
      __result = 31 * __result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    /**
     * Reads through the getters, so a null offer or transitionName prints as null.
     */
    @Override
    public String toString() {
      return "ActionGlobalOfferDetailsFragment(actionId=" + getActionId() + "){"
          + "offer=" + getOffer()
          + ", isAuthorized=" + getIsAuthorized()
          + ", transitionName=" + getTransitionName()
          + "}";
    }
  }

  /**
   * Home action with a single optional shouldRefresh flag. The map starts empty, so every member
   * here has to cope with the key being absent.
   */
  public static class ActionGlobalHomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalHomeFragment() {
    }

    /**
     * Stores the flag. From then on containsKey is true and the explicit value replaces the false
     * default in getArguments.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalHomeFragment setShouldRefresh(boolean shouldRefresh) {
      this.arguments.put("shouldRefresh", shouldRefresh);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes false for an absent key, so the receiver always finds shouldRefresh in the bundle.
      if (arguments.containsKey("shouldRefresh")) {
        boolean shouldRefresh = (boolean) arguments.get("shouldRefresh");
        __result.putBoolean("shouldRefresh", shouldRefresh);
      } else {
        __result.putBoolean("shouldRefresh", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_homeFragment;
    }

    /**
     * Unboxes the map entry directly. The members of this class check containsKey first, because
     * unboxing an absent entry throws NullPointerException. Other callers should read it only
     * after setShouldRefresh.
     */
    @SuppressWarnings("unchecked")
    public boolean getShouldRefresh() {
      return (boolean) arguments.get("shouldRefresh");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalHomeFragment that = (ActionGlobalHomeFragment) object;
      // An unset flag and a flag set to false are not equal. Key presence is compared first, even
      // though both produce false in the bundle.
      if (arguments.containsKey("shouldRefresh") != that.arguments.containsKey("shouldRefresh")) {
        return false;
      }
      if (arguments.containsKey("shouldRefresh") && getShouldRefresh() != that.getShouldRefresh()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Treats an absent flag as 0, the same as false, so an unset instance and a false instance
     * share a hash while equals still tells them apart. Unset gives 31 * (31 + 0) + actionId = 961
     * + actionId; true gives 31 * 32 + actionId = 992 + actionId.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (arguments.containsKey("shouldRefresh") && getShouldRefresh() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    /**
     * Prints false when the flag is unset, matching the bundle default rather than the raw map.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeFragment(actionId=" + getActionId() + "){"
          + "shouldRefresh=" + (arguments.containsKey("shouldRefresh") && getShouldRefresh())
          + "}";
    }
  }

  /**
   * Carries one required transactionId. The constructor guarantees the key exists and nothing
   * removes it, so getArguments always writes it and the getter always finds a string.
   */
  public static class ActionGlobalTransactionDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalTransactionDetailsFragment(@NonNull String transactionId) {
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
    }

    /**
     * Applies the same null rule as the constructor and returns this for chaining.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalTransactionDetailsFragment setTransactionId(@NonNull String transactionId) {
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // No default branch is needed here, because the constructor always stored the key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionId")) {
        String transactionId = (String) arguments.get("transactionId");
        __result.putString("transactionId", transactionId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_transactionDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransactionId() {
      return (String) arguments.get("transactionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalTransactionDetailsFragment that = (ActionGlobalTransactionDetailsFragment) object;
      if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
        return false;
      }
      if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For a transactionId hash t the result is 31 * (31 + t) + actionId, so equal strings give
     * equal hashes, in line with equals.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTransactionDetailsFragment(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + "}";
    }
  }

  /**
   * Carries an optional AuthAction. The factory sets nothing, so the bundle falls back to
   * AuthAction.NONE unless setAuthAction is called.
   */
  public static class ActionGlobalTutorialFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalTutorialFragment() {
    }

    /**
     * Rejects null, so once the key is present it always holds a real AuthAction.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalTutorialFragment setAuthAction(@NonNull AuthAction authAction) {
      if (authAction == null) {
        throw new IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authAction", authAction);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("authAction")) {
        AuthAction authAction = (AuthAction) arguments.get("authAction");
        // The class checks decide the Bundle method. An enum that is not Parcelable lands in the
        // Serializable branch, because every Java enum is Serializable.
        if (Parcelable.class.isAssignableFrom(AuthAction.class) || authAction == null) {
          __result.putParcelable("authAction", Parcelable.class.cast(authAction));
        } else if (Serializable.class.isAssignableFrom(AuthAction.class)) {
          __result.putSerializable("authAction", Serializable.class.cast(authAction));
        } else {
          throw new UnsupportedOperationException(AuthAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when the value was never set: AuthAction.NONE is written with putSerializable
        // under the same key.
        __result.putSerializable("authAction", AuthAction.NONE);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_tutorialFragment;
    }

    /**
     * Reads only the map, so it reflects setAuthAction and not the NONE default. That default
     * exists only in the bundle built by getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AuthAction getAuthAction() {
      return (AuthAction) arguments.get("authAction");
    }

    /**
     * Key presence is compared before values, so an unset action differs from one explicitly set
     * to NONE, even though both produce the same bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalTutorialFragment that = (ActionGlobalTutorialFragment) object;
      if (arguments.containsKey("authAction") != that.arguments.containsKey("authAction")) {
        return false;
      }
      if (getAuthAction() != null ? !getAuthAction().equals(that.getAuthAction()) : that.getAuthAction() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * An unset authAction contributes 0, which gives 961 + actionId.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getAuthAction() != null ? getAuthAction().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTutorialFragment(actionId=" + getActionId() + "){"
          + "authAction=" + getAuthAction()
          + "}";
    }
  }

  /**
   * Single nullable userInput argument. The constructor always stores the key, so the bundle
   * always has a userInput entry, null or not.
   */
  public static class ActionFragmentMoreToPrivacyAndTermsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToPrivacyAndTermsFragment(UserInputItem userInput) {
      this.arguments.put("userInput", userInput);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMoreToPrivacyAndTermsFragment setUserInput(UserInputItem userInput) {
      this.arguments.put("userInput", userInput);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userInput")) {
        UserInputItem userInput = (UserInputItem) arguments.get("userInput");
        // A null userInput takes the parcelable branch and is stored as a null parcelable. A
        // non-null value goes through the Parcelable, then Serializable, check on UserInputItem.
        if (Parcelable.class.isAssignableFrom(UserInputItem.class) || userInput == null) {
          __result.putParcelable("userInput", Parcelable.class.cast(userInput));
        } else if (Serializable.class.isAssignableFrom(UserInputItem.class)) {
          __result.putSerializable("userInput", Serializable.class.cast(userInput));
        } else {
          throw new UnsupportedOperationException(UserInputItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentMore_to_privacyAndTermsFragment;
    }

    @SuppressWarnings("unchecked")
    public UserInputItem getUserInput() {
      return (UserInputItem) arguments.get("userInput");
    }

    /**
     * The null-safe comparison of userInput delegates to UserInputItem.equals, so whether two
     * actions are equal depends on how that class defines equality.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentMoreToPrivacyAndTermsFragment that = (ActionFragmentMoreToPrivacyAndTermsFragment) object;
      if (arguments.containsKey("userInput") != that.arguments.containsKey("userInput")) {
        return false;
      }
      if (getUserInput() != null ? !getUserInput().equals(that.getUserInput()) : that.getUserInput() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getUserInput() != null ? getUserInput().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMoreToPrivacyAndTermsFragment(actionId=" + getActionId() + "){"
          + "userInput=" + getUserInput()
          + "}";
    }
  }

  /**
   * Same shape as ActionGlobalTransactionDetailsFragment but with a different action id. Instances
   * of the two classes are never equal, because equals compares getClass().
   */
  public static class ActionTransactionsHistoryFragmentToTransactionDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTransactionsHistoryFragmentToTransactionDetailFragment(@NonNull String transactionId) {
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTransactionsHistoryFragmentToTransactionDetailFragment setTransactionId(
        @NonNull String transactionId) {
      // Rejects null exactly as the constructor does, keeping the key's value non-null for
      // getArguments.
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionId")) {
        String transactionId = (String) arguments.get("transactionId");
        __result.putString("transactionId", transactionId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_transactionsHistoryFragment_to_transactionDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransactionId() {
      return (String) arguments.get("transactionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTransactionsHistoryFragmentToTransactionDetailFragment that = (ActionTransactionsHistoryFragmentToTransactionDetailFragment) object;
      if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
        return false;
      }
      if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the string hash with this class's own action id, so the same transactionId hashes
     * differently from the global transaction action.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionTransactionsHistoryFragmentToTransactionDetailFragment(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + "}";
    }
  }

  /**
   * Two arguments: a required station set in the constructor, and an optional
   * hideSelectStoreButton that exists in the map only after its setter runs.
   */
  public static class ActionFragmentStationsToStationDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentStationsToStationDetails(Station station) {
      // station is null-checked at run time even though the parameter is not annotated, and
      // callers get IllegalArgumentException for null.
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("station", station);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentStationsToStationDetails setStation(Station station) {
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("station", station);
      return this;
    }

    /**
     * Adds the optional flag. Before this call the key is absent and getArguments writes false for
     * it.
     */
    @SuppressWarnings("unchecked")
    public ActionFragmentStationsToStationDetails setHideSelectStoreButton(
        boolean hideSelectStoreButton) {
      this.arguments.put("hideSelectStoreButton", hideSelectStoreButton);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("station")) {
        Station station = (Station) arguments.get("station");
        // Chooses the Bundle method from the interfaces Station implements. A type with neither
        // Parcelable nor Serializable fails with UnsupportedOperationException when the bundle is
        // built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(Station.class) || station == null) {
          __result.putParcelable("station", Parcelable.class.cast(station));
        } else if (Serializable.class.isAssignableFrom(Station.class)) {
          __result.putSerializable("station", Serializable.class.cast(station));
        } else {
          throw new UnsupportedOperationException(Station.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Writes false for a missing flag, so the receiver always finds the key.
      if (arguments.containsKey("hideSelectStoreButton")) {
        boolean hideSelectStoreButton = (boolean) arguments.get("hideSelectStoreButton");
        __result.putBoolean("hideSelectStoreButton", hideSelectStoreButton);
      } else {
        __result.putBoolean("hideSelectStoreButton", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentStations_to_stationDetails;
    }

    @SuppressWarnings("unchecked")
    public Station getStation() {
      return (Station) arguments.get("station");
    }

    /**
     * Precondition: setHideSelectStoreButton has been called. With the key absent, unboxing the
     * null entry throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getHideSelectStoreButton() {
      return (boolean) arguments.get("hideSelectStoreButton");
    }

    /**
     * Compares key presence and then the value for each argument in turn, and finally the action
     * id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentStationsToStationDetails that = (ActionFragmentStationsToStationDetails) object;
      if (arguments.containsKey("station") != that.arguments.containsKey("station")) {
        return false;
      }
      if (getStation() != null ? !getStation().equals(that.getStation()) : that.getStation() != null) {
        return false;
      }
      if (arguments.containsKey("hideSelectStoreButton") != that.arguments.containsKey("hideSelectStoreButton")) {
        return false;
      }
      if (getHideSelectStoreButton() != that.getHideSelectStoreButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds station, the flag and the action id: for a station hash s and flag value f (1 or 0)
     * the result is 31 * (31 * (31 + s) + f) + actionId.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getStation() != null ? getStation().hashCode() : 0);
      __result = 31 * __result + (getHideSelectStoreButton() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionFragmentStationsToStationDetails(actionId=" + getActionId() + "){"
          + "station=" + getStation()
          + ", hideSelectStoreButton=" + getHideSelectStoreButton()
          + "}";
    }
  }

  /**
   * Same arguments and defaults as ActionFragmentStationsToStationDetails, with a different action
   * id. equals never matches across the two classes, because it compares getClass().
   */
  public static class ActionGlobalStationDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalStationDetails(Station station) {
      // Rejects a null station with IllegalArgumentException, so the stored station is never null.
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("station", station);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalStationDetails setStation(Station station) {
      if (station == null) {
        throw new IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("station", station);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionGlobalStationDetails setHideSelectStoreButton(boolean hideSelectStoreButton) {
      this.arguments.put("hideSelectStoreButton", hideSelectStoreButton);
      return this;
    }

    /**
     * Follows the same rules as the station-details action above: Parcelable, then Serializable,
     * else UnsupportedOperationException for station, and false for an unset flag.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("station")) {
        Station station = (Station) arguments.get("station");
        if (Parcelable.class.isAssignableFrom(Station.class) || station == null) {
          __result.putParcelable("station", Parcelable.class.cast(station));
        } else if (Serializable.class.isAssignableFrom(Station.class)) {
          __result.putSerializable("station", Serializable.class.cast(station));
        } else {
          throw new UnsupportedOperationException(Station.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("hideSelectStoreButton")) {
        boolean hideSelectStoreButton = (boolean) arguments.get("hideSelectStoreButton");
        __result.putBoolean("hideSelectStoreButton", hideSelectStoreButton);
      } else {
        __result.putBoolean("hideSelectStoreButton", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_station_details;
    }

    @SuppressWarnings("unchecked")
    public Station getStation() {
      return (Station) arguments.get("station");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideSelectStoreButton() {
      // Same precondition as the other flag getters: the setter must have run, since an absent
      // entry cannot be unboxed.
      return (boolean) arguments.get("hideSelectStoreButton");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalStationDetails that = (ActionGlobalStationDetails) object;
      if (arguments.containsKey("station") != that.arguments.containsKey("station")) {
        return false;
      }
      if (getStation() != null ? !getStation().equals(that.getStation()) : that.getStation() != null) {
        return false;
      }
      if (arguments.containsKey("hideSelectStoreButton") != that.arguments.containsKey("hideSelectStoreButton")) {
        return false;
      }
      if (getHideSelectStoreButton() != that.getHideSelectStoreButton()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getStation() != null ? getStation().hashCode() : 0);
      __result = 31 * __result + (getHideSelectStoreButton() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionGlobalStationDetails(actionId=" + getActionId() + "){"
          + "station=" + getStation()
          + ", hideSelectStoreButton=" + getHideSelectStoreButton()
          + "}";
    }
  }

  /**
   * One nullable promocode argument. The constructor stores it, so the key is always present and
   * the bundle always carries it, possibly as null.
   */
  public static class ActionMoreFragmentToRedeemPromoCodeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMoreFragmentToRedeemPromoCodeFragment(String promocode) {
      this.arguments.put("promocode", promocode);
    }

    /**
     * Accepts null without checking it and returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    public ActionMoreFragmentToRedeemPromoCodeFragment setPromocode(String promocode) {
      this.arguments.put("promocode", promocode);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("promocode")) {
        String promocode = (String) arguments.get("promocode");
        __result.putString("promocode", promocode);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_moreFragment_to_redeemPromoCodeFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPromocode() {
      return (String) arguments.get("promocode");
    }

    /**
     * Null promocodes on both sides compare equal, while a null on only one side makes the actions
     * unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMoreFragmentToRedeemPromoCodeFragment that = (ActionMoreFragmentToRedeemPromoCodeFragment) object;
      if (arguments.containsKey("promocode") != that.arguments.containsKey("promocode")) {
        return false;
      }
      if (getPromocode() != null ? !getPromocode().equals(that.getPromocode()) : that.getPromocode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * A null promocode contributes 0, which gives 961 + actionId.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getPromocode() != null ? getPromocode().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionMoreFragmentToRedeemPromoCodeFragment(actionId=" + getActionId() + "){"
          + "promocode=" + getPromocode()
          + "}";
    }
  }

  /**
   * One required loyaltyCard, checked for null in both the constructor and setLoyaltyCard, so the
   * stored value is never null.
   */
  public static class ActionFragmentMoreToLoyaltyCardDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToLoyaltyCardDetailsFragment(LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMoreToLoyaltyCardDetailsFragment setLoyaltyCard(LoyaltyCard loyaltyCard) {
      if (loyaltyCard == null) {
        throw new IllegalArgumentException("Argument \"loyaltyCard\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loyaltyCard", loyaltyCard);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("loyaltyCard")) {
        LoyaltyCard loyaltyCard = (LoyaltyCard) arguments.get("loyaltyCard");
        // The Bundle method follows the interfaces LoyaltyCard implements. If it implements
        // neither, building the bundle throws UnsupportedOperationException instead of silently
        // dropping the card.
        if (Parcelable.class.isAssignableFrom(LoyaltyCard.class) || loyaltyCard == null) {
          __result.putParcelable("loyaltyCard", Parcelable.class.cast(loyaltyCard));
        } else if (Serializable.class.isAssignableFrom(LoyaltyCard.class)) {
          __result.putSerializable("loyaltyCard", Serializable.class.cast(loyaltyCard));
        } else {
          throw new UnsupportedOperationException(LoyaltyCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentMore_to_loyaltyCardDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public LoyaltyCard getLoyaltyCard() {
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
      ActionFragmentMoreToLoyaltyCardDetailsFragment that = (ActionFragmentMoreToLoyaltyCardDetailsFragment) object;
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
     * For a card hash c the result is 31 * (31 + c) + actionId.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getLoyaltyCard() != null ? getLoyaltyCard().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMoreToLoyaltyCardDetailsFragment(actionId=" + getActionId() + "){"
          + "loyaltyCard=" + getLoyaltyCard()
          + "}";
    }
  }

  /**
   * Carries one optional isFromMore flag, which stays unset until setIsFromMore runs.
   */
  public static class ActionFragmentMoreToPaymentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToPaymentsFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMoreToPaymentsFragment setIsFromMore(boolean isFromMore) {
      this.arguments.put("isFromMore", isFromMore);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes false for an unset flag, so the key is always in the bundle.
      if (arguments.containsKey("isFromMore")) {
        boolean isFromMore = (boolean) arguments.get("isFromMore");
        __result.putBoolean("isFromMore", isFromMore);
      } else {
        __result.putBoolean("isFromMore", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentMore_to_paymentsFragment;
    }

    /**
     * Precondition: setIsFromMore has been called, since unboxing an absent entry throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromMore() {
      return (boolean) arguments.get("isFromMore");
    }

    /**
     * An unset flag and an explicit false differ in key presence and so are not equal, though
     * their bundles are identical.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentMoreToPaymentsFragment that = (ActionFragmentMoreToPaymentsFragment) object;
      if (arguments.containsKey("isFromMore") != that.arguments.containsKey("isFromMore")) {
        return false;
      }
      if (getIsFromMore() != that.getIsFromMore()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getIsFromMore() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMoreToPaymentsFragment(actionId=" + getActionId() + "){"
          + "isFromMore=" + getIsFromMore()
          + "}";
    }
  }

  /**
   * Carries one optional string stored under transition_name. When it is unset, the bundle gets
   * the literal loyalty.
   */
  public static class ActionFragmentMoreToCheckRewardsCardExistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToCheckRewardsCardExistFragment() {
    }

    /**
     * Rejects null, and the error message names the underscore key rather than the Java parameter
     * name.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMoreToCheckRewardsCardExistFragment setTransitionName(
        @NonNull String transitionName) {
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transition_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transition_name", transitionName);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The receiving side must read the underscore key, and the default branch writes loyalty
      // under that same key.
      if (arguments.containsKey("transition_name")) {
        String transitionName = (String) arguments.get("transition_name");
        __result.putString("transition_name", transitionName);
      } else {
        __result.putString("transition_name", "loyalty");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentMore_to_checkRewardsCardExistFragment;
    }

    /**
     * Reads the map only. Before setTransitionName runs it returns null, while getArguments would
     * supply loyalty.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransitionName() {
      return (String) arguments.get("transition_name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentMoreToCheckRewardsCardExistFragment that = (ActionFragmentMoreToCheckRewardsCardExistFragment) object;
      if (arguments.containsKey("transition_name") != that.arguments.containsKey("transition_name")) {
        return false;
      }
      if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * An unset name contributes 0, so the result is 961 + actionId.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMoreToCheckRewardsCardExistFragment(actionId=" + getActionId() + "){"
          + "transitionName=" + getTransitionName()
          + "}";
    }
  }

  /**
   * Three arguments: userPaymentSourceId and wallet, both set by the constructor, and an optional
   * isPreferred flag. The int id is boxed into the raw map and unboxed again when it is read.
   */
  public static class ActionFragmentMoreToCardDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Neither argument is null-checked. A null wallet is kept and later written as a null
     * parcelable.
     */
    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToCardDetailsFragment(int userPaymentSourceId, Wallet wallet) {
      this.arguments.put("userPaymentSourceId", userPaymentSourceId);
      this.arguments.put("wallet", wallet);
    }

    @SuppressWarnings("unchecked")
    public ActionFragmentMoreToCardDetailsFragment setUserPaymentSourceId(int userPaymentSourceId) {
      this.arguments.put("userPaymentSourceId", userPaymentSourceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionFragmentMoreToCardDetailsFragment setWallet(Wallet wallet) {
      this.arguments.put("wallet", wallet);
      return this;
    }

    /**
     * Adds the optional flag, replacing the false default that getArguments writes when it is
     * absent.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMoreToCardDetailsFragment setIsPreferred(boolean isPreferred) {
      this.arguments.put("isPreferred", isPreferred);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userPaymentSourceId")) {
        // Unboxes the stored Integer back to int. The constructor always stored it, so the entry
        // is present.
        int userPaymentSourceId = (int) arguments.get("userPaymentSourceId");
        __result.putInt("userPaymentSourceId", userPaymentSourceId);
      }
      if (arguments.containsKey("wallet")) {
        Wallet wallet = (Wallet) arguments.get("wallet");
        // Wallet goes through the same choice of Parcelable, Serializable or
        // UnsupportedOperationException, and a null wallet takes the parcelable branch.
        if (Parcelable.class.isAssignableFrom(Wallet.class) || wallet == null) {
          __result.putParcelable("wallet", Parcelable.class.cast(wallet));
        } else if (Serializable.class.isAssignableFrom(Wallet.class)) {
          __result.putSerializable("wallet", Serializable.class.cast(wallet));
        } else {
          throw new UnsupportedOperationException(Wallet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isPreferred")) {
        boolean isPreferred = (boolean) arguments.get("isPreferred");
        __result.putBoolean("isPreferred", isPreferred);
      } else {
        __result.putBoolean("isPreferred", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentMore_to_cardDetailsFragment;
    }

    /**
     * The constructor always stores the id, so this unboxing always finds a value.
     */
    @SuppressWarnings("unchecked")
    public int getUserPaymentSourceId() {
      return (int) arguments.get("userPaymentSourceId");
    }

    @SuppressWarnings("unchecked")
    public Wallet getWallet() {
      return (Wallet) arguments.get("wallet");
    }

    /**
     * Precondition: setIsPreferred has been called, because an absent entry cannot be unboxed to
     * boolean.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsPreferred() {
      return (boolean) arguments.get("isPreferred");
    }

    /**
     * Checks key presence and then value for each of the three arguments in turn, and last the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentMoreToCardDetailsFragment that = (ActionFragmentMoreToCardDetailsFragment) object;
      if (arguments.containsKey("userPaymentSourceId") != that.arguments.containsKey("userPaymentSourceId")) {
        return false;
      }
      if (getUserPaymentSourceId() != that.getUserPaymentSourceId()) {
        return false;
      }
      if (arguments.containsKey("wallet") != that.arguments.containsKey("wallet")) {
        return false;
      }
      if (getWallet() != null ? !getWallet().equals(that.getWallet()) : that.getWallet() != null) {
        return false;
      }
      if (arguments.containsKey("isPreferred") != that.arguments.containsKey("isPreferred")) {
        return false;
      }
      if (getIsPreferred() != that.getIsPreferred()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the id, wallet, flag and action id, starting from 1. For userPaymentSourceId 5, a null
     * wallet and isPreferred true: 31 + 5 = 36, then 36 * 31 + 0 = 1116, then 1116 * 31 + 1 =
     * 34597, giving 34597 * 31 + actionId = 1072507 + actionId.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + getUserPaymentSourceId();
      __result = 31 * __result + (getWallet() != null ? getWallet().hashCode() : 0);
      __result = 31 * __result + (getIsPreferred() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionFragmentMoreToCardDetailsFragment(actionId=" + getActionId() + "){"
          + "userPaymentSourceId=" + getUserPaymentSourceId()
          + ", wallet=" + getWallet()
          + ", isPreferred=" + getIsPreferred()
          + "}";
    }
  }

  /**
   * Carries one required url string. The constructor and setUrl both reject null, so the key
   * always holds a non-null string.
   */
  public static class ActionFragmentMoreToP66WebFlowFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentMoreToP66WebFlowFragment(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentMoreToP66WebFlowFragment setUrl(@NonNull String url) {
      // Applies the same null rule as the constructor, so the getter's value stays non-null after
      // any update.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default branch is needed, because the constructor guarantees the url key exists.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentMore_to_p66WebFlowFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentMoreToP66WebFlowFragment that = (ActionFragmentMoreToP66WebFlowFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For a url hash u the result is 31 * (31 + u) + actionId.
     */
    @Override
    public int hashCode() {
      int __result = 1;
      __result = 31 * __result + (getUrl() != null ? getUrl().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    /**
     * Embeds the full url in the returned text, so logging this object also logs the address it
     * carries.
     */
    @Override
    public String toString() {
      return "ActionFragmentMoreToP66WebFlowFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }
}
