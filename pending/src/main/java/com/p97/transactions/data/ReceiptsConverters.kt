/*
 * Converts transaction and receipt models, and lists of them, to and from JSON text through one
 * shared Moshi instance. Functions come in pairs: each xToString serializes a value with an
 * adapter for its class, or for a parameterized List type, and the matching stringToX reads that
 * text back. Parsing failures that surface as IOException are printed and turned into a null
 * result rather than thrown. The object holds no state besides the Moshi instance, so the
 * functions can be called in any order.
 */
package com.p97.transactions.data

import com.p97.transactions.data.response.DestinationSite
import com.p97.transactions.data.response.Document
import com.p97.transactions.data.response.FleetTenant
import com.p97.transactions.data.response.Invoice
import com.p97.transactions.data.response.InvoiceItem
import com.p97.transactions.data.response.Load
import com.p97.transactions.data.response.LoadItem
import com.p97.transactions.data.response.LoadPartner
import com.p97.transactions.data.response.OriginSite
import com.p97.transactions.data.response.PaidTransaction
import com.p97.transactions.data.response.PaymentInfo
import com.p97.transactions.data.response.ServiceEvent
import com.p97.transactions.data.response.ServiceEventStatus
import com.p97.transactions.data.response.Tenant
import com.p97.transactions.data.response.Trailer
import com.p97.transactions.data.response.User
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type

/**
 * Silences the IDE inspection that flags blocking I/O calls, since Moshi's toJson and fromJson are
 * treated as I/O here; behavior is unchanged.
 */
@Suppress("BlockingMethodInNonBlockingContext")
object ReceiptsConverters {

    /**
     * Built with no custom adapters or factories, so every model is handled by whatever adapters
     * Moshi resolves on its own; all functions below share this one instance.
     */
    private val moshi: Moshi = Moshi.Builder().build()

    @JvmStatic
    fun invoiceToString(invoice: Invoice?): String = moshi.adapter(Invoice::class.java).toJson(invoice)

