/*
 * Exercises the More tab and the screens reached from it under Robolectric. Each test signs in a
 * fresh user on the in-process server and asserts on the navigation destination, the intents
 * started, or the server state. signIn creates the user and a session, saves the tokens, makes the
 * session manager load them, and only then launches MainActivity. openMore runs its hook after
 * that launch but before tapping the More tab. screen casts the fragment on display to
 * MvvmFragment and returns its binding, so the caller must name the binding type of the current
 * destination.
 */
package com.p97.phillips.ui.more

import android.view.View
import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import com.p97.uigdpr.Mode
import com.p97.uigdpr.databinding.FragmentGdprCompleteBinding
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.p97.i18n.utils.getLocalizedString
import com.p97.offers.data.response.Link
import com.p97.phillips.FirebaseMessagingService
import com.p97.phillips.ui.WebViewActivity
import com.p97.phillips.data.PrefsManager
import com.p97.authui.databinding.FragmentPasscodeBinding
import com.p97.authui.databinding.FragmentP97idEnterEmailBinding
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBinding
import com.p97.walletui.databinding.FragmentCardDetailsBinding
import com.p97.phillips.databinding.FragmentSettingsSecurityBinding
import com.p97.phillips.databinding.FragmentAboutBinding
import com.p97.phillips.databinding.FragmentPrivacyAndTermsBinding
import com.p97.phillips.databinding.FragmentDevModeBinding
import com.p97.phillips.databinding.FragmentSettingsBinding
import com.p97.phillips.databinding.FragmentSettingsHelpBinding
import com.p97.phillips.databinding.FragmentThemeBinding
import com.p97.phillips.enums.Theme
import com.p97.phillips.ui.uamessagecenter.InboxFragment
import com.p97.ui.notifications.databinding.FragmentNotificationsBinding
import com.urbanairship.messagecenter.MessageCenter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentMoreBinding
import com.p97.stubs.server.BackendState
import com.p97.ui.base.fragment.MvvmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {

    @After
    fun tearDown() = AppHost.stop()

    /**
     * These three are set only by signIn, so every helper that reads them needs signIn (directly
     * or through openMore) to run first.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var user: BackendState.User

    /**
     * This is read from the nav host on every access, so it always reflects the fragment manager
     * of the current activity.
     */
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    /**
     * This throws if nothing is shown, which fails the test at the point of use.
     */
    private val shown: Fragment get() = AppHost.shown(activity)!!

    /**
     * The cast to B is unchecked, so naming the wrong binding type fails only where the result is
     * first used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> screen(): B = (shown as MvvmFragment<*, *>).viewBinding as B

    /** Signs in as the sign-in flow leaves a user (a server session's tokens saved) and opens the More tab. */
    private fun openMore(beforeTheTab: () -> Unit = {}): FragmentMoreBinding {
        signIn()
        beforeTheTab()
        tap(activity.findViewById(R.id.fragmentMore))
        // The cast fails if the shown tab is not MoreFragment.
        return (AppHost.shownTab(activity) as MoreFragment).viewBinding
    }

    private fun signIn(migrated: Boolean = false) {
        val state = AppHost.server.state()
        // System.nanoTime() makes every user's e-mail distinct, even when tests share a server
        // state.
        user = state.createUser("ann${System.nanoTime()}@example.com", "fuel2024", "Ann", "Lee", "+16502530000")
        // The app reads this flag at startup, and the migrated-account dialog test depends on it.
        user.migrated = migrated
        val token = state.createSession(user.id)
        P97IdCredentialPrefsManager(RuntimeEnvironment.getApplication())
            .saveCredentials(token, state.createRefreshToken(user.id, token), "Bearer", 3600L)
        // The splash decides as soon as its version check answers, which may be before it loaded the saved
        // session: the session manager reads it first, as a process that read it earlier would have.
        get<AuthSessionManager>(AuthSessionManager::class.java).loadCredentials()
        // The launch comes after the credentials are saved and loaded, so the app starts signed
        // in.
        controller = AppHost.launch()
        activity = controller.get()
        // The bottom tabs exist only once the splash has moved on to the main screen.
        waitUntil("the tabs") { activity.findViewById<View>(R.id.fragmentMore) != null }
    }

    /**
     * The label names the condition that was awaited when a wait fails.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = AppHost.waitUntil(what, condition)

    private fun tap(view: View) {
        view.performClick()
        // Settling after each click lets navigation and posted work finish before the next
        // assertion.
        AppHost.settle()
    }

    @Test
    fun moreGreetsTheUserByFirstNameAndEachRowOpensItsScreen() {
        val more = openMore()
        // The greeting uses the first name passed to createUser.
        assertEquals("Hello Ann", more.toolbar.title.toString())
        tap(more.paymentContainer)
        assertEquals(R.id.paymentsFragment, navController.currentDestination?.id)
        // The wallet list opened from More has a way back.
        assertNotNull(shown.requireView().findViewById<MaterialToolbar>(R.id.materialtoolbar).navigationIcon)
        navController.popBackStack()
        AppHost.settle()
        // Each row is tapped from More, checked, and popped back to More before the next row is
        // tapped. The wait covers rows whose navigation completes asynchronously.
        for ((row, destination) in listOf(
            more.manageCardContainer to R.id.synchronyCheckExistenceFragment,
            more.settingsContainer to R.id.fragmentSettings,
            more.helpContainer to R.id.fragmentSettingsHelp,
            more.aboutContainer to R.id.fragmentAbout,
            more.privacyContainer to R.id.fragmentPrivacyAndTerms,
            more.inboxContainer to R.id.uaMessageCenterFragment,
        )) {
            tap(row)
            waitUntil("destination $destination") { navController.currentDestination?.id == destination }
            navController.popBackStack()
            AppHost.settle()
        }
    }

    @Test
    fun manageCardOpensTheStoreCreditCardsDetails() {
        val more = openMore()
        // The wallet is added after More is open but before its row is tapped, so the details
        // screen must load it from the server.
        val card = AppHost.server.state().wallets.addWallet(user.id, "synchrony", "Store card", "6019", "1230")
        tap(more.manageCardContainer)
        waitUntil("the card's details") { navController.currentDestination?.id == R.id.cardDetailsFragment }
        // The match is by userPaymentSourceId, so the screen is showing this very card and not
        // merely some card.
        waitUntil("the card") { screen<FragmentCardDetailsBinding>().wallet?.userPaymentSourceId == card.userPaymentSourceId }
    }

    @Test
    fun resetPasswordFromSecurityGoesThroughTheEmailAndItsCodeToTheNewPassword() {
        tap(openMore().settingsContainer)
        tap(screen<FragmentSettingsBinding>().securityContainer)
        tap(screen<FragmentSettingsSecurityBinding>().resetPasswordContainer)
        waitUntil("the e-mail step") { navController.currentDestination?.id == R.id.enterEmailFragment }
        val enterEmail = screen<FragmentP97idEnterEmailBinding>()
        enterEmail.edittextEmail.setText(user.email)
        enterEmail.buttonNext.performClick()
        waitUntil("the code step") { navController.currentDestination?.id == R.id.verifyCodeFragment }
        val verify = screen<FragmentP97idVerifyPhoneBinding>()
        // The code is read from the server's sentCodes map, keyed by e-mail, just as the user
        // would read it from the message.
        verify.inputVerificationCode.setText(AppHost.server.state().sentCodes[user.email])
        verify.buttonNext.performClick()
        waitUntil("the new password step") { navController.currentDestination?.id == R.id.passwordFragment }
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next launch in
     * order.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun eachSettingsRowOpensItsScreen() {
        tap(openMore().settingsContainer)
        val settings = screen<FragmentSettingsBinding>()
        for ((row, destination) in listOf(
            settings.profileContainer to R.id.profileFragment,
            settings.notificationsContainer to R.id.notificationsFragment,
            settings.securityContainer to R.id.securityFragment,
            settings.nightmodeContainer to R.id.themeFragment,
            settings.developerContainer to R.id.devModeFragment,
        )) {
            tap(row)
            // This assertion is made at once, without a wait, so each of these rows is expected to
            // navigate within the settle.
            assertEquals(destination, navController.currentDestination?.id)
            navController.popBackStack()
            AppHost.settle()
        }
    }

    @Test
    fun themeSwitchAppliesNightModeAtOnceAndKeepsIt() {
        tap(openMore().settingsContainer)
        tap(screen<FragmentSettingsBinding>().nightmodeContainer)
        // Checked as the choice is made: the activity is then recreated in the new mode, which this host does once
        // for each of the two requests (the app's default mode and the activity's own), where a device merges them.
        screen<FragmentThemeBinding>().darkThemeContainer.performClick()
        // Both the activity's own night mode and the saved theme change as soon as the choice is
        // clicked.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, activity.delegate.localNightMode)
        assertEquals(Theme.DARK, PrefsManager.getInstance().currentTheme)
    }

    @Test
    fun developerModeShowsTheStringKeys() {
        tap(openMore().settingsContainer)
        tap(screen<FragmentSettingsBinding>().developerContainer)
        tap(screen<FragmentDevModeBinding>().devModeSwitch)
        // Turning the switch on returns to Settings.
        assertEquals(R.id.fragmentSettings, navController.currentDestination?.id)
        // In developer mode, a localized string resolves to its own key.
        assertEquals("p66_custom_home_hello", getLocalizedString(R.string.p66_custom_home_hello))
    }

    @Test
    fun signOutReturnsToTheTutorialWithTheSessionEndedOnTheServer() {
        tap(openMore().settingsContainer)
        // The refresh token is captured before signing out, because signing out clears the saved
        // credentials that hold it.
        val refreshToken = P97IdCredentialPrefsManager(activity).savedCredentials!!.refreshToken
        tap(screen<FragmentSettingsBinding>().signOut)
        waitUntil("the tutorial") { navController.currentDestination?.id == R.id.tutorialFragment }
        assertNull(P97IdCredentialPrefsManager(activity).savedCredentials)
        // The check is polled because the server's logout may complete after the tutorial appears.
        waitUntil("the server's logout") { AppHost.server.state().endRefreshToken(refreshToken) == null }
    }

    @Test
    fun helpOpensCallMailAndFaqAndExportsTheLogs() {
        tap(openMore().helpContainer)
        val help = screen<FragmentSettingsHelpBinding>()
        tap(help.supportPhoneLayout)
        assertEquals("tel:+15550100", started().dataString)
        tap(help.supportEmailLayout)
        assertEquals("mailto:support@example.com", started().dataString)
        tap(help.faqLayout)
        assertEquals("https://example.com/faq", started().dataString)
        tap(help.buttonLog)
        // The log export starts asynchronously. peekNextStartedActivity waits without consuming
        // the intent, and started() then takes it.
        waitUntil("the shared log") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_SEND, started().action)
    }

    @Test
    fun aboutShowsTheVersionAndRateOpensTheStorePage() {
        tap(openMore().aboutContainer)
        val about = screen<FragmentAboutBinding>()
        // The headline joins the version name with the build number in parentheses.
        assertEquals("Version 7.9.2 (1)", about.aboutHeadline.text.toString())
        tap(about.rateUs)
        assertTrue(started().dataString!!.endsWith("details?id=com.p66.b2c.stationfinder.p66"))
    }

    @Test
    fun inboxListsThePushedMessagesAndMarksThemReadAndTheBadgeFollows() {
        // The message is delivered before the tab is tapped, so the unread badge must already show
        // when More first draws.
        val more = openMore {
            // setupService creates the service, and the pushed bundle carries the inbox message id
            // and its alert text.
            Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("inbox_message_id", "m1")
                putString("alert", "Double points today")
            }))
        }
        assertEquals(View.VISIBLE, more.imageviewMessage.visibility)
        tap(more.inboxContainer)
        val list = (shown as InboxFragment).requireView().findViewById<RecyclerView>(R.id.messages)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        // An unread row is drawn in bold.
        assertEquals("Double points today" to Typeface.BOLD, row.text.toString() to row.typeface.style)
        tap(row)
        // Opening the message marks it read, so the unread count falls to 0.
        assertEquals(0, MessageCenter.shared().inbox.unreadCount)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.settle()
        // The dialog's negative button removes the message, leaving the list empty.
        assertEquals(0, list.adapter!!.itemCount)
        navController.popBackStack()
        AppHost.settle()
        // After going back, More hides the badge because nothing is unread.
        assertEquals(View.GONE, (AppHost.shownTab(activity) as MoreFragment).viewBinding.imageviewMessage.visibility)
    }

    @Test
    fun notificationSwitchesAreReadFromAndSavedToTheServer() {
        tap(openMore().settingsContainer)
        tap(screen<FragmentSettingsBinding>().notificationsContainer)
        val notifications = screen<FragmentNotificationsBinding>()
        // This is the live server object, so the wait below sees the app's save without reading it
        // again.
        val preferences = AppHost.server.state().preferencesOf(user.id)
        assertEquals(preferences.emailReceipts to preferences.paperReceipts,
            notifications.emailReceiptsNotificationsSwitch.isChecked to notifications.paperReceiptsSwitch.isChecked)
        // The wait below expects paperReceipts to become true, so the switch starts unchecked.
        tap(notifications.paperReceiptsSwitch)
        waitUntil("the saved choice") { preferences.paperReceipts }
    }

    @Test
    fun aSignedInUserWhoseAccountMovedIsToldSo() {
        signIn(migrated = true)
        // The cast fails the test if no dialog with the tag "update_dialog" is attached.
        val dialog = activity.supportFragmentManager.findFragmentByTag("update_dialog") as DialogFragment
        assertTrue(AppHost.texts(dialog.requireDialog().window!!.decorView).contains(getLocalizedString(R.string.p66_custom_user_migrated_title)))
    }

    @Test
    fun theGdprCompleteScreenHasTheServerCarryOutTheRequest() {
        tap(openMore().privacyContainer)
        val state = AppHost.server.state()
        // REQUEST runs first because DELETE removes the user, and a request check that ran later
        // would find no user.
        for ((mode, done) in listOf<Pair<Mode, () -> Boolean>>(
            Mode.REQUEST to { state.userDataRequests.any { it.userId == user.id && it.email == user.email } },
            Mode.DELETE to { state.user(user.id) == null },
        )) {
            // The screen is reached directly through the generated directions, with the e-mail and
            // mode as its arguments.
            navController.navigate(PrivacyAndTermsFragmentDirections.actionFragmentPrivacyAndTermsToGdprCompleteFragment(user.email, mode))
            AppHost.settle()
            // A non-empty message means the server has answered, and only then is the server state
            // checked.
            waitUntil("the outcome") { !screen<FragmentGdprCompleteBinding>().message.text.isNullOrEmpty() }
            assertTrue(done())
            tap(screen<FragmentGdprCompleteBinding>().buttonDone)
        }
    }

    @Test
    fun aZDrawnOnTheHelpTitlePostsTheLogsNotificationWhoseShareActionExportsTheLogs() {
        // The permission is granted first so that posting the notification is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tap(openMore().helpContainer)
        val title = screen<FragmentSettingsHelpBinding>().toolbar
        val (width, height) = activity.resources.displayMetrics.run { widthPixels.toFloat() to heightPixels.toFloat() }
        // Three strokes are drawn: (0,0) to (W/2,0), then (W/2,0) to (0,0.7H), then (0,0) to
        // (W/2,0) again, where W and H are the screen's width and height.
        for ((from, to) in listOf(0f to 0f to (width / 2 to 0f), width / 2 to 0f to (0f to height * 0.7f), 0f to 0f to (width / 2 to 0f))) {
            val start = SystemClock.uptimeMillis()
            // Each stroke is a down event, one move at the midpoint 20 ms later, and an up event
            // at 40 ms, all sharing the same down time.
            title.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from.first, from.second, 0))
            title.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, (from.first + to.first) / 2, (from.second + to.second) / 2, 0))
            title.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_UP, to.first, to.second, 0))
        }
        // single() fails the test unless the strokes posted exactly one notification.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        notification.actions.single { it.title == "Share logs" }.actionIntent.send()
        // The intent that the Share action started is delivered to the running activity, which
        // then exports the logs.
        controller.newIntent(started())
        waitUntil("the shared log") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_SEND, started().action)
    }

    @Test
    fun theInAppWebPageOpensALinkOrItsQueryFormWithItsTitleAndRetryReloads() {
        signIn()
        // A link of type "webview" starts WebViewActivity, and the same intent is used to build
        // that activity below.
        activity.processLink(Link(1L, "webview", "https://example.com/deal"))
        val fromLink = Robolectric.buildActivity(WebViewActivity::class.java, started()).setup().get()
        assertEquals("https://example.com/deal", shadowOf(fromLink.binding.webView).lastLoadedUrl)
        // launchUrl is percent-encoded in the query. The page must decode it and take toolbarTitle
        // as its title.
        val query = Uri.parse("p97://webview?launchUrl=https%3A%2F%2Fexample.com%2Fterms&toolbarTitle=Terms")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(activity, WebViewActivity::class.java).setData(query)).setup().get()
        assertEquals("Terms" to "https://example.com/terms", page.binding.toolbar.title to shadowOf(page.binding.webView).lastLoadedUrl)
        // Loading another page first makes a successful Retry show up as the original URL being
        // loaded again.
        page.binding.webView.loadUrl("about:blank")
        tap(page.binding.buttonRetry)
        assertEquals("https://example.com/terms", shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun privacyOpensTheDocumentsAndWithdrawsConsentAfterThePasscodeOnTheServer() {
        tap(openMore().privacyContainer)
        // The consents and the passcode are placed on the server after Privacy opens and before
        // Withdraw is tapped.
        user.acceptedServiceProviderIds.addAll(listOf(1, 2))
        AppHost.server.state().walletPasscodes[user.id] = "2468"
        val privacy = screen<FragmentPrivacyAndTermsBinding>()
        tap(privacy.termsContainer)
        assertEquals("https://example.com/terms", started().dataString)
        tap(privacy.privacyPolicyContainer)
        assertEquals("https://example.com/privacy", started().dataString)
        tap(privacy.withdrawContainer)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        // Setting the passcode text is expected to submit it without any further tap.
        screen<FragmentPasscodeBinding>().etInput.setText("2468")
        waitUntil("the GDPR complete screen") { navController.currentDestination?.id == R.id.gdprCompleteFragment }
        // The server clears the user's accepted provider ids once the withdrawal is carried out.
        waitUntil("the withdrawn consent") { user.acceptedServiceProviderIds.isEmpty() }
    }
}
