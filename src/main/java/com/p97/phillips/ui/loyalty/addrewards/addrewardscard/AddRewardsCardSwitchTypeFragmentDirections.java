/*
 * Builds the navigation requests that can be made from the screen where the user picks how to
 * identify a rewards card. Two actions defined here lead to the first step of entry, one by card
 * number and one by phone number; every other static method forwards to NavigationDirections. The
 * two local actions wrap only a resource id in ActionOnlyNavDirections, so they pass no arguments
 * to their destinations. The screen picks one of them and hands it to a NavController, and no
 * state is kept between calls.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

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

public class AddRewardsCardSwitchTypeFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods and is never
   * instantiated.
   */
  private AddRewardsCardSwitchTypeFragmentDirections() {
  }

  /**
   * A new ActionOnlyNavDirections is created on each call. It carries only the action id, so the
   * destination receives an empty argument Bundle.
   */
  public static NavDirections actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1CardNumberFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_addRewardsCardSwitchTypeFragment_to_addRewardsCardStep1CardNumberFragment);
  }

  /**
   * This is the phone-number counterpart of the card-number action above. It also has no
   * arguments, and the two differ only in the resource id.
   */
  public static NavDirections actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1PhoneNumberFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_addRewardsCardSwitchTypeFragment_to_addRewardsCardStep1PhoneNumberFragment);
  }

  /**
   * This method and all the ones after it delegate to NavigationDirections with the same
   * parameters, so their argument handling and action ids are defined there, not here.
   */
  public static ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(Offer offer,
      boolean isAuthorized, String transitionName) {
    return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
  }

  public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
    return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
  }

  public static NavDirections actionGlobalMapFragment() {
    return NavigationDirections.actionGlobalMapFragment();
  }

  public static ActionGlobalHomeFragment actionGlobalHomeFragment() {
    return NavigationDirections.actionGlobalHomeFragment();
  }

  public static ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(
      String transactionId) {
    return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
  }

  public static ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
    return NavigationDirections.actionGlobalTutorialFragment();
  }

  /**
   * The UserInputItem is passed to NavigationDirections as given, and any checking of it happens
   * in that class.
   */
  public static ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(
      UserInputItem userInput) {
    return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
  }

  public static NavDirections actionMoreFragmentToSettingsFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsFragment();
  }

  public static NavDirections actionFragmentStationsToNavStationsFilter() {
    return NavigationDirections.actionFragmentStationsToNavStationsFilter();
  }

  public static ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(
      String transactionId) {
    return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
  }

  public static ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(
      Station station) {
    return NavigationDirections.actionFragmentStationsToStationDetails(station);
  }

  /**
   * The promo code string is forwarded without any change or checking.
   */
  public static ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(
      String promocode) {
    return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment(promocode);
  }

  public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
    return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
  }

  public static NavDirections actionMoreFragmentToAboutFragment() {
    return NavigationDirections.actionMoreFragmentToAboutFragment();
  }

  public static ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(
      LoyaltyCard loyaltyCard) {
    return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
  }

  public static ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment() {
    return NavigationDirections.actionFragmentMoreToPaymentsFragment();
  }

  public static NavDirections actionFragmentWalletToPaymentsFragment() {
    return NavigationDirections.actionFragmentWalletToPaymentsFragment();
  }

  public static NavDirections actionFragmentMoreToReferFriend() {
    return NavigationDirections.actionFragmentMoreToReferFriend();
  }

  public static ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment(
      ) {
    return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
  }

  /**
   * userPaymentSourceId is a primitive int, so unlike the object parameters it cannot be null. The
   * wallet is forwarded as given.
   */
  public static ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
      int userPaymentSourceId, Wallet wallet) {
    return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
  }

  public static ActionGlobalStationDetails actionGlobalStationDetails(Station station) {
    return NavigationDirections.actionGlobalStationDetails(station);
  }

  public static NavDirections actionGlobalStationsFilter() {
    return NavigationDirections.actionGlobalStationsFilter();
  }

  /**
   * The url is forwarded unchanged, and any handling of it is done by NavigationDirections and the
   * destination screen.
   */
  public static ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(
      String url) {
    return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
  }

  public static NavDirections actionGlobalSplashFragment() {
    return NavigationDirections.actionGlobalSplashFragment();
  }

  /**
   * Like the other forwarding methods that take no parameters, this returns a plain NavDirections
   * from NavigationDirections.
   */
  public static NavDirections actionGlobalInbox() {
    return NavigationDirections.actionGlobalInbox();
  }
}
