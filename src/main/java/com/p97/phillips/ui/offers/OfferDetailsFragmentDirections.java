/*
 * Collects the navigation actions that the offer details screen can start, each as a static method
 * returning NavDirections for a NavController. Exactly two of them are local: they wrap an action
 * id from R in a new ActionOnlyNavDirections, a library type that pairs the id with an empty
 * arguments bundle. All the others pass their arguments, in order and unchanged, to the same-named
 * factory on NavigationDirections and return its object as given. The class keeps no fields, so no
 * call depends on an earlier one.
 */
package com.p97.phillips.ui.offers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

public class OfferDetailsFragmentDirections {
  /**
   * The private constructor blocks instantiation, so callers use the static methods directly.
   */
  private OfferDetailsFragmentDirections() {
  }

  /**
   * A new ActionOnlyNavDirections is made on each call and carries no arguments, so the payments
   * destination receives an empty bundle from this action. The id is a resource constant, so
   * renaming the action in the navigation resource breaks this line at build time.
   */
  @NonNull
  public static NavDirections actionOfferDetailsFragmentToPaymentsFragment() {
    return new ActionOnlyNavDirections(R.id.action_offerDetailsFragment_to_paymentsFragment);
  }

  /**
   * This is built the same way as the payments action, from its own R.id constant and with no
   * arguments to pass.
   */
  @NonNull
  public static NavDirections actionOfferDetailsFragmentToBimNavigation() {
    return new ActionOnlyNavDirections(R.id.action_offerDetailsFragment_to_bimNavigation);
  }

  /**
   * Unlike the two local actions above, this method and every one below it owns no action id. The
   * offer, the flag and the transition name go to NavigationDirections in the order received.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean passedUltimateAuthorization,
      @NonNull String sharedElementTransitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, passedUltimateAuthorization, sharedElementTransitionName);
  }

  @NonNull
  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment(
      ) {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  @NonNull
  public static NavigationDirections.ActionGlobalHomeFragment actionGlobalHomeFragment(
      ) {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * No check on transactionId happens here, so an empty string is forwarded just as a real id
   * would be.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      @NonNull String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment(
      ) {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      @Nullable UserInputItem selectedItem) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(selectedItem);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSettingsFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  @NonNull
  public static NavDirections actionFragmentStationsToNavStationsFilter(
      ) {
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
   * promoCode may be null, and the wrapper forwards it without substituting a default.
   */
  @NonNull
  public static NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      @Nullable String promoCode) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment(promoCode);
  }

  @NonNull
  public static NavDirections actionMoreFragmentToSettingsHelpFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  @NonNull
  public static NavDirections actionMoreFragmentToAboutFragment(
      ) {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  /**
   * Despite the plural parameter name, one LoyaltyCard object is taken and handed on.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      @NonNull LoyaltyCard loyaltyCards) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCards);
  }

  @NonNull
  public static NavigationDirections.ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  @NonNull
  public static NavDirections actionFragmentWalletToPaymentsFragment(
      ) {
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
   * The int id comes before walletItem, matching the NavigationDirections factory. Because the two
   * types differ, an accidental swap is a compile error.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int id, @NonNull Wallet walletItem) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(id, walletItem);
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
   * The url string reaches NavigationDirections with no parsing, encoding or validation in
   * between.
   */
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
}
