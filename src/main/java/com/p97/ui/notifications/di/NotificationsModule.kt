package com.p97.ui.notifications.di

import org.koin.dsl.module

/** Nothing in the build injects a class of this module yet. */
fun notificationsModule() = module {
}
