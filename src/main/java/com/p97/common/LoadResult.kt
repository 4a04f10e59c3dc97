package com.p97.common

import androidx.lifecycle.LiveData

/** The outcome of a running load: its data, its error text ("" for none), whether it runs, and how to run it again. */
class LoadResult<T>(
    val data: LiveData<T>,
    val networkError: LiveData<String>,
    val inProgress: LiveData<Boolean>,
    val retry: Runnable,
)
