/*
 * Provides the navigation actions available from the privacy-and-terms screen. One action, to the
 * GDPR completion screen, is built here with its own email and Mode arguments; every other method
 * forwards to the same-named NavigationDirections method. The nested action class keeps its
 * arguments in a map that the constructor and setters fill. getArguments turns that map into a
 * Bundle when navigation needs it. equals, hashCode and toString are all based on those arguments
 * plus the action id, so two actions built with the same values compare equal.
 */
package com.p97.phillips.ui.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.uigdpr.Mode;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

import java.io.Serializable;
import java.util.HashMap;

public class PrivacyAndTermsFragmentDirections {
    /**
     * The private constructor prevents instantiation; all factories are static.
     */
    private PrivacyAndTermsFragmentDirections() {
    }

    /**
     * email may be null, but a null mode makes the constructor throw IllegalArgumentException, so
     * no action object is returned.
     */
    public static ActionFragmentPrivacyAndTermsToGdprCompleteFragment actionFragmentPrivacyAndTermsToGdprCompleteFragment(String email, Mode mode) {
        return new ActionFragmentPrivacyAndTermsToGdprCompleteFragment(email, mode);
    }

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
     * A mutable NavDirections whose argument values can be changed with the setters until it is
     * passed to navigation.
     */
    public static class ActionFragmentPrivacyAndTermsToGdprCompleteFragment implements NavDirections {
        /**
         * Uses a raw map keyed by argument name. Whether a key is present matters: getArguments
         * writes only the keys that are present, and equals compares presence. After construction
         * both keys are always present, because email is stored even when null and a null mode
         * throws before the object exists.
         */
        private final HashMap arguments = new HashMap();

        private ActionFragmentPrivacyAndTermsToGdprCompleteFragment(String email, Mode mode) {
            // Stored unconditionally, so the "email" key exists even when the value is null.
            arguments.put("email", email);
            // A null mode is rejected at build time rather than when navigating; the throw aborts
            // construction.
            if (mode != null) {
                arguments.put("mode", mode);
            } else {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Returns this so calls can be chained, e.g.
         * actionFragmentPrivacyAndTermsToGdprCompleteFragment(e, m).setEmail(x); the new value
         * replaces the old one under the same key.
         */
        public ActionFragmentPrivacyAndTermsToGdprCompleteFragment setEmail(String email) {
            arguments.put("email", email);
            return this;
        }

        /**
         * Follows the same null rule as the constructor. On null, the throw happens before put, so
         * the previously stored mode stays in place.
         */
        public ActionFragmentPrivacyAndTermsToGdprCompleteFragment setMode(Mode mode) {
            if (mode != null) {
                arguments.put("mode", mode);
            } else {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, and the argument map is only read, never
            // changed.
            Bundle __result = new Bundle();
            // putString accepts null, so a null email is written as a null string entry rather
            // than skipped.
            if (arguments.containsKey("email")) {
                String email = (String) arguments.get("email");
                __result.putString("email", email);
            }
            if (arguments.containsKey("mode")) {
                Mode mode = (Mode) arguments.get("mode");
                // The branch depends on the Mode class itself, not the value. If Mode implements
                // Parcelable, the value is stored with putParcelable; otherwise, if it is
                // Serializable, it is stored with putSerializable. A Java enum is Serializable, so
                // an enum Mode that is not Parcelable takes the second branch. The mode == null
                // test cannot fire for instances built here, because both entry points reject
                // null.
                if (Parcelable.class.isAssignableFrom(Mode.class) || mode == null) {
                    __result.putParcelable("mode", Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(Mode.class)) {
                    __result.putSerializable("mode", Serializable.class.cast(mode));
                } else {
                    // Reached only when Mode implements neither Parcelable nor Serializable; the
                    // exception surfaces when navigation asks for the arguments.
                    throw new UnsupportedOperationException(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This resource id names the navigation action that the navigation graph maps to the
            // GDPR completion destination. It is the same for every instance.
            return R.id.action_fragmentPrivacyAndTerms_to_GdprCompleteFragment;
        }

        /**
         * May return null, because email is accepted as null.
         */
        @SuppressWarnings("unchecked")
        public String getEmail() {
            return (String) arguments.get("email");
        }

        @SuppressWarnings("unchecked")
        public Mode getMode() {
            // Returns a non-null value for any instance, because the constructor and setMode both
            // refuse null.
            return (Mode) arguments.get("mode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentPrivacyAndTermsToGdprCompleteFragment that = (ActionFragmentPrivacyAndTermsToGdprCompleteFragment) object;
            // Checking key presence first separates a missing key from a key mapped to null, since
            // get reports both as null.
            if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            // A null-safe comparison: two null emails are equal, and a null email never equals a
            // non-null one.
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
                return false;
            }
            // The action id is constant for this class, so this check can only fail if a subclass
            // changes it.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31, matching the fields equals compares, so
            // equal actions hash the same. Example: with email null, mode hash h and action id a,
            // the result goes 1, then 31, then 961 + h, then 29791 + 31h + a. Int overflow wraps
            // silently.
            int result = 1;
            result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The output includes the action id and both arguments, e.g. email=null when none was
            // given.
            return "ActionFragmentPrivacyAndTermsToGdprCompleteFragment(actionId=" + getActionId() + "){"
                    + "email=" + getEmail()
                    + ", mode=" + getMode()
                    + "}";
        }
    }
}
