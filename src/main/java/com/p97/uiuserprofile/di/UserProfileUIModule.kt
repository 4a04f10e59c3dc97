package com.p97.uiuserprofile.di

import org.koin.dsl.module

/** The profile screens' definitions; they join with those screens. */
val userProfileUIModule = module { }
