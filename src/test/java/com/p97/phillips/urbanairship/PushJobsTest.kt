/*
 * Sends push messages through the app's messaging service while the app runs signed in, then
 * checks what each push leads to. One push becomes a notification whose tap reaches the promo-code
 * redeem screen with the code filled in. The other pushes carry tag actions that add and remove a
 * tag on the backend server's record of the user. Each test builds its messages with push, then
 * polls the app or the server with waitFor and waitUntil. The app host is stopped after every
 * test.
 */
package com.p97.phillips.urbanairship

import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.p97.phillips.AppHost
import com.p97.phillips.FirebaseMessagingService
import com.p97.phillips.R
import com.p97.phillips.SignedIn
import com.urbanairship.push.NotificationOpenActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes as the push service delivers them to the app's messaging service, with the app running signed in. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    /**
     * A random address for each test instance, so users made by different tests never share one.
     */
    private val app = SignedIn("push-${UUID.randomUUID()}@example.com")

    @After
    fun tearDown() = AppHost.stop()

    /**
     * Each call sets up a new service instance. It hands that instance a RemoteMessage whose data
     * bundle holds the given key/value pairs.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundleOf(*data)))

    @Test
    fun tappingAPushWithAPromoCodeLinkOpensTheRedeemScreenWithTheCode() {
        push("alert" to "A code for you", "actions" to """{"^d": "p97://promocode?code=PUSH5"}""")
        // single() requires exactly one posted notification. Sending its content intent acts as
        // the user's tap.
        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        // The system opens what the tap names (the push stand-in's activity), which hands the link on to MainActivity.
        Robolectric.buildActivity(NotificationOpenActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        AppHost.deliverStartedIntents()
        app.waitFor(R.id.redeemPromoCodeFragment)
        // The redeem fragment can be current before its code field is laid out, so the field's
        // view is awaited before its text is read.
        app.waitUntil("the code") { app.activity.findViewById<View>(R.id.inputCode) != null }
        assertEquals("PUSH5", app.activity.findViewById<TextView>(R.id.inputCode).text.toString())
    }

    @Test
    fun pushedTagActionsAddAndRemoveTheUsersTagOnTheServer() {
        // Reads the server's tags for this user again on each call. A user with no entry gives an
        // empty collection instead of null.
        val tags = { AppHost.server.state().userTags[app.user.id].orEmpty() }
        push("alert" to "Welcome to the club", "actions" to """{"add_tags_action": ["club"]}""")
        app.waitUntil("the tag added") { "club" in tags() }
        // This push carries only the action and no alert text.
        push("actions" to """{"remove_tags_action": ["club"]}""")
        app.waitUntil("the tag removed") { "club" !in tags() }
    }
}
