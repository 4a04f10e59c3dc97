/*
 * Holds the latest push message for screens to observe: either a receipt's transaction id or a
 * title and message pair.
 */
package com.p97.phillips.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Hands push messages from the messaging service to the screen that shows them. */
class FirebaseMessagingRepository {

    private val _notificationNewReceipt = MutableLiveData<String>()
    val notificationNewReceipt: LiveData<String> = _notificationNewReceipt

    private val _notificationNewMsg = MutableLiveData<Pair<String, String>>()
    val notificationNewMsg: LiveData<Pair<String, String>> = _notificationNewMsg

    /**
     * postValue may be called from any thread. If two posts land before the main thread runs,
     * observers see only the last one.
     */
    fun postNewReceipt(transactionId: String) = _notificationNewReceipt.postValue(transactionId)

    fun postNewMsg(title: String, message: String) = _notificationNewMsg.postValue(title to message)
}
