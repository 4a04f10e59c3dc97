/*
 * Builds the navigation actions that leave the splash screen: two local actions, to the tutorial
 * and to the home screen, plus static methods that forward unchanged to NavigationDirections for
 * the shared actions. Each local action is a small builder that keeps its optional argument in a
 * private HashMap, filled by a chained setter. Its getArguments turns that map into a Bundle and
 * fills in a default for any argument never set, while getActionId supplies the destination
 * resource id. A caller creates the action, may call its setter, and hands the result to a
 * NavController, which reads both the id and the Bundle. equals, hashCode and toString work from
 * the action id and the map's contents, so they can tell an argument that was never set apart from
 * one set to its default.
 */
package com.p97.phillips.ui.splash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.phillips.ui.tutorial.TutorialFragment;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

import java.io.Serializable;
import java.util.HashMap;

public class SplashFragmentDirections {
    private SplashFragmentDirections() {
    }

    /**
     * Returns a new tutorial action with no authAction stored; getArguments then supplies
     * AuthAction.NONE.
     */
    public static ActionSplashFragmentToTutorialFragment actionSplashFragmentToTutorialFragment() {
        return new ActionSplashFragmentToTutorialFragment();
    }

    /**
     * Returns a new home action with shouldRefresh unset, which getArguments sends as false.
     */
    public static ActionSplashFragmentToFragmentHome actionSplashFragmentToFragmentHome() {
        return new ActionSplashFragmentToFragmentHome();
    }

    /**
     * From here on, each shared action is forwarded unchanged, with the same list as the other
     * directions class, so callers can reach any of them through this class's name alone.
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

    /**
     * Holds the optional authAction argument for the tutorial destination; the map stays empty
     * until setAuthAction is called.
     */
    public static class ActionSplashFragmentToTutorialFragment implements NavDirections {

        /**
         * Raw HashMap keyed by argument name; whether a key is present, and not only its value,
         * decides whether a default is used and how equals compares.
         */
        private final HashMap arguments;

        /**
         * Private, so instances come only from actionSplashFragmentToTutorialFragment.
         */
        private ActionSplashFragmentToTutorialFragment() {
            this.arguments = new HashMap();
        }

