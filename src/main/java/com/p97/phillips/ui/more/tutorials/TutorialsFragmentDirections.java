/*
 * Hands the tutorials screen a set of static factories, one per navigation action it can fire,
 * each yielding a NavDirections value for a NavController to navigate with. Every method here only
 * forwards its arguments, in the same order and without change, to the same-named static method on
 * NavigationDirections, and returns that result untouched. Nothing is stored, so calls need no
 * order and may repeat freely. If a factory on NavigationDirections changes its parameters, the
 * matching method here stops compiling, which keeps the two in step.
 */
package com.p97.phillips.ui.more.tutorials;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

public class TutorialsFragmentDirections {
  /**
   * The constructor is private so no instance can be made; every member is static and there is no
   * state to hold.
   */
  private TutorialsFragmentDirections() {
  }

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

  /**
   * This returns the nested type from NavigationDirections even though it takes no arguments, so
   * the declared return type here must change if that factory's return type does.
   */
  @NonNull
  public static NavigationDirections.ActionGlobalHomeFragment actionGlobalHomeFragment(
      ) {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * An empty or malformed transactionId is forwarded as is, because this wrapper performs no
   * check.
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
   * A null promoCode is likewise accepted and passed on, with no default value put in its place.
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
   * One LoyaltyCard is forwarded under the parameter name loyaltyCards; the plural name does not
   * mean a collection.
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
   * id comes first and walletItem second, matching the NavigationDirections factory. Their types
   * differ, so a swapped call fails to compile.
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
   * The url is forwarded as a plain string, with no parsing, encoding or validation on the way.
   */
  @NonNull
  public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      @NonNull String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  /**
   * Like the other actions that take no arguments, this returns whatever NavigationDirections
   * builds, typed only as NavDirections.
   */
  @NonNull
  public static NavDirections actionGlobalSplashFragment() {
    return NavigationDirections.actionGlobalSplashFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInbox() {
    return NavigationDirections.actionGlobalInbox();
  }
}
