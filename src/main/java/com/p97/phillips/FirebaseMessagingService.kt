/*
 * Handles incoming push traffic. Every message and every new token goes to the Airship integration
 * first. A purchase-complete message then has its transaction id read from a JSON payload and
 * posted as a new receipt. Any other message with a notification has its title and body posted as
 * a new message. The repository is injected lazily by Koin, so Koin must be running before the
 * first such message is handled.
 */
package com.p97.phillips

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.common.utils.Log
import com.p97.phillips.data.repository.FirebaseMessagingRepository
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FirebaseMessagingService(): com.google.firebase.messaging.FirebaseMessagingService(), KoinComponent {

    private val gson: Gson by lazy { Gson() }
    private val firebaseRepo: FirebaseMessagingRepository by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
        // The purchase check is tested first, so a purchase message that also carries a
        // notification is never posted as a message. A message matching neither branch is dropped
        // after the Airship pass.
        when {
            remoteMessage.data["messageType"] == "PURCHASECOMPLETE" -> {
                handleNewTransaction(remoteMessage.data)
            }
            remoteMessage.notification != null -> {
                remoteMessage.notification?.let { handleMessage(it) }
            }
        }
    }

    private fun handleNewTransaction(data: Map<String, String>) {
        // With payload {"transactionId":"42"}, a receipt for "42" is posted. A missing payload or
        // a missing transactionId posts nothing.
        data["payload"]?.let { payload ->
            val transactionId = gson.fromJson<Map<String, String>>(
                payload,
                object : TypeToken<Map<String, String>>() {}.type
            )["transactionId"]
            if (transactionId != null) {
                firebaseRepo.postNewReceipt(transactionId)
            }
        }
    }

    private fun handleMessage(notification: RemoteMessage.Notification?) {
        val title = notification?.title ?: ""
        val message = notification?.body ?: ""
        firebaseRepo.postNewMsg(title, message)
    }

    override fun onMessageSent(msgId: String) {
        Log.i("FirebaseInstanceId", "onMessageSent")
    }

    override fun onDeletedMessages() {
        Log.i("FirebaseInstanceId","onDeletedMessages")
    }

    override fun onSendError(msgId: String, exception: Exception) {
        Log.i("FirebaseInstanceId","onSendError")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
    }
}
