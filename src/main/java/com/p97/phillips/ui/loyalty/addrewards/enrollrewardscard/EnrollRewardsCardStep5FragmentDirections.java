/*
 * Supplies the navigation actions reachable from step 5 of rewards-card enrollment. It holds one
 * local action toward step 6 that carries the KrsEnrollRequest onward, plus app-wide actions
 * forwarded as-is to NavigationDirections. A static factory creates the action, the optional
 * setter swaps its request, and a NavController consumes it through getActionId and getArguments.
 * The request sits in a private map under "krsData", and that key is reused as the Bundle key, so
 * the step-6 screen must read the same name.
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

public class EnrollRewardsCardStep5FragmentDirections {
    /**
     * Private constructor: the class only exposes static factories and has no instances.
     */
    private EnrollRewardsCardStep5FragmentDirections() {
    }

    @NonNull
    public static ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment actionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(
            @NonNull KrsEnrollRequest krsData) {
        // The action constructor performs the null check, so passing null throws
        // IllegalArgumentException at this call despite the annotation being advisory only.
        return new ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(krsData);
    }

    /**
     * Every static method from here down delegates to the matching method of NavigationDirections
     * without changing its arguments. Validation and Bundle layout for those shared actions are
     * handled there.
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
        // The primitive int id needs no null handling; only the wallet object is reference-typed.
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
     * Action to step 6 holding a single mandatory KrsEnrollRequest. setKrsData mutates this
     * instance in place, so later getArguments, equals and hashCode calls reflect the newest
     * request.
     */
    public static class ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment implements NavDirections {
        /**
         * Maps argument names to values. "krsData" must be spelled identically in the constructor,
         * setter, getter and getArguments, and reads need a cast because the map is untyped.
         */
        private final HashMap arguments = new HashMap();

        private ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(@NonNull KrsEnrollRequest krsData) {
            // Runtime guard behind the annotation. With the matching guard in setKrsData, the
            // stored request stays non-null from construction on.
            if (krsData == null) {
                throw new IllegalArgumentException(
                        "Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("krsData", krsData);
        }

        @NonNull
        public ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment setKrsData(
                @NonNull KrsEnrollRequest krsData) {
            if (krsData == null) {
                throw new IllegalArgumentException(
                        "Argument \"krsData\" is marked as non-null but was passed a null value.");
            }
            // put on an existing key replaces the previous request; returning this supports
            // chaining directly after the factory call.
            this.arguments.put("krsData", krsData);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Built anew per call rather than cached, so it always reflects the current map
            // contents.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("krsData")) {
                KrsEnrollRequest krsData = (KrsEnrollRequest) this.arguments.get("krsData");
                // The declared type decides the branch: a Parcelable class is stored with
                // putParcelable, else a Serializable class with putSerializable. A class with
                // neither interface causes UnsupportedOperationException at argument-building
                // time, not at construction.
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
            // Graph action id used by the controller to resolve the destination; it has to exist
            // in the navigation graph for step 5.
            return R.id.action_enrollRewardsCardStep5Fragment_to_enrollRewardsCardStep6Fragment;
        }

        @NonNull
        public KrsEnrollRequest getKrsData() {
            // The untyped map value is cast back. It cannot be null because only the guarded
            // constructor and setter store it.
            return (KrsEnrollRequest) this.arguments.get("krsData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Exact-class comparison keeps equals symmetric and prevents a subclass instance from
            // matching.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment that = (ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment) object;
            if (this.arguments.containsKey("krsData") != that.arguments.containsKey("krsData")) {
                return false;
            }
            // Compares requests without a null pointer risk, relying on KrsEnrollRequest.equals;
            // without an override there, only the same request instance counts as equal.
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
            // Combines request hash and action id with multiplier 31, matching the fields used in
            // equals. A request hash of 7 and an action id of 10 give 31+7=38, then 38*31+10=1188;
            // larger values wrap on int overflow.
            result = 31 * result + (getKrsData() != null ? getKrsData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Calls the request's toString, so its printed fields appear in any log of this
            // action.
            return "ActionEnrollRewardsCardStep5FragmentToEnrollRewardsCardStep6Fragment(actionId=" + getActionId() + "){"
                    + "krsData=" + getKrsData()
                    + "}";
        }
    }
}
