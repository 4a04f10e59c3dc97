package com.p97.transactions

import android.app.Application
import androidx.paging.PagingSource
import com.p97.transactions.data.local.TransactionDAO
import com.p97.transactions.data.local.TransactionRemoteKeys
import com.p97.transactions.data.local.TransactionRemoteKeysDao
import com.p97.transactions.data.local.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.response.Transaction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The history cache the transaction list pages from: LIMIT/OFFSET pages, invalidation on writes, and the sign-out wipe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionsCacheTest {

    @Before
    fun koin() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                transactionsModule(TransactionsConfig(apiKey = "YOUR_API_KEY")),
                module { single { Retrofit.Builder().baseUrl("http://localhost/").build() } }
            )
        }
    }

    @After
    fun stop() {
        getKoin().get<TransactionsDatabase>().close()
        stopKoin()
    }

    private fun transaction(id: String, total: Double) = Transaction(
        id, id.hashCode().toLong(), "Store $id", "1 Main St", "Austin", "TX", "78701",
        "2024-01-0${id.last()}T10:00:00Z", "2024-01-0${id.last()}T04:00:00", -21600,
        "$total", total, "Pump", "76", "USD", "USD", null
    )

    private fun PagingSource<Int, Transaction>.refresh(loadSize: Int) = runBlocking {
        load(PagingSource.LoadParams.Refresh(null, loadSize, false))
    }

    @Test
    fun pagesFollowWritesAndCleanTransactionsEmptiesBothTables() = runBlocking {
        val dao = getKoin().get<TransactionDAO>()
        val remoteKeysDao = getKoin().get<TransactionRemoteKeysDao>()
        dao.insertAll(listOf(transaction("t1", 10.5), transaction("t2", 20.0), transaction("t3", 30.25)))
        remoteKeysDao.addAllRemoteKeys(listOf("t1", "t2", "t3").map { TransactionRemoteKeys(it, null, 2) })

        val source = dao.getAllTransactions()
        val first = source.refresh(2) as PagingSource.LoadResult.Page
        assertEquals(2, first.data.size)
        assertEquals(1, first.itemsAfter)
        val rest = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        val paged = (first.data + rest.data)
        assertEquals(setOf("t1", "t2", "t3"), paged.map { it.transactionId }.toSet())
        assertEquals(30.25, paged.first { it.transactionId == "t3" }.totalAmount!!, 0.0)
        assertNull(paged.first().stationImageUrl)

        // A write to the table invalidates the source the list holds (Room reports it in the background); a new
        // source sees the change.
        dao.delete(transaction("t2", 0.0))
        val deadline = System.currentTimeMillis() + 5_000
        while (!source.invalid && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(source.invalid)
        val afterDelete = dao.getAllTransactions().refresh(10) as PagingSource.LoadResult.Page
        assertEquals(setOf("t1", "t3"), afterDelete.data.map { it.transactionId }.toSet())

        getKoin().get<TransactionsRepository>().cleanTransactions()
        val afterClean = dao.getAllTransactions().refresh(10) as PagingSource.LoadResult.Page
        assertEquals(emptyList<Transaction>(), afterClean.data)
        assertNull(remoteKeysDao.getRemoteKeys("t1"))
    }
}
