package com.p97.uitransactions.di

import com.p97.uitransactions.history.TransactionHistoryViewModel
import com.p97.uitransactions.history.TransactionsRemoteMediator
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** What the history list pages with: the mediator that fills the transactions cache from the server (needs transactionsModule). */
val uiTransactionsModule = module {
    factory { TransactionsRemoteMediator(get(), get(), get(), get()) }
}

/** The history screen's view model (TransactionsHistoryFragment `by viewModel()`). */
val uiTransactionsHistoryViewModelUIModule = module {
    viewModel { TransactionHistoryViewModel(androidApplication(), get(), get()) }
}
