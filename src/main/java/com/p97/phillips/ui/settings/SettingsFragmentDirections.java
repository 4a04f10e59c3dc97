/*
 * Builds the navigation actions available from the settings screen. Five methods reach screens
 * opened from settings: each wraps one action id from R.id in a new ActionOnlyNavDirections, which
 * carries no arguments. The rest pass their arguments unchanged to NavigationDirections and match
 * the shared set in DevModeFragmentDirections and ThemeFragmentDirections. No state is held and
 * every call returns a fresh object, so results can be built and thrown away freely before being
 * handed to a NavController.
 */
package com.p97.phillips.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

public class SettingsFragmentDirections {
  /**
   * Private, so only the static factory methods are usable and no instance can be made.
   */
  private SettingsFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections holds just the action id and reports an empty Bundle as its arguments,
   * so the profile screen gets no arguments through this action.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionFragmentSettingsToNotificationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_notificationsFragment);
  }

  /**
   * The action id is an R.id constant checked when the code compiles. If the action is dropped
   * from the navigation resources, this line stops compiling rather than failing at navigation
   * time.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToDevModeFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_devModeFragment);
  }

  /**
   * These ids start with settingsFragment while the three above start with fragmentSettings. Each
   * method must keep the exact R.id name, because the Java method name plays no part in the
   * lookup.
   */
  @NonNull
  public static NavDirections actionSettingsFragmentToSecurityFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_securityFragment);
  }

  /**
   * Like the other four local actions, this builds a new ActionOnlyNavDirections on each call
   * rather than reusing one.
   */
  @NonNull
  public static NavDirections actionSettingsFragmentToThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_themeFragment);
  }

  @NonNull
  public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
      @NonNull Offer offer, boolean needLogIn, @NonNull String sharedItem) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, needLogIn, sharedItem);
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
      @NonNull String transaction) {
    // The transaction string is handed on untouched; its argument key is set in
    // NavigationDirections.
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
   * This and actionGlobalStationDetails both take a Station but call different methods in
   * NavigationDirections, so callers choose between them by name.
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
   * Takes nothing, yet keeps the concrete NavigationDirections return type rather than plain
   * NavDirections.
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
   * The int cannot be null, and any value, zero or negative, passes with the Wallet without a
   * check here.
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
   * The String is forwarded as given, with no reading or checking in this class.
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

  @NonNull
  public static NavDirections actionGlobalInbox() {
    // Each call yields a new object from NavigationDirections; nothing is cached here.
    return NavigationDirections.actionGlobalInbox();
  }
}
