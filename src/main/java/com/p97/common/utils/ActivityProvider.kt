/*
 * Tracks the activity that was last created or resumed, through lifecycle callbacks registered on
 * the first getInstance call. Activities that started before that call are not seen until they
 * resume again.
 */
package com.p97.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.p97.common.SingletonHolder

/** Keeps the activity that is currently resumed, for code that has only the Application. */
class ActivityProvider private constructor(application: Application) {

    var activeActivity: Activity? = null
        private set

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Set on creation too, so an activity counts before it reaches onResume.
                activeActivity = activity
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                activeActivity = activity
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the destroyed activity is the one held. An older activity
                // destroyed after a newer one resumed leaves the newer one in place.
                if (activeActivity === activity) activeActivity = null
            }
        })
    }

    /**
     * The first getInstance(application) builds the provider and registers the callbacks. Later
     * calls return it and ignore their argument.
     */
    companion object : SingletonHolder<ActivityProvider, Application>(::ActivityProvider)
}
