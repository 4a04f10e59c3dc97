package com.p97.wallets.data

import android.content.SharedPreferences
import com.p97.wallets.data.response.Wallet

/** Set by GooglePayUtils.isReadyToPay: Google Pay can pay on this device. */
internal const val GOOGLE_PAY_ENABLED_KEY = "google_pay_enabled_key"

/** Set by SamsungPayUtils.isSamsungPayPresent and cleared by WalletsRepository when the probe fails. */
internal const val SAMSUNG_PAY_ENABLED_KEY = "samsung_pay_enabled_key"

val googlePayPreferenceReader: (SharedPreferences) -> Boolean? = { it.getBoolean(GOOGLE_PAY_ENABLED_KEY, false) }

val samsungPayPreferenceReader: (SharedPreferences) -> Boolean? = { it.getBoolean(SAMSUNG_PAY_ENABLED_KEY, false) }

/** Wallets of one provider in the order they were added (ascending userPaymentSourceId). */
val populateCardsSortComparator: Comparator<Wallet> = compareBy { it.userPaymentSourceId }

/** The fallback wallet of getWalletById is the oldest one of its provider. */
val getWalletByIdComparator: Comparator<Wallet> = compareBy { it.userPaymentSourceId }
