/*
 * Navigation action factories for the success message screen. Every method passes its arguments
 * unchanged and in order to the same-named method on NavigationDirections and returns that result.
 * Code on this screen can therefore reach the shared actions through its own directions class.
 * Actions that take arguments, and a few that do not, return a nested NavigationDirections action
 * type, while the rest return plain NavDirections.
 */
package com.p97.phillips.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

public class SuccessMessageFragmentDirections {
  /**
   * Private constructor, because the class only holds static factories.
   */
  private SuccessMessageFragmentDirections() {
  }

  /**
   * The offer, authorization flag and transition name are passed in that order with no checks.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      Offer offer, boolean isAuthorized, String transitionName) {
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

  /**
   * Takes no arguments but still returns the nested action type rather than NavDirections, so
   * callers keep that type.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * The transaction id is passed as given, with no null or empty check here.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  /**
   * The user input item goes straight through to the privacy and terms action.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      UserInputItem userInput) {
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

  /**
   * Same transaction id argument as the global transaction details action, but built by a
   * different NavigationDirections method.
   */
  @NonNull
  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  /**
   * The station object is passed through unchanged.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  /**
   * The promo code string is forwarded as given.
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

  /**
   * The loyalty card is handed unchanged to the card details action.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  /**
   * An empty parameter list, yet it still returns a specific action type.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment(
      ) {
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
   * The payment source id comes first and the wallet second, matching the order
   * NavigationDirections expects.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
  }

  /**
   * A global counterpart to the stations-to-details action, also taking a single station.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * The URL string is forwarded as given to the web flow action.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  @NonNull
  public static NavDirections actionGlobalSplashFragment() {
    return NavigationDirections.actionGlobalSplashFragment();
  }

  /**
   * Like the other parameterless actions, it returns NavDirections directly.
   */
  @NonNull
  public static NavDirections actionGlobalInbox() {
    return NavigationDirections.actionGlobalInbox();
  }
}