        /**
         * Rejects null up front, so a stored authAction is never null; returns this so the call
         * can be chained before navigating.
         */
        public ActionSplashFragmentToTutorialFragment setAuthAction(TutorialFragment.AuthAction authAction) {
            if (authAction == null) {
                throw new IllegalArgumentException("Argument \"authAction\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authAction", authAction);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("authAction")) {
                TutorialFragment.AuthAction authAction = (TutorialFragment.AuthAction) this.arguments.get("authAction");
                // The Parcelable test runs on the class, not on the value, so the branch is fixed
                // per type; the authAction == null arm would route a null through putParcelable,
                // but setAuthAction never stores null.
                if (Parcelable.class.isAssignableFrom(TutorialFragment.AuthAction.class) || authAction == null) {
                    bundle.putParcelable("authAction", (Parcelable) Parcelable.class.cast(authAction));
                } else if (Serializable.class.isAssignableFrom(TutorialFragment.AuthAction.class)) {
                    bundle.putSerializable("authAction", (Serializable) Serializable.class.cast(authAction));
                } else {
                    // Reached only if AuthAction implements neither interface, so the failure
                    // shows up when the Bundle is built rather than when the argument is set.
                    throw new UnsupportedOperationException(TutorialFragment.AuthAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With nothing set, the destination still receives NONE under the same key, so it
                // can always read a value.
                bundle.putSerializable("authAction", TutorialFragment.AuthAction.NONE);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id, not the arguments, selects the destination in the navigation graph.
            return R.id.action_splashFragment_to_tutorialFragment;
        }

        /**
         * Returns null when setAuthAction was never called, even though getArguments would send
         * NONE in that case.
         */
        public TutorialFragment.AuthAction getAuthAction() {
            return (TutorialFragment.AuthAction) this.arguments.get("authAction");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSplashFragmentToTutorialFragment actionSplashFragmentToTutorialFragment = (ActionSplashFragmentToTutorialFragment) obj;
            // An action whose authAction was never set is unequal to one explicitly set to NONE,
            // although both produce the same Bundle.
            if (this.arguments.containsKey("authAction") != actionSplashFragmentToTutorialFragment.arguments.containsKey("authAction")) {
                return false;
            }
            // Null-safe comparison of the stored values; the action ids are compared only when
            // those values match.
            if (getAuthAction() == null ? actionSplashFragmentToTutorialFragment.getAuthAction() == null : getAuthAction().equals(actionSplashFragmentToTutorialFragment.getAuthAction())) {
                return getActionId() == actionSplashFragmentToTutorialFragment.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with no authAction the result is (0 + 31) * 31 + actionId = 961 + actionId.
            // It ignores key presence, which only lets unequal objects share a hash and stays
            // consistent with equals.
            return (((getAuthAction() != null ? getAuthAction().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints authAction=null when it was never set, not the NONE default that the Bundle
            // would carry.
            return "ActionSplashFragmentToTutorialFragment(actionId=" + getActionId() + "){authAction=" + getAuthAction() + "}";
        }
    }

    /**
     * Holds the optional shouldRefresh flag for the home destination, in the same map-backed
     * builder shape as the tutorial action.
     */
    public static class ActionSplashFragmentToFragmentHome implements NavDirections {

        private final HashMap arguments;

        private ActionSplashFragmentToFragmentHome() {
            this.arguments = new HashMap();
        }

        /**
         * Boxes the flag into the map; calling it again overwrites the earlier value, and the
         * method returns this for chaining.
         */
        public ActionSplashFragmentToFragmentHome setShouldRefresh(boolean shouldRefresh) {
            this.arguments.put("shouldRefresh", Boolean.valueOf(shouldRefresh));
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("shouldRefresh")) {
                bundle.putBoolean("shouldRefresh", ((Boolean) this.arguments.get("shouldRefresh")).booleanValue());
            } else {
                // The unset case defaults to false, so the destination always finds a boolean
                // under this key.
                bundle.putBoolean("shouldRefresh", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_splashFragment_to_fragmentHome;
        }

        /**
         * Unboxes the stored value directly, so calling this before setShouldRefresh throws
         * NullPointerException because the map returns null. equals, hashCode and toString check
         * containsKey first to avoid that.
         */
        public boolean getShouldRefresh() {
            return ((Boolean) this.arguments.get("shouldRefresh")).booleanValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSplashFragmentToFragmentHome actionSplashFragmentToFragmentHome = (ActionSplashFragmentToFragmentHome) obj;
            // Unset and explicitly false are unequal here, even though both put
            // shouldRefresh=false in the Bundle.
            if (this.arguments.containsKey("shouldRefresh") != actionSplashFragmentToFragmentHome.arguments.containsKey("shouldRefresh")) {
                return false;
            }
            if (this.arguments.containsKey("shouldRefresh") && getShouldRefresh() != actionSplashFragmentToFragmentHome.getShouldRefresh()) {
                return false;
            }
            return getActionId() == actionSplashFragmentToFragmentHome.getActionId();
        }

        @Override
        public int hashCode() {
            // Example: unset or false gives (0 + 31) * 31 + actionId = 961 + actionId, and true
            // gives (1 + 31) * 31 + actionId = 992 + actionId.
            return (((this.arguments.containsKey("shouldRefresh") && getShouldRefresh() ? 1 : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints false both when the flag is unset and when it is set to false, so the text
            // cannot tell those apart while equals can.
            return "ActionSplashFragmentToFragmentHome(actionId=" + getActionId() + "){shouldRefresh=" + (this.arguments.containsKey("shouldRefresh") && getShouldRefresh()) + "}";
        }
    }
}
