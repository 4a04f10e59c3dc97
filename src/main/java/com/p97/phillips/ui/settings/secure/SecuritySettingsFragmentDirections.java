/*
 * Collects the navigation actions reachable from the security settings screen as static factories
 * that return NavDirections objects for a NavController. Only the reset-password action is built
 * here, as an argument-free ActionOnlyNavDirections tied to a resource id. Every other method
 * forwards its arguments unchanged to the matching NavigationDirections method, so the shared
 * actions stay reachable under this class's name. No state is kept, and the methods may be called
 * in any order.
 */
package com.p97.phillips.ui.settings.secure;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

/**
 * Serves only as a namespace of static factories, so no instance ever holds data.
 */
public class SecuritySettingsFragmentDirections {
    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private SecuritySettingsFragmentDirections() {
    }

    /**
     * Builds a fresh object on each call that carries only the reset-password action id and an
     * empty argument set, so that destination receives no arguments from this action.
     */
    public static NavDirections actionSecurityFragmentToResetPasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_securityFragment_to_resetPasswordFragment);
    }

    /**
     * Passes the offer, the authorization flag and the transition name straight through; this
     * method checks none of them, so any validation happens in NavigationDirections.
     */
    public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(Offer offer, boolean isAuthorized, String transitionName) {
        return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
    }

    /**
     * Shared actions declared to return plain NavDirections expose only the action id and the
     * argument Bundle, so the caller has nothing to configure before navigating.
     */
    public static NavDirections actionUaMessageCenterFragmentToMessageCenterFragment() {
        return NavigationDirections.actionUaMessageCenterFragmentToMessageCenterFragment();
    }

    public static NavDirections actionGlobalMapFragment() {
        return NavigationDirections.actionGlobalMapFragment();
    }

    /**
     * Returns the NavigationDirections nested type rather than plain NavDirections, so callers
     * keep access to that type's own members; the same holds for each method below that has a
     * nested return type.
     */
    public static NavigationDirections.ActionGlobalHomeFragment actionGlobalHomeFragment() {
        return NavigationDirections.actionGlobalHomeFragment();
    }

    public static NavigationDirections.ActionGlobalTransactionDetailsFragment actionGlobalTransactionDetailsFragment(String transactionId) {
        return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
    }

    public static NavigationDirections.ActionGlobalTutorialFragment actionGlobalTutorialFragment() {
        return NavigationDirections.actionGlobalTutorialFragment();
    }

    public static NavigationDirections.ActionFragmentMoreToPrivacyAndTermsFragment actionFragmentMoreToPrivacyAndTermsFragment(UserInputItem userInputItem) {
        return NavigationDirections.actionFragmentMoreToPrivacyAndTermsFragment(userInputItem);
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
     * The payment source id and the wallet keep the delegate's parameter order, so swapping them
     * here would not compile rather than silently misroute.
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

    public static NavigationDirections.ActionFragmentMoreToP66WebFlowFragment actionFragmentMoreToP66WebFlowFragment(String url) {
        return NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url);
    }

    public static NavDirections actionGlobalSplashFragment() {
        return NavigationDirections.actionGlobalSplashFragment();
    }

    public static NavDirections actionGlobalInbox() {
        return NavigationDirections.actionGlobalInbox();
    }
}
