package com.p97.uiinterstitials

import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.offers.data.response.Link
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment

/**
 * What a tap on an interstitial does: the dialog closes, a call to action opens its link (close, back and outside
 * taps come with an empty link type), and the interaction is reported to the server.
 */
internal class InterstitialAdClickListener(
    private val content: ZonedOfferResponse.InterstitialZoneContent,
    private val userId: String?,
    private val interstitialViewTokenId: String?,
    private val viewModel: InterstitialsViewModel,
) : InterstitialAdDialogFragment.InterstitialOnClickListener {

    override fun onClick(linkType: String, linkURL: String, ad: InterstitialAdDialogFragment) {
        ad.dismissAllowingStateLoss()
        if (linkType.isNotEmpty()) {
            viewModel.interstitialNavigationLiveData.postValue(
                InterstitialsViewModel.Route.PromoLink(Link(null, linkType, linkURL))
            )
        }
        viewModel.sendUserViewReport(
            UpdateUserInterstitialDataRequest(content.id, userId, interstitialViewTokenId),
            true
        )
    }
}
