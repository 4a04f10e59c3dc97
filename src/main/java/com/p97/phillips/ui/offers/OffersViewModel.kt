/*
 * Backs the offers screen. It updates an offer's favorite, redeemed or activated state through the
 * offers repository and changes the passed Offer object only when the call succeeds. Results go
 * out through single-shot events. Refreshing one offer reloads the whole list for the current
 * location and picks that offer out by id. It also saves CTA click events and starts login or
 * sign-up. Before opening a BIM flow it checks the user's wallets, and the shared loading flag is
 * set and cleared around most network work.
 */
package com.p97.phillips.ui.offers

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.filter.OfferFilters
import com.p97.offers.data.repository.OffersFilterRepository
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.phillips.R
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsRepository

import kotlinx.coroutines.launch

import androidx.navigation.NavController

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OffersViewModel(
    application: Application,
    private val offersListRepository: OffersListRepository,
    private val walletsRepository: WalletsRepository,
    offersFilterRepository: OffersFilterRepository,
    private val clickEventManager: ClickEventManager
) : BottomNavViewModel(application), KoinComponent {

    private val config: WalletsConfig by inject()

    /**
     * Comes straight from the filter repository, so any filter changes it publishes reach
     * observers of this field.
     */
    var filters: LiveData<OfferFilters> = offersFilterRepository.getFilters()

    val liveEventMarkFavoriteTask = SingleLiveEvent<Resource<Offer>>()
    val liveEventMarkActivatedTask = SingleLiveEvent<Resource<Offer>>()
    val liveEventMarkRedeemTask = SingleLiveEvent<Resource<Offer>>()
    val onReloadOfferEvent = SingleLiveEvent<Offer?>()
    val liveEventNonAuthTask = SingleLiveEvent<Any>()
    val liveEventSynchronyNonAuthTask = SingleLiveEvent<Any>()

    /**
     * The offer's isFavorite changes only on success. On failure, the error event carries the
     * offer unchanged so the screen can restore its previous state.
     */
    fun markFavorite(offer: Offer, isSaved: Boolean) = launchInBackground {
        val result = offersListRepository.markFavorite(offer, isSaved)
        send(liveEventMarkFavoriteTask, Resource.loading(null))
        if (result.isNotNullAndSuccess()) {
            offer.isFavorite = isSaved
            send(liveEventMarkFavoriteTask, Resource.success(offer))
        } else {
            send(liveEventMarkFavoriteTask, Resource.error(getLocalizedString(R.string.network_trouble_label), offer))
        }
    }

    /**
     * Reports progress through the shared loading flag rather than an event. On failure the
     * loading flag is cleared and no redeem event is sent.
     */
    fun markRedeem(offer: Offer, isCouponRedeemed: Boolean) = launchInBackground {
        send(loading, true)
        val result = offersListRepository.markRedeem(offer, isCouponRedeemed)
        send(loading, false)
        if (result.isNotNullAndSuccess()) {
            offer.isCouponRedeemed = isCouponRedeemed
            send(liveEventMarkRedeemTask, Resource.success(offer))
        }
    }

    /**
     * On success, isRewardUsed takes the requested value. For example, calling with true and
     * getting a successful result emits success with isRewardUsed true.
     */
    fun markActivated(offer: Offer, isActivated: Boolean) = launchInBackground {
        send(liveEventMarkActivatedTask, Resource.loading(null))
        val result = offersListRepository.markActivated(offer, isActivated)
        if (result.isNotNullAndSuccess()) {
            offer.isRewardUsed = isActivated
            send(liveEventMarkActivatedTask, Resource.success(offer))
        } else {
            send(liveEventMarkActivatedTask, Resource.error(getLocalizedString(R.string.network_trouble_label), offer))
        }
    }

    fun onNonAuthorizedCTAClick() {
        send(liveEventNonAuthTask, Any())
    }

    fun onSynchronyNonAuthorizedCTAClick() {
        send(liveEventSynchronyNonAuthTask, Any())
    }

    /**
     * Passes the link id and whether the click came from the web view to the click event manager.
     */
    fun onCTAClick(linkId: Long, isWebClick: Boolean = false) {
        clickEventManager.saveClickEvent(linkId, isWebClick)
    }

    fun refreshOffer(offerId: String) = launchInBackground {
        send(loading, true)
        // With no known location there is nothing to refresh against. The loading flag is cleared
        // and onReloadOfferEvent is not sent.
        val location = locationRepository.getLocation().value ?: run {
            send(loading, false)
            return@launchInBackground
        }

        val isAuthorized = isAuthorized()

        val result = offersListRepository.refreshOffers(location, isAuthorized)
        // Null when the refresh returned no data or the id is missing from the list, so observers
        // receive null in those cases.
        val refreshedOffer = result.data?.find { it.offerId == offerId }
        send(onReloadOfferEvent, refreshedOffer)
        send(loading, false)
    }

    fun login(navController: NavController) =
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)

    fun signUp(navController: NavController) =
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)

    val openBuyDirectBimFlow = createEvent()
    val openBimLogin = createEvent()

    /**
     * Reads the wallets config and decides whether an empty BIM provider opens the buy-direct flow
     * or the BIM login.
     */
    private fun buyDirectBimFlow(): Boolean {
        return config.buyDirectBimFlow
    }

    // Opens the BIM flow when the BIM funding provider has no wallet yet
    fun checkBimAddedAndProceed() {
        viewModelScope.launch {
            send(loading, true)
            val wallets = walletsRepository.getWallets()
            val data = wallets.data
            // The outcomes are: a failed result or null data shows its errorKey, or message if
            // there is none; no "bim" provider shows a generic error; a bim provider with wallets
            // shows the all-set title; an empty one opens a flow.
            if (wallets.status == Status.SUCCESS && data != null) {
                val allFundingProviders = data.wallets
                val bimSource = allFundingProviders.firstOrNull { it.fundingProviderName == "bim" }
                if (bimSource != null) {
                    if (bimSource.wallets.isEmpty()) {
                        if (buyDirectBimFlow()) {
                            send(openBuyDirectBimFlow)
                        } else {
                            send(openBimLogin)
                        }
                    } else {
                        showError(localized(R.string.p66_custom_bim_buy_direct_all_set_title), null)
                    }
                } else {
                    showError(localized(R.string.error_something_went_wrong), null)
                }
            } else {
                showError(getLocalizedString(wallets.errorKey ?: wallets.message), null)
            }
            // Every branch falls through to this line, so loading is cleared whatever the outcome.
            send(loading, false)
        }
    }

}
