package com.p97.ui.payinside.authorize

/** How long the code screen waits between two polls of the transaction's status, in milliseconds. */
const val TRANSACTION_STATUS_REQ_DELAY: Long = 3000L
