/*
 * Sends an analytics event as a broadcast, and does nothing when the context is null.
 */
package com.p97.common.utils

import android.content.Context
import android.content.Intent

object FirebaseUtils {

    fun sendFirebaseBroadcast(context: Context?, action: String, screenName: String) {
        if(context == null){
            return
        }
        val i = Intent()
        i.action = "logEvent"
        i.putExtra("analytics_action", action)
        i.putExtra("screen_name",screenName)
        // Limits delivery to receivers in this app's own package.
        i.setPackage(context.packageName)
        context.sendBroadcast(i)
    }

}
