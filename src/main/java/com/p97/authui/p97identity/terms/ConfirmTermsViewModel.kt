/*
 * Builds the terms URL from the step payload and fetches the terms through P97IdentityManager. It
 * then posts the first returned terms URL to urlLD for the fragment's WebView. submitTerms sends
 * the service provider ids that requestTerms stored, and does nothing if requestTerms has not run.
 */
package com.p97.authui.p97identity.terms

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.java.KoinJavaComponent

class ConfirmTermsViewModel(application: Application) : MvvmViewModel(application) {

    private val p97IdentityManager: P97IdentityManager by KoinJavaComponent.inject(P97IdentityManager::class.java)

    val urlLD: MutableLiveData<String?> = MutableLiveData(null)
    var baseUrl: String = ""
    private var servIds: List<Int>? = null

    fun requestTerms(referencePayload: Map<String, Any>) {
        var url = "${referencePayload["Url"]}?"

        if (baseUrl.isNotEmpty()) {
            // A non-empty baseUrl replaces the payload Url. The path is appended directly, so
            // baseUrl must supply any separating slash.
            url = "${baseUrl}v5/TermsAndConditions?"
        }

        servIds = referencePayload["ServiceProviderIds"] as List<Int>

        servIds?.let {
            // Ids [3, 7] give "...?serviceProviderId=3&serviceProviderId=7" with no trailing &. An
            // empty list leaves the URL ending in "?".
            it.forEachIndexed { index, i ->
                url += "serviceProviderId=$i"

                if (index != it.size - 1) {
                    url += "&"
                }
            }
        }

        loading.postValue(true)
        p97IdentityManager.requestTerms(url) {
            loading.postValue(false)

            if (it.status == Status.SUCCESS) {
                // Only the first terms entry's url is posted. A success with no entries or no url
                // posts nothing.
                it.data?.termsAndConditionsDetails?.firstOrNull()?.url?.let {
                    urlLD.postValue(it)
                }
            } else {
                error.postValue(it.message)
            }
        }
    }

    fun submitTerms(navController: NavController) {
        servIds?.let {
            P97IdentityFlow.sendTermsAndConditionsStep(navController, this, it)
        }
    }
}
