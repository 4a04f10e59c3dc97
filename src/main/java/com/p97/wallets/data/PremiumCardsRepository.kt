/*
 * Serves premium card data wrapped in Resource results, from two sources. getConsumerCards,
 * getConsumerCardTransactions and topUp call the server through the injected
 * WalletModuleApiServices, each inside callWithErrorHandling, so a failure returns as a Resource
 * rather than being thrown. getPremiumCards, getPremiumCard and getPremiumCardTransactions never
 * touch the network; they read a hard-coded list of 21 cards that getMockCardsData rebuilds on
 * each call. No state carries over between calls and no call must come first. The two by-id
 * lookups match ignoring case and throw when no card has the id.
 */
package com.p97.wallets.data

import android.app.Application

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.PremiumCardTopUpRequest
import com.p97.wallets.data.response.PremiumCardsResponse
import com.p97.wallets.data.response.PremiumCardMock
import com.p97.wallets.data.response.PremiumCardTransactionMock

import java.util.Date
import org.koin.core.component.inject

/**
 * Extends BaseRepository, which supplies callWithErrorHandling. The class holds no mutable state
 * of its own, so its methods can be called in any order.
 */
class PremiumCardsRepository(application: Application) : BaseRepository(application) {

    /**
     * Resolved lazily through Koin on first access, so a missing WalletModuleApiServices binding
     * fails at the first server call, not when the repository is built.
     */
    private val apiServices: WalletModuleApiServices by inject()

    /** The signed-in user's premium cards from the server, with their loyalty program and phone number. */
    suspend fun getConsumerCards(): Resource<PremiumCardsResponse> =
        callWithErrorHandling { apiServices.getPremiumCards() }

    /** A premium card's transactions from the server, in the order it sends them. */
    suspend fun getConsumerCardTransactions(cardNo: String): Resource<List<PremiumCardTransactionMock>> {
        // The server answers with its own item type. result.data holds that list only when the
        // call produced one and may be null on failure.
        val result = callWithErrorHandling { apiServices.getPremiumCardTransactions(cardNo) }
        // Copies status, message and errorKey unchanged and converts only the data, item by item
        // with toTransaction, keeping order; three server items give three transactions in the
        // same sequence. A null data stays null instead of becoming an empty list, so callers
        // should check status before reading the list.
        return Resource(result.status, result.data?.map { it.toTransaction() }, result.message, result.errorKey)
    }

    /** Adds amount to the card's balance from the wallet userPaymentSourceId; the card as it is afterwards. */
    suspend fun topUp(cardNo: String, amount: String, userPaymentSourceId: Int): Resource<ConsumerCard> =
        callWithErrorHandling { apiServices.topUpPremiumCard(cardNo, PremiumCardTopUpRequest(amount, userPaymentSourceId)) }

    /**
     * Answers from the local list and reports success every time, even though it is a suspend
     * function. With the list as written, the result holds 21 cards in id order "1" to "21".
     */
    suspend fun getPremiumCards(): Resource<List<PremiumCardMock>> {
        return Resource.success(getMockCardsData())
    }

    /**
     * Matches the first card whose id equals cardId ignoring case; for example, "7" gives the card
     * named "PC 7". An unknown id such as "22" or "" makes first throw NoSuchElementException,
     * which escapes to the caller instead of becoming an error Resource.
     */
    suspend fun getPremiumCard(cardId: String): Resource<PremiumCardMock> {
        return Resource.success(getMockCardsData().first { it.id.equals(cardId, true) })
    }

    suspend fun getPremiumCardTransactions(cardId: String): Resource<List<PremiumCardTransactionMock>> {
        // Uses the same lookup as getPremiumCard and throws the same way on an unknown id. Only
        // card "1" sets transactions here, six of them with ids "101" to "106". The other cards
        // get whatever default PremiumCardMock supplies for transactions.
        return Resource.success(getMockCardsData().first { it.id.equals(cardId, true) }.transactions)
    }

