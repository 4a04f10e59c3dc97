/*
 * Gives the Google Pay ready screen a set of static factories for navigation actions. Each factory
 * hands its arguments unchanged, in the same order, to the NavigationDirections method of the same
 * name and returns that result. Nothing here holds state or checks an argument, so bundling of
 * arguments, action ids and any null checks all come from NavigationDirections. A caller picks a
 * factory and passes the returned object to navigation.
 */
package com.p97.phillips.ui.bottomnav.googlepayready;

import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

/**
 * Holds only static methods. Factories that have a typed counterpart return the specific
 * NavigationDirections nested type rather than plain NavDirections, so callers can reach that
 * type's own members without a cast.
 */
public class GooglePayReadyFragmentDirections {
  /**
   * Private, so the class is never instantiated and every use goes through the static methods.
   */
  private GooglePayReadyFragmentDirections() {
  }

  /**
   * Passes offer, isAuthorized and transitionName in their declared order; nothing here checks
   * offer or transitionName for null.
   */
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      Offer offer, boolean isAuthorized, String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  public static NavigationDirections.ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * The transaction id goes through as is; an empty or null id is not rejected at this layer.
   */
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  public static NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      String promocode) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment(promocode);
  }

  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  public static NavDirections actionMoreFragmentToAboutFragment() {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  /**
   * Returns the typed action even though it takes no parameters, matching the NavigationDirections
   * signature. Narrowing this return type to NavDirections would hide that type's members from
   * callers.
   */
  public static NavigationDirections.ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  public static NavDirections actionFragmentWalletToPaymentsFragment() {
    return NavigationDirections.actionFragmentWalletToPaymentsFragment();
  }

  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  /**
   * userPaymentSourceId is a primitive int, so it can never be null; wallet is forwarded without
   * any check.
   */
  public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
  }

  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * The url string is forwarded without parsing or validation here.
   */
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  public static NavDirections actionGlobalSplashFragment() {
    return NavigationDirections.actionGlobalSplashFragment();
  }

  /**
   * Like the other argument-free factories, this returns whatever NavigationDirections builds,
   * typed as plain NavDirections.
   */
  public static NavDirections actionGlobalInbox() {
    return NavigationDirections.actionGlobalInbox();
  }
}
