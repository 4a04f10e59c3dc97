package com.p97.uitransactiondetails.di

import com.p97.uitransactiondetails.details.TransactionDetailsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The receipt screen's view model (TransactionDetailsFragment `by viewModel()`); needs transactionsModule. */
val transactionDetailsUIModule = module {
    viewModel { TransactionDetailsViewModel(androidApplication(), get()) }
}