    /**
     * Builds a fresh list on every call, so callers never share or alter one instance. The lookups
     * depend on its order, because first stops at the earliest match.
     */
    private fun getMockCardsData(): List<PremiumCardMock> {
        // Ids run "1" to "21" and must stay unique, or a lookup silently returns only the earliest
        // card with that id. The balance, masked number and valid-through text are plain display
        // strings taken as written, not computed. Card "1"'s transactions come back in the order
        // listed here, which is not by timestamp, since 102's is earlier than 103's.
        return listOf(
            PremiumCardMock(
                id = "1",
                name = "PC 1",
                cardMaskedValue = "**** 1111",
                validThruDate = "01/01",
                state = "Active",
                premiumPointsBalance = "01 pts",
                transactions = listOf(
                    PremiumCardTransactionMock(
                        id = "101",
                        date = Date(1688894896000),
                        description = "Singgah PGGMB 1",
                        subDescription = "Purchase: B$13.40",
                        extra = "+50 pts Earned"
                    ),
                    PremiumCardTransactionMock(
                        id = "102",
                        date = Date(1657358896000),
                        description = "Singgah PGGMB 2",
                        subDescription = "Purchase: B$15.90",
                        extra = "-50 pts Burned"
                    ),
                    PremiumCardTransactionMock(
                        id = "103",
                        date = Date(1660037296000),
                        description = "Singgah PGGMB 3",
                        subDescription = "Purchase: B$23.40",
                        extra = "-50 pts Burned"
                    ),
                    PremiumCardTransactionMock(
                        id = "104",
                        date = Date(1657358896000),
                        description = "Singgah PGGMB 4",
                        subDescription = "Purchase: B$25.50",
                        extra = "+50 pts Earned"
                    ),
                    PremiumCardTransactionMock(
                        id = "105",
                        date = Date(1654766896000),
                        description = "Singgah PGGMB 5",
                        subDescription = "Purchase: B$27.70",
                        extra = "+50 pts Earned"
                    ),
                    PremiumCardTransactionMock(
                        id = "106",
                        date = Date(1652088496000),
                        description = "Singgah PGGMB 6",
                        subDescription = "Purchase: B$28.80",
                        extra = "+50 pts Earned"
                    )
                )
            ),
            PremiumCardMock(
                id = "2",
                name = "PC 2",
                cardMaskedValue = "**** 2222",
                validThruDate = "02/02",
                state = "Active",
                premiumPointsBalance = "02 pts"
            ),
            PremiumCardMock(
                id = "3",
                name = "PC 3",
                cardMaskedValue = "**** 3333",
                validThruDate = "03/03",
                state = "Active",
                premiumPointsBalance = "03 pts"
            ),
            PremiumCardMock(
                id = "4",
                name = "PC 4",
                cardMaskedValue = "**** 4444",
                validThruDate = "04/04",
                state = "Active",
                premiumPointsBalance = "04 pts"
            ),
            PremiumCardMock(
                id = "5",
                name = "PC 5",
                cardMaskedValue = "**** 5555",
                validThruDate = "05/05",
                state = "Active",
                premiumPointsBalance = "05 pts"
            ),
            PremiumCardMock(
                id = "6",
                name = "PC 6",
                cardMaskedValue = "**** 6666",
                validThruDate = "06/06",
                state = "Active",
                premiumPointsBalance = "06 pts"
            ),
            PremiumCardMock(
                id = "7",
                name = "PC 7",
                cardMaskedValue = "**** 7777",
                validThruDate = "07/07",
                state = "Active",
                premiumPointsBalance = "07 pts"
            ),
            PremiumCardMock(
                id = "8",
                name = "PC 8",
                cardMaskedValue = "**** 8888",
                validThruDate = "08/08",
                state = "Active",
                premiumPointsBalance = "08 pts"
            ),
            PremiumCardMock(
                id = "9",
                name = "PC 9",
                cardMaskedValue = "**** 9999",
                validThruDate = "09/09",
                state = "Active",
                premiumPointsBalance = "09 pts"
            ),
            PremiumCardMock(
                id = "10",
                name = "PC 10",
                cardMaskedValue = "**** 1010",
                validThruDate = "10/10",
                state = "Active",
                premiumPointsBalance = "10 pts"
            ),
            PremiumCardMock(
                id = "11",
                name = "PC 11",
                cardMaskedValue = "**** 1111",
                validThruDate = "11/11",
                state = "Active",
                premiumPointsBalance = "11 pts"
            ),
            PremiumCardMock(
                id = "12",
                name = "PC 12",
                cardMaskedValue = "**** 1212",
                validThruDate = "12/12",
                state = "Active",
                premiumPointsBalance = "12 pts"
            ),
            PremiumCardMock(
                id = "13",
                name = "PC 13",
                cardMaskedValue = "**** 1313",
                validThruDate = "13/13",
                state = "Active",
                premiumPointsBalance = "13 pts"
            ),
            PremiumCardMock(
                id = "14",
                name = "PC 14",
                cardMaskedValue = "**** 1414",
                validThruDate = "14/14",
                state = "Active",
                premiumPointsBalance = "14 pts"
            ),
            PremiumCardMock(
                id = "15",
                name = "PC 15",
                cardMaskedValue = "**** 1515",
                validThruDate = "15/15",
                state = "Active",
                premiumPointsBalance = "15 pts"
            ),
            PremiumCardMock(
                id = "16",
                name = "PC 16",
                cardMaskedValue = "**** 1616",
                validThruDate = "16/16",
                state = "Active",
                premiumPointsBalance = "16 pts"
            ),

            PremiumCardMock(
                id = "17",
                name = "PC 17",
                cardMaskedValue = "**** 1717",
                validThruDate = "17/17",
                state = "Active",
                premiumPointsBalance = "17 pts"
            ),
            PremiumCardMock(
                id = "18",
                name = "PC 18",
                cardMaskedValue = "**** 1818",
                validThruDate = "18/18",
                state = "Active",
                premiumPointsBalance = "18 pts"
            ),
            PremiumCardMock(
                id = "19",
                name = "PC 19",
                cardMaskedValue = "**** 1919",
                validThruDate = "19/19",
                state = "Active",
                premiumPointsBalance = "19 pts"
            ),
            PremiumCardMock(
                id = "20",
                name = "PC 20",
                cardMaskedValue = "**** 2020",
                validThruDate = "20/20",
                state = "Active",
                premiumPointsBalance = "20 pts"
            ),
            PremiumCardMock(
                id = "21",
                name = "PC 21",
                cardMaskedValue = "**** 2121",
                validThruDate = "21/21",
                state = "Active",
                premiumPointsBalance = "21 pts"
            )
        )
    }
}
