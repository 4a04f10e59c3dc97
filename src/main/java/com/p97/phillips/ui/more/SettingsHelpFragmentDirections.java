/*
 * Provides the navigation actions available from the help settings screen. Two actions belong to
 * this screen and carry no arguments, so each is just an ActionOnlyNavDirections wrapping a
 * resource action id. Every other method passes its arguments unchanged to the same-named
 * NavigationDirections method and returns that result. The class is stateless, and its results are
 * androidx NavDirections for NavController.navigate.
 */
package com.p97.phillips.ui.more;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

public class SettingsHelpFragmentDirections {
    /**
     * The private constructor blocks instantiation; every member is static.
     */
    private SettingsHelpFragmentDirections() {
    }

    /**
     * ActionOnlyNavDirections carries only the action id, and its getArguments returns an empty
     * Bundle. A new instance is made on each call.
     */
    public static NavDirections actionSettingsHelpFragmentToTutorialsFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsHelpFragment_to_tutorialsFragment);
    }

    /**
     * Has the same shape as the tutorials action but wraps a different action id, so its target is
     * whatever the navigation graph binds to that id.
     */
    public static NavDirections actionSettingsHelpFragmentToDevModeFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsHelpFragment_to_devModeFragment);
    }

    /**
     * offer, isAuthorized and transitionName are forwarded unchanged, with no null check here.
     */
    public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(Offer offer, boolean isAuthorized, String transitionName) {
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
     * transactionId is passed through as given; empty or null values are not rejected at this
     * layer.
     */
    public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(String transactionId) {
        return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
    }

    public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
        return NavigationDirections.actionGlobalTutorialFragment();
    }

    /**
     * The UserInputItem is forwarded by reference and is not copied or inspected here.
     */
    public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(UserInputItem userInput) {
        return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInput);
    }

    public static NavDirections actionMoreFragmentToSettingsFragment() {
        return NavigationDirections.actionMoreFragmentToSettingsFragment();
    }

    public static NavDirections actionFragmentStationsToNavStationsFilter() {
        return NavigationDirections.actionFragmentStationsToNavStationsFilter();
    }

    public static NavigationDirections.ActionTransactionsHistoryFragmentToTransactionDetailFragment actionTransactionsHistoryFragmentToTransactionDetailFragment(String transactionId) {
        return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
    }

    public static NavigationDirections.ActionFragmentStationsToStationDetails actionFragmentStationsToStationDetails(Station station) {
        return NavigationDirections.actionFragmentStationsToStationDetails(station);
    }

    public static NavigationDirections.ActionMoreFragmentToRedeemPromoCodeFragment actionMoreFragmentToRedeemPromoCodeFragment(String promocode) {
        return NavigationDirections.actionMoreFragmentToRedeemPromoCodeFragment(promocode);
    }

    /**
     * This action is still reachable from the help screen because all forwarded actions are
     * exposed here, whatever the current screen.
     */
    public static NavDirections actionMoreFragmentToSettingsHelpFragment() {
        return NavigationDirections.actionMoreFragmentToSettingsHelpFragment();
    }

    public static NavDirections actionMoreFragmentToAboutFragment() {
        return NavigationDirections.actionMoreFragmentToAboutFragment();
    }

    public static NavigationDirections.ActionFragmentMoreToLoyaltyCardDetailsFragment actionFragmentMoreToLoyaltyCardDetailsFragment(LoyaltyCard loyaltyCard) {
        return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
    }

    public static NavigationDirections.ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment() {
        return NavigationDirections.actionFragmentMoreToPaymentsFragment();
    }

    public static NavDirections actionFragmentWalletToPaymentsFragment() {
        return NavigationDirections.actionFragmentWalletToPaymentsFragment();
    }

    public static NavDirections actionFragmentMoreToReferFriend() {
        return NavigationDirections.actionFragmentMoreToReferFriend();
    }

    public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment() {
        return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
    }

    /**
     * The int id cannot be null; wallet is passed on without validation.
     */
    public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(int userPaymentSourceId, Wallet wallet) {
        return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
    }

    public static NavigationDirections.ActionGlobalStationDetails actionGlobalStationDetails(Station station) {
        return NavigationDirections.actionGlobalStationDetails(station);
    }

    public static NavDirections actionGlobalStationsFilter() {
        return NavigationDirections.actionGlobalStationsFilter();
    }

    /**
     * url is forwarded without parsing or checks.
     */
    public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(String url) {
        return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
    }

    public static NavDirections actionGlobalSplashFragment() {
        return NavigationDirections.actionGlobalSplashFragment();
    }

    public static NavDirections actionGlobalInbox() {
        // Returns a plain NavDirections, since the action takes no arguments.
        return NavigationDirections.actionGlobalInbox();
    }
}
