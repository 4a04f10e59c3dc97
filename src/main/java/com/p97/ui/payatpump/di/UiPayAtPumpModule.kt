package com.p97.ui.payatpump.di

import org.koin.dsl.module

/** The pay-at-the-pump screens' definitions; they join with those screens. */
fun uiPayAtPumpModule(isFleet: Boolean) = module { }
