/*
 * Stand-in for LimitOffsetPagingSource of androidx.room:room-paging, which no registry here
 * serves: written from the generated DAO code that uses it, not the library's source.
 */
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Pages the rows of [sourceQuery] by position: the key is the offset of a page's first row. The
 * row count is taken on every refresh, pages are read with LIMIT/OFFSET bound as parameters
 * after the query's own arguments, and the source invalidates itself when any of [tables]
 * changes. Subclasses turn a page's cursor into items in [convertRows].
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val itemCount = AtomicInteger(-1)
    private val observerRegistered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (observerRegistered.compareAndSet(false, true)) {
                db.invalidationTracker.addObserver(observer)
                registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
            }
            // Changes made before this load but not yet reported invalidate the source first.
            db.invalidationTracker.refreshVersionsSync()
            if (invalid) {
                LoadResult.Invalid()
            } else {
                try {
                    db.runInTransaction<LoadResult<Int, Value>> { loadPage(params) }
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value> {
        val count = if (params is LoadParams.Refresh || itemCount.get() < 0) {
            countRows().also { itemCount.set(it) }
        } else {
            itemCount.get()
        }
        val key = params.key ?: 0
        val offset: Int
        val limit: Int
        when (params) {
            is LoadParams.Refresh -> {
                offset = if (key < count) key else maxOf(0, count - params.loadSize)
                limit = params.loadSize
            }
            is LoadParams.Append -> {
                offset = key
                limit = params.loadSize
            }
            is LoadParams.Prepend -> {
                offset = maxOf(0, key - params.loadSize)
                limit = key - offset
            }
        }
        val data = queryPage(limit, offset)
        val end = offset + data.size
        return LoadResult.Page(
            data = data,
            prevKey = if (offset <= 0 || data.isEmpty()) null else offset,
            nextKey = if (data.isEmpty() || end >= count) null else end,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - end),
        )
    }

    private fun countRows(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun queryPage(limit: Int, offset: Int): List<Value> {
        val argCount = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(argCount + 1, limit.toLong())
        query.bindLong(argCount + 2, offset.toLong())
        val cursor = db.query(query, null)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}
