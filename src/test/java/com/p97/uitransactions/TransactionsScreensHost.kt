package com.p97.uitransactions

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.base.Cache
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.phillips.R
import com.p97.stubs.server.BackendServer
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.data.local.TransactionsDatabase
import com.p97.transactions.transactionsModule
import com.p97.uitransactiondetails.di.transactionDetailsUIModule
import com.p97.uitransactions.di.uiTransactionsHistoryViewModelUIModule
import com.p97.uitransactions.di.uiTransactionsModule
import com.p97.uitransactions.history.TransactionsHistoryFragment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Duration
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The transaction screens against the replacement server: Koin with the modules the screens need (the app's
 * Retrofit sends the bearer token of [token]), and an activity whose main nav host shows the history (as the
 * Receipts tab does) with the receipt graph and the main graph's action to it.
 */
class TransactionsScreensHost {

    val server: BackendServer = BackendServer.start(0)

    /** The session token the app sends; null sends none. */
    @Volatile
    var token: String? = null

    init {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                i18nModule(I18nConfig(apiKey = "YOUR_API_KEY", prefixCustomStrings = "p66_custom_")),
                transactionsModule(TransactionsConfig(apiKey = "YOUR_API_KEY")),
                uiTransactionsModule,
                uiTransactionsHistoryViewModelUIModule,
                transactionDetailsUIModule,
                module {
                    single { Cache() }
                    single { retrofit }
                },
            )
        }
    }

    /** Signs a new user in and returns it. */
    fun signIn(): com.p97.stubs.server.BackendState.User {
        val user = server.state().createUser("driver@example.com", "Secret-123", "Dana", "Driver", "+15555550100")
        token = server.state().createSession(user.id)
        return user
    }

    fun launch(): TransactionsTestActivity {
        val activity = Robolectric.buildActivity(TransactionsTestActivity::class.java).setup().get()
        waitUntil { true }
        return activity
    }

    fun stop() {
        getKoin().get<TransactionsDatabase>().close()
        stopKoin()
        server.stop()
    }

    companion object {
        /** Runs the main looper (and the frames) until [condition] holds; the server and Room answer on other threads. */
        fun waitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + timeoutMillis
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (condition()) return
                check(System.currentTimeMillis() < deadline) { "Timed out waiting" }
                Thread.sleep(20)
            }
        }
    }
}

/** Hosts the main nav host: the history first, the receipt graph beside it. */
class TransactionsTestActivity : AppCompatActivity() {

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_DayNight)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_main })
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(R.id.nav_host_main, host).setPrimaryNavigationFragment(host).commitNow()
        val provider = host.navController.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).apply {
            id = R.id.transactionsHistoryFragment
            setClassName(TransactionsHistoryFragment::class.java.name)
        })
        graph.addDestination(host.navController.navInflater.inflate(R.navigation.nav_transactions))
        graph.setStartDestination(R.id.transactionsHistoryFragment)
        graph.putAction(R.id.action_transactionsHistoryFragment_to_transactionDetailFragment, NavAction(R.id.nav_transactions))
        host.navController.graph = graph
    }
}
