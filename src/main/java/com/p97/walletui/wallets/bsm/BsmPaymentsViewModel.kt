/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package com.p97.walletui.wallets.bsm

import androidx.lifecycle.ViewModel

class BsmPaymentsViewModel : ViewModel()
