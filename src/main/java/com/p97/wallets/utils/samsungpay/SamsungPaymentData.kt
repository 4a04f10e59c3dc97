package com.p97.wallets.utils.samsungpay

/** What a Samsung Pay payment adds to its funding payload; no payment on this build carries any. */
class SamsungPaymentData