    /**
     * Text holding the JSON literal null parses back to null, so a null Invoice survives a round
     * trip through invoiceToString and this function.
     */
    @JvmStatic
    fun stringToInvoice(invoice: String): Invoice? {
        val adapter = moshi.adapter(Invoice::class.java)
        // Malformed JSON, such as a truncated object, raises an IOException subtype inside
        // fromJson and is reported here as null; a JsonDataException, thrown when the JSON is well
        // formed but does not match Invoice, is not an IOException and reaches the caller.
        return try {
            adapter.fromJson(invoice)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun invoiceItemListToString(list: List<InvoiceItem>): String? {
        // Erasure strips List<InvoiceItem> down to plain List at runtime, so the element type is
        // rebuilt here; without it Moshi would not know to read each array entry as an
        // InvoiceItem.
        val type: Type = Types.newParameterizedType(List::class.java, InvoiceItem::class.java)
        // Unlike most list serializers here, this one takes a non-null list, so callers cannot
        // pass null to get the text null.
        return moshi.adapter<List<InvoiceItem>>(type).toJson(list)
    }

    @JvmStatic
    fun stringToInvoiceItemList(list: String): List<InvoiceItem>? {
        val type: Type = Types.newParameterizedType(List::class.java, InvoiceItem::class.java)
        // This must use the same parameterized type as the serializer so that text written by
        // invoiceItemListToString reads back as InvoiceItem objects.
        val adapter = moshi.adapter<List<InvoiceItem>>(type)
        return try {
            adapter.fromJson(list)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun serviceEventStatusListToString(list: List<ServiceEventStatus>?): String?{
        // Accepts a null list, which is written as the text null; a list of two statuses becomes a
        // JSON array with two objects.
        val type: Type = Types.newParameterizedType(List::class.java, ServiceEventStatus::class.java)
        return moshi.adapter<List<ServiceEventStatus>>(type).toJson(list)
    }

    @JvmStatic
    fun stringToServiceEventStatusList(list: String): List<ServiceEventStatus>?{
        val type: Type = Types.newParameterizedType(List::class.java, ServiceEventStatus::class.java)
        val adapter = moshi.adapter<List<ServiceEventStatus>>(type)
        return try {
            adapter.fromJson(list)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * For example, listOf("a", "b") becomes ["a","b"], and stringToStringList turns that text back
     * into a two-element list.
     */
    @JvmStatic
    fun stringListToString(list: List<String>?): String{
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        return moshi.adapter<List<String>>(type).toJson(list)
    }

    @JvmStatic
    fun stringToStringList(list: String): List<String>?{
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        // Text such as ["a" with the closing bracket missing fails while reading, is caught here
        // and yields null instead of a partial list.
        return try {
            adapter.fromJson(list)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Each single-object serializer below follows the same shape: an adapter for the exact class,
     * with null written as the JSON literal null.
     */
    @JvmStatic
    fun serviceEventToString(serviceEvent: ServiceEvent?): String{
        val adapter = moshi.adapter(ServiceEvent::class.java)
        return adapter.toJson(serviceEvent)
    }

    /**
     * Each single-object parser below catches only IOException, so its result is null either for
     * bad text or for text that is literally null, and callers cannot tell the two apart.
     */
    @JvmStatic
    fun stringToServiceEvent(serviceEvent: String): ServiceEvent?{
        val adapter = moshi.adapter(ServiceEvent::class.java)
        return try {
            adapter.fromJson(serviceEvent)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun paidTransactionToString(paidTransaction: PaidTransaction?): String{
        val adapter = moshi.adapter(PaidTransaction::class.java)
        return adapter.toJson(paidTransaction)
    }

    @JvmStatic
    fun stringToPaidTransaction(paidTransaction: String): PaidTransaction?{
        val adapter = moshi.adapter(PaidTransaction::class.java)
        return try {
            adapter.fromJson(paidTransaction)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun paymentInfoToString(paymentInfo: PaymentInfo?): String{
        val adapter = moshi.adapter(PaymentInfo::class.java)
        return adapter.toJson(paymentInfo)
    }

    @JvmStatic
    fun stringToPaymentInfo(paymentInfo: String): PaymentInfo?{
        val adapter = moshi.adapter(PaymentInfo::class.java)
        return try {
            adapter.fromJson(paymentInfo)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun userToString(user: User?): String{
        val adapter = moshi.adapter(User::class.java)
        return adapter.toJson(user)
    }

    @JvmStatic
    fun stringToUser(user: String): User?{
        val adapter = moshi.adapter(User::class.java)
        return try {
            adapter.fromJson(user)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Tenant and FleetTenant get separate adapters, so text written by one is read back only by
     * its own parser here.
     */
    @JvmStatic
    fun tenantToString(tenant: Tenant?): String{
        val adapter = moshi.adapter(Tenant::class.java)
        return adapter.toJson(tenant)
    }

    @JvmStatic
    fun stringToTenant(tenant: String): Tenant?{
        val adapter = moshi.adapter(Tenant::class.java)
        return try {
            adapter.fromJson(tenant)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun loadToString(load: Load?): String{
        val adapter = moshi.adapter(Load::class.java)
        return adapter.toJson(load)
    }

    @JvmStatic
    fun stringToLoad(load: String): Load?{
        val adapter = moshi.adapter(Load::class.java)
        return try {
            adapter.fromJson(load)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun fleetTenantToString(fleetTenant: FleetTenant?): String{
        val adapter = moshi.adapter(FleetTenant::class.java)
        return adapter.toJson(fleetTenant)
    }

    @JvmStatic
    fun stringToFleetTenant(fleetTenant: String): FleetTenant?{
        val adapter = moshi.adapter(FleetTenant::class.java)
        return try {
            adapter.fromJson(fleetTenant)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * OriginSite and DestinationSite are converted separately, each with an adapter for its own
     * class.
     */
    @JvmStatic
    fun originSiteToString(originSite: OriginSite?): String{
        val adapter = moshi.adapter(OriginSite::class.java)
        return adapter.toJson(originSite)
    }

    @JvmStatic
    fun stringToOriginSite(originSite: String): OriginSite?{
        val adapter = moshi.adapter(OriginSite::class.java)
        return try {
            adapter.fromJson(originSite)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun destinationSiteToString(destinationSite: DestinationSite?): String{
        val adapter = moshi.adapter(DestinationSite::class.java)
        return adapter.toJson(destinationSite)
    }

    @JvmStatic
    fun stringToDestinationSite(destinationSite: String): DestinationSite?{
        val adapter = moshi.adapter(DestinationSite::class.java)
        return try {
            adapter.fromJson(destinationSite)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun trailerToString(trailer: Trailer?): String{
        val adapter = moshi.adapter(Trailer::class.java)
        return adapter.toJson(trailer)
    }

    @JvmStatic
    fun stringToTrailer(trailer: String): Trailer?{
        val adapter = moshi.adapter(Trailer::class.java)
        return try {
            adapter.fromJson(trailer)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Uses the same List-with-element-type pattern as the other list converters, here for
     * LoadPartner entries, and accepts a null list.
     */
    @JvmStatic
    fun loadPartnerListToString(list: List<LoadPartner>?): String{
        val type: Type = Types.newParameterizedType(List::class.java, LoadPartner::class.java)
        return moshi.adapter<List<LoadPartner>>(type).toJson(list)
    }

    @JvmStatic
    fun stringToLoadPartnerList(list: String): List<LoadPartner>?{
        val type: Type = Types.newParameterizedType(List::class.java, LoadPartner::class.java)
        val adapter = moshi.adapter<List<LoadPartner>>(type)
        return try {
            adapter.fromJson(list)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Serializes a nullable LoadItem list; an empty list becomes [] and a null list becomes null.
     */
    @JvmStatic
    fun loadItemListToString(list: List<LoadItem>?): String{
        val type: Type = Types.newParameterizedType(List::class.java, LoadItem::class.java)
        return moshi.adapter<List<LoadItem>>(type).toJson(list)
    }

    @JvmStatic
    fun stringToLoadItemList(list: String): List<LoadItem>?{
        val type: Type = Types.newParameterizedType(List::class.java, LoadItem::class.java)
        val adapter = moshi.adapter<List<LoadItem>>(type)
        return try {
            adapter.fromJson(list)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Takes a non-null list like invoiceItemListToString, so only an empty list, written as [],
     * stands for having no documents.
     */
    @JvmStatic
    fun documentListToString(list: List<Document>): String{
        val type: Type = Types.newParameterizedType(List::class.java, Document::class.java)
        return moshi.adapter<List<Document>>(type).toJson(list)
    }

    /**
     * Reverses documentListToString; since the list type is rebuilt in each call, both functions
     * must keep naming Document as the element class to stay compatible.
     */
    @JvmStatic
    fun stringToDocumentList(list: String): List<Document>?{
        val type: Type = Types.newParameterizedType(List::class.java, Document::class.java)
        val adapter = moshi.adapter<List<Document>>(type)
        // As with every parser here, an IOException during reading is printed and mapped to null,
        // so callers must handle a null list as well as an empty one.
        return try {
            adapter.fromJson(list)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }
}
