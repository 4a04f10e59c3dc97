/*
 * Builds the navigation actions available from step 4 of the rewards-card enrollment flow. There
 * is one local action to step 5 that carries the enrollment request, and a set of app-wide actions
 * forwarded unchanged to NavigationDirections. A caller gets a NavDirections object from a static
 * factory and may replace its argument through the fluent setter. It then passes the object to a
 * NavController, which reads getActionId for the destination and getArguments for the Bundle. The
 * step-5 action stores its one argument under the key "krsData", and the Bundle uses that same
 * key, so the receiving screen must read it under that name.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.p97.loyalty.data.network.request.KrsEnrollRequest;
import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.NavigationDirections;
import com.p97.phillips.R;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.wallets.data.response.Wallet;

import java.io.Serializable;
import java.util.HashMap;

public class EnrollRewardsCardStep4FragmentDirections {
    /**
     * Private, so the class is only a holder of static factories and is never instantiated.
     */
    private EnrollRewardsCardStep4FragmentDirections() {
    }

    @NonNull
    public static ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment actionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(
            @NonNull KrsEnrollRequest krsData) {
        // The null check runs inside the action's constructor, so a null request fails here with
        // IllegalArgumentException; the @NonNull annotation alone would not stop it at runtime.
        return new ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(krsData);
    }

    /**
     * From here to the last static method, each factory passes its arguments unchanged to the
     * same-named method of NavigationDirections. Argument checks and Bundle keys for those global
     * actions live there, not in this class.
     */
    @NonNull
    public static NavigationDirections.ActionGlobalOfferDetailsFragment actionGlobalOfferDetailsFragment(
            @NonNull Offer offer, boolean isAuthorized, @NonNull String transitionName) {
        return NavigationDirections.actionGlobalOfferDetailsFragment(offer, isAuthorized, transitionName);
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
            @NonNull String transactionId) {
        return NavigationDirections.actionGlobalTransactionDetailsFragment(transactionId);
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
            @NonNull String transactionId) {
        return NavigationDirections.actionTransactionsHistoryFragmentToTransactionDetailFragment(transactionId);
    }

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
            @NonNull LoyaltyCard loyaltyCard) {
        return NavigationDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(loyaltyCard);
    }

    @NonNull
    public static NavigationDirections.ActionFragmentMoreToPaymentsFragment actionFragmentMoreToPaymentsFragment() {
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
    public static NavigationDirections.ActionFragmentMoreToCheckRewardsCardExistFragment actionFragmentMoreToCheckRewardsCardExistFragment() {
        return NavigationDirections.actionFragmentMoreToCheckRewardsCardExistFragment();
    }

    @NonNull
    public static NavigationDirections.ActionFragmentMoreToCardDetailsFragment actionFragmentMoreToCardDetailsFragment(
            int userPaymentSourceId, @NonNull Wallet wallet) {
        // The id is a primitive int, so unlike the object arguments it cannot be null.
        return NavigationDirections.actionFragmentMoreToCardDetailsFragment(userPaymentSourceId, wallet);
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

    /**
     * Action to step 5 carrying one required KrsEnrollRequest. The object is mutable through
     * setKrsData, so reusing it after a set call yields a different Bundle and a different equals
     * result.
     */
    public static class ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment implements NavDirections {
        /**
         * Arguments are kept by string key. The key written here must match the one used by
         * getArguments and getKrsData, and the raw map returns Object, which is cast on read.
         */
        private final HashMap arguments = new HashMap();

        private ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(@NonNull KrsEnrollRequest krsData) {
            // Rejecting null here, together with the same check in setKrsData, keeps a non-null
            // krsData in the map for the object's whole life.
            if (krsData == null) {
                throw new IllegalArgumentException(
                        "Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("krsData", krsData);
        }

        @NonNull
        public ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment setKrsData(
                @NonNull KrsEnrollRequest krsData) {
            if (krsData == null) {
                throw new IllegalArgumentException(
                        "Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            // Overwrites the earlier value under the same key; returning this lets the call be
            // chained onto the factory.
            this.arguments.put("krsData", krsData);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so a setKrsData made after an earlier call
            // shows up in the next one.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("krsData")) {
                KrsEnrollRequest krsData = (KrsEnrollRequest) this.arguments.get("krsData");
                // The storage form depends on the declared class, not the instance. If
                // KrsEnrollRequest implements Parcelable it goes in with putParcelable, otherwise
                // Serializable uses putSerializable. If it implements neither,
                // UnsupportedOperationException is thrown only when arguments are requested, not
                // when the action is built.
                if (Parcelable.class.isAssignableFrom(KrsEnrollRequest.class) || krsData == null) {
                    __result.putParcelable("krsData", Parcelable.class.cast(krsData));
                } else if (Serializable.class.isAssignableFrom(KrsEnrollRequest.class)) {
                    __result.putSerializable("krsData", Serializable.class.cast(krsData));
                } else {
                    throw new UnsupportedOperationException(KrsEnrollRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Resource id of the graph action; the controller looks up the destination by it, so
            // it must name an action defined for step 4.
            return R.id.action_enrollRewardsCardStep4Fragment_to_enrollRewardsCardStep5Fragment;
        }

        @NonNull
        public KrsEnrollRequest getKrsData() {
            // The cast is from the raw map; only the checked constructor and setter write this
            // key, so the result is non-null.
            return (KrsEnrollRequest) this.arguments.get("krsData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Comparing getClass instead of using instanceof keeps equality symmetric and excludes
            // subclasses.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment that = (ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment) object;
            if (this.arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
                return false;
            }
            // This null-safe comparison defers to KrsEnrollRequest.equals, so distinct request
            // objects match only if that class overrides equals; otherwise identity decides.
            if (getKrsData() != null ? !getKrsData().equals(that.getKrsData()) : that.getKrsData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes the same fields that equals compares, so equal actions get equal hashes. For
            // example, a request hash of 5 and an action id of 100 give 31*1+5=36, then
            // 36*31+100=1216; int overflow wraps silently.
            result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Embeds the request's own toString, so whatever that class prints appears wherever
            // this action is logged.
            return "ActionEnrollRewardsCardStep4FragmentToEnrollRewardsCardStep5Fragment(actionId=" + getActionId() + "){"
                    + "krsData=" + getKrsData()
                    + "}";
        }
    }
}
