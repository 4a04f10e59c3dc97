/*
 * Records offer link clicks in a local database and forwards them through the repository, deleting
 * each event once the server reports success. Recording a click launches an IO coroutine that
 * inserts the event and then flushes the store. A shared mutex makes overlapping flushes run one
 * after another, so each starts from rows the previous one left.
 */
package com.p97.offers.data.clickevents.data

import com.p97.common.data.Status
import com.p97.offers.data.clickevents.repository.ClickEventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClickEventManager(
    database: ClickEventDatabase,
    private val repository: ClickEventsRepository
) {
    private val dao = database.clickEventsDAO()

    private val sendMutex = Mutex()

    private suspend fun getAllClickEvents(): List<ClickEvent> {
        return dao.getAll()
    }

    private suspend fun saveClickEvent(clickEvent: ClickEvent) {
        dao.insert(clickEvent)
    }

    suspend fun deleteEvent(clickEvent: ClickEvent) {
        dao.delete(clickEvent)
    }

    suspend fun deleteAllEvents() {
        dao.deleteAllEvents()
    }

    /**
     * Every call builds a fresh IO scope; the returned Job lets callers await or cancel it.
     */
    fun saveClickEvent(linkId: Long, isWebClick: Boolean = false): Job = CoroutineScope(Dispatchers.IO)
        .launch {
            saveClickEvent(ClickEvent(linkId = linkId, isWebClick = isWebClick))
            if (getAllClickEvents().isNotEmpty()) handleExistingEvents()
        }

    // Sends the stored click events in order and removes each one the server accepted.
    suspend fun handleExistingEvents(): Unit = sendMutex.withLock {
        val allStoredEvents = getAllClickEvents()
        // Events are sent oldest timestamp first; any non-success response leaves that row stored
        // for the next flush.
        allStoredEvents.sortedBy { it.timestamp }.forEach {
            val response = repository.sendClickEvent(it.linkId)
            if(response.status == Status.SUCCESS) deleteEvent(it)
        }
    }

}
