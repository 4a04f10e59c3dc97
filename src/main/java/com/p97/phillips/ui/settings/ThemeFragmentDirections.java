/*
 * Supplies, as static factory methods, the navigation actions that the theme screen can use. Each
 * returns a NavDirections for a NavController. Every method is a one-line pass-through to the
 * method of the same name in NavigationDirections, with arguments unchanged and no state kept, so
 * all ids, argument keys and destinations come from that class. The set and signatures are the
 * same as in DevModeFragmentDirections, and SettingsFragmentDirections repeats them after its own
 * settings actions. None of the methods here adds an action of its own.
 */
package com.p97.phillips.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

public class ThemeFragmentDirections {
  /**
   * Private, so no instance is made and only the static methods are used.
   */
  private ThemeFragmentDirections() {
  }

  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean needLogIn, @NonNull String sharedItem) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, needLogIn, sharedItem);
  }

  /**
   * Parameterless actions like this one are typed only as NavDirections, exposing just the action
   * id and arguments.
   */
  @NonNull
  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  /**
   * This returns the concrete nested type from NavigationDirections, so callers keep that type's
   * own members as well as the NavDirections interface.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * The transaction value is passed on unchanged, and NavigationDirections decides its argument
   * key.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transaction) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transaction);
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
      @NonNull String argWalletActivity) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(argWalletActivity);
  }

  /**
   * actionGlobalStationDetails further down also takes a Station, but it calls a different
   * NavigationDirections method, so the two are not treated as the same action.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  @NonNull
  public static NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      @NonNull String promocode) {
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
      @NonNull LoyaltyCard arg) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(arg);
  }

  /**
   * Has no parameters but still declares the nested NavigationDirections type as its return.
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
   * authNetPaymentId is a primitive int and so never null. Any value, including zero or negative
   * ones, goes on with the Wallet unchecked here.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int authNetPaymentId, @NonNull Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(authNetPaymentId, wallet);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(
      @NonNull Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  @NonNull
  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * The String argument is forwarded without being read or checked.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String arg) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(arg);
  }

  @NonNull
  public static NavDirections actionGlobalSplashFragment() {
    return NavigationDirections.actionGlobalSplashFragment();
  }

  /**
   * Like the rest, this builds a new object in NavigationDirections on each call, and nothing is
   * cached here.
   */
  @NonNull
  public static NavDirections actionGlobalInbox() {
    return NavigationDirections.actionGlobalInbox();
  }
}
