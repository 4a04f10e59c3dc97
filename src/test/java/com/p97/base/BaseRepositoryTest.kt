/*
 * Checks how BaseRepository.callWithErrorHandling turns a request block's outcome into a Resource.
 * A private subclass exposes that suspend call by blocking on it. result builds a
 * BaseRequestResult with only the given fields set. Before each test, Koin is started with the
 * i18n module under the p66_custom_ prefix and a Cache singleton; it is stopped after each test.
 */
package com.p97.base

import android.app.Application
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.i18nModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRepositoryTest {

    /**
     * Wraps the suspend callWithErrorHandling in runBlocking so a plain test method can call it.
     */
    private class Repository(app: Application) : BaseRepository(app) {
        fun <T> call(block: suspend () -> BaseRequestResult<T>): Resource<T> = runBlocking { callWithErrorHandling(block) }
    }

    private lateinit var app: Application

    @Before
    fun koin() {
        app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(i18nModule(I18nConfig("key", "p66_custom_")), module { single { Cache() } })
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Fields not passed stay null, as they would in a server answer that left them out.
     */
    private fun result(success: Boolean, response: String? = null, error: BaseErrorResponse? = null, message: String? = null) =
        BaseRequestResult<String>().also {
            it.success = success
            it.response = response
            it.error = error
            it.message = message
        }

    @Test
    fun mapsServerAnswersAndFailuresToResources() {
        val repo = Repository(app)
        // A success carries the response straight through as the Resource's data.
        assertEquals(Resource.success("ok"), repo.call { result(true, "ok") })

        // A failure with a key keeps that key on the Resource as errorKey.
        val keyed = repo.call { result(false, error = BaseErrorResponse(key = "p66_custom_unknown_error")) }
        assertEquals(Status.ERROR, keyed.status)
        assertEquals("p66_custom_unknown_error", keyed.errorKey)

        // A partner message becomes the error message, and the response is kept as the Resource's
        // data.
        val partner = repo.call { result(false, "payload", BaseErrorResponse(partnerApiMessage = "Card declined")) }
        assertEquals(Resource.error("Card declined", "payload"), partner)

        // The invoice-cancelled key is not passed on as a key: the message is the app's own
        // string.
        val cancelled = repo.call { result(false, error = BaseErrorResponse(key = BaseRepository.INVOICE_CANCELLED)) }
        assertEquals(app.getString(R.string.cs_invoice_cancelled), cancelled.message)

        // An HTTP 401 is mapped to the session-expired title.
        val expired = repo.call<String> { throw HttpException(Response.error<String>(401, "".toResponseBody())) }
        assertEquals(app.getString(R.string.error_label_session_expired_title), expired.message)

        // An IOException becomes the network-trouble string.
        val offline = repo.call<String> { throw IOException("offline") }
        assertEquals(app.getString(R.string.network_trouble_label), offline.message)
    }
}
