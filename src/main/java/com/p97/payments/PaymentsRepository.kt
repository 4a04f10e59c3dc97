package com.p97.payments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.p97.base.BaseRepository
import com.p97.wallets.data.response.Wallet

/**
 * Payments state kept across screens: the wallet chosen to pay with. The rate-us prompt: NONE until a first payment, then
 * WAITING until the user answers (CANCELLED or FINISHED); kept in the default preferences.
 */
class PaymentsRepository(application: Application) : BaseRepository(application) {

    enum class RateUsState {
        NONE,
        WAITING,
        CANCELLED,
        FINISHED
    }

    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)

    /** The wallet chosen for the next payment (set by the wallet selection). */
    val wallet = MutableLiveData<Wallet>()

    fun isRateUs(): RateUsState =
        prefs.getString(RATE_US_STATE_KEY, null)
            ?.let { name -> RateUsState.values().firstOrNull { it.name == name } }
            ?: RateUsState.NONE

    fun setRateUs(state: RateUsState) {
        prefs.edit().putString(RATE_US_STATE_KEY, state.name).apply()
    }

    companion object {
        private const val RATE_US_STATE_KEY = "rate_us_state_key"
    }
}
