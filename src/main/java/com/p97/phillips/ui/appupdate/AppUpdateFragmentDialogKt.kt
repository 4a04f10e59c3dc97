/*
 * Holds a shared string constant that Java code reaches through the AppUpdateFragmentDialogKt
 * class.
 */
@file:JvmName("AppUpdateFragmentDialogKt")

package com.p97.phillips.ui.appupdate

const val UPDATE_DIALOG_TAG = "update_dialog"
