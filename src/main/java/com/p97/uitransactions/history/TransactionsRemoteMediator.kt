/*
 * Loads the server's transactions page by page into the Room cache and stores, for each
 * transaction, the pages before and after the one it came from, so the next APPEND can continue
 * from the last loaded row. A REFRESH fetches the first page and, in the same database transaction
 * as the insert, empties both tables. PREPEND always reports the end at once, so pages are added
 * only at the bottom. A failed or empty-bodied repository result becomes MediatorResult.Error and
 * leaves the cache as it was.
 */
package com.p97.uitransactions.history

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.p97.common.data.Status
import com.p97.transactions.data.local.TransactionDAO
import com.p97.transactions.data.local.TransactionRemoteKeys
import com.p97.transactions.data.local.TransactionRemoteKeysDao
import com.p97.transactions.data.local.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.response.Transaction
import java.io.IOException

/**
 * Fills the history cache (TransactionDAO's `transactions`, which the list pages from) with the server's pages,
 * newest first, and keeps the page next to each stored transaction in TransactionRemoteKeysDao. A refresh starts
 * again from the first page and replaces the cache; the list's end asks for the page after its last transaction.
 */
@OptIn(ExperimentalPagingApi::class)
class TransactionsRemoteMediator(
    private val transactionsRepository: TransactionsRepository,
    private val database: TransactionsDatabase,
    private val transactionDAO: TransactionDAO,
    private val transactionRemoteKeysDao: TransactionRemoteKeysDao,
) : RemoteMediator<Int, Transaction>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Transaction>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> FIRST_PAGE
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // No last item gives null keys and endOfPaginationReached false; keys with a null
                // nextPage mean the last page is already stored, so the end is reported.
                val remoteKeys = state.lastItemOrNull()?.let { transactionRemoteKeysDao.getRemoteKeys(it.transactionId) }
                remoteKeys?.nextPage ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }
        }
        // Page numbers start at FIRST_PAGE, 1; the size is the PagingConfig pageSize, 10 here.
        val result = transactionsRepository.getTransactions(page, state.config.pageSize)
        val transactions = result.data?.transactions
        if (result.status != Status.SUCCESS || transactions == null) {
            return MediatorResult.Error(IOException(result.message))
        }
        // A short page ends the list: with page size 10, 7 results mean no later page; exactly 10
        // leads to another request, which ends the list once it comes back short or empty.
        val endOfPaginationReached = transactions.size < state.config.pageSize
        // Clearing and inserting in one Room transaction means readers see either the old cache or
        // the new one, never an empty table in between.
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                transactionRemoteKeysDao.deleteAllRemoteKeys()
                transactionDAO.deleteAll()
            }
            // E.g. page 3 stores prevPage 2 and nextPage 4; the first page stores a null prevPage,
            // and the last page stores a null nextPage.
            val prevPage = if (page == FIRST_PAGE) null else page - 1
            val nextPage = if (endOfPaginationReached) null else page + 1
            transactionRemoteKeysDao.addAllRemoteKeys(transactions.map { TransactionRemoteKeys(it.transactionId, prevPage, nextPage) })
            transactionDAO.insertAll(transactions)
        }
        return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
