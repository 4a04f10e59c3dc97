/*
 * Base class for repositories that turn network calls into Resource values with localized error
 * messages. It also gives subclasses a key-value cache injected through Koin.
 * callWithErrorHandling runs a request block. A successful BaseRequestResult becomes a success
 * Resource; an unsuccessful one passes the cancelled-invoice check and then processErrorResponse;
 * a thrown exception goes to processRequestFailure. Both handlers are open, so subclasses can
 * change that mapping. The getApiErrorString and getError methods pick a display string from a
 * result that has already arrived.
 */
package com.p97.base

import android.app.Application
import android.text.TextUtils

import com.p97.common.data.Resource
import com.p97.common.data.Resource.Companion.error
import com.p97.common.data.Resource.Companion.success
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

open class BaseRepository(
  protected var application: Application,
) : CoroutineScope, KoinComponent, IBaseRepository {

  companion object {
    /**
     * Matched against BaseRequestResult.error.key so cancelled invoices get their own message.
     */
    const val INVOICE_CANCELLED = "invoice_cancelled"
  }

  /**
   * Coroutines launched from a repository start on the main dispatcher and share one parent Job.
   */
  override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

  enum class State {
    NO_AUTH,
    EMPTY,
    LOADING,
    ERROR,
    READY
  }

  /** Cache -----------------------------------------------------------------------------------*/

  private val cache: Cache by inject()

  protected suspend fun <T> getCached(key: String): T? {
    return cache.getCached(key)
  }

  protected fun setCached(key: String, value: Any) {
    cache.setCached(key, value)
  }

  /**
   * Returns the value stored under key, or runs block and stores its result for later calls.
   */
  protected suspend fun <T : Any> cached(key: String, block: suspend () -> T): T {
    return cache.cached(key, block)
  }

  protected fun cleanCacheEntry(key: String) {
    cache.cleanCacheEntry(key)
  }

  override fun cleanCache() {
    cache.cleanCache()
  }

  /** Light (No cache) --------------------------------------------------------------------------*/

  protected suspend fun <T> callWithErrorHandling(block: suspend () -> BaseRequestResult<T>): Resource<T> {
    return try {
      // Check if response contains some errors
      block().run {
        if (this.success) {
          success(this.response)
        } else {
          // Cancelled invoices are caught before processErrorResponse runs, so subclasses
          // overriding it never see them.
          if (this.error?.key == INVOICE_CANCELLED)
            error(
              message = getLocalizedString(R.string.cs_invoice_cancelled),
              data = null,
              errorKey = this.error?.key
            )
          else processErrorResponse(this)
        }
      }
    } catch (e: Exception) {
      // Any exception from the block, including Retrofit's HttpException for non-2xx codes, is
      // logged and turned into an error Resource instead of propagating.
      Log.error(e)
      // Process response error
      processRequestFailure(e)
    }
  }

  // Retries up to repeatCount times until a successful result with data, then makes one final call
  protected suspend fun <T> callWithErrorHandling(block: suspend () -> BaseRequestResult<T>, repeatCount: Int = 0): Resource<T> {
    // Example: with repeatCount 2 and every call failing, three calls are made and the third
    // result is returned. A success with data on the first try returns at once. With repeatCount
    // 0, exactly one call is made.
    for (i in 0 until repeatCount) {
      val res = callWithErrorHandling(block)

      // A success whose data is null counts as a miss and leads to another attempt.
      if (res.status == Status.SUCCESS && res.data != null) {
        return res
      }
    }

    return callWithErrorHandling(block)
  }

  /**
   * The branches are checked in order. A non-empty message wins even when an error key is present;
   * then the localized text for the error key; then partnerApiMessage; then a generic message.
   */
  protected open fun <T> processErrorResponse(errorResponse: BaseRequestResult<T>): Resource<T> {
    return when {
      !errorResponse.message.isNullOrEmpty() -> {
        error(
          message = localized(R.string.error_label_session_expired_title),
          data = null,
          errorKey = localized(R.string.error_label_session_expired_title),
        ) //todo check this part
      }
      errorResponse.error?.key?.isNotEmpty() == true -> {
        error(
          message = getLocalizedString(errorResponse.error?.key.orEmpty()),
          data = null,
          errorKey = errorResponse.error?.key
        )
      }
      // Only this branch passes the response body along as data.
      errorResponse.error?.partnerApiMessage?.isNotEmpty() == true -> {
        error(
          message = errorResponse.error?.partnerApiMessage.orEmpty(),
          data = errorResponse.response
        )
      }
      else -> {
        error(
          message = getLocalizedString(R.string.error_something_went_wrong),
          data = null
        )
      }
    }
  }

  protected open fun <T> processRequestFailure(exception: Exception): Resource<T> {
    return when {
      // HTTP 401 gets the session-expired message. Every other exception gets the network-trouble
      // message.
      exception is HttpException && exception.code() == 401 -> {
        error(getLocalizedString(R.string.error_label_session_expired_title), null)
      }
      else -> {
        error(getLocalizedString(R.string.network_trouble_label), null)
      }
    }
  }

  /** Error processing ------------------------------------------------------------------------*/

  override fun getApiErrorString(response: Response<out BaseRequestResult<out Any>>): String? {
    // A non-2xx response or a missing body gives the generic message without reading the error
    // body.
    val body = response.body()
    return if (response.isSuccessful && body != null) {
      getApiErrorString(body)
    } else {
      getLocalizedString(R.string.error_something_went_wrong)
    }
  }

  override fun getApiErrorString(body: BaseRequestResult<out Any>): String? {
    // Returns null only when the body reports success. Example: a blank key with partnerApiMessage
    // "Card declined" returns that text, while a non-blank key returns its localized text even if
    // partnerApiMessage is set.
    return if (body.success) {
      null
    } else when {
      body.message?.isNotEmpty() == true -> {
        body.message
      }
      body.error?.key.isNullOrBlank() -> {
        if (body.error == null || body.error?.partnerApiMessage.isNullOrBlank())
          getLocalizedString(R.string.error_something_went_wrong)
        else
          body.error?.partnerApiMessage
      }
      else -> getLocalizedString(body.error?.key.orEmpty())
    }
  }

  /**
   * Unlike getApiErrorString, this never returns null: a null error, or a null partnerApiMessage
   * under an empty key, falls back to the generic message. An empty partnerApiMessage is returned
   * as it is.
   */
  override fun getError(error: BaseErrorResponse?): String {
    val errorMessage: String? = if (error != null) {
      if (TextUtils.isEmpty(error.key)) {
        error.partnerApiMessage
      } else {
        getLocalizedString(error.key)
      }
    } else {
      getLocalizedString(R.string.error_something_went_wrong)
    }

    return errorMessage ?: getLocalizedString(R.string.error_something_went_wrong)
  }
}
