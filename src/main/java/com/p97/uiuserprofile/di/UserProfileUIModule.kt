package com.p97.uiuserprofile.di

import com.p97.uiuserprofile.personalinfo.EditPhoneViewModel
import com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel
import com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the profile screens: personal info, edit phone (with the country picker), verify phone. */
val userProfileUIModule = module {
    viewModel { PersonalInfoViewModel(androidApplication(), get()) }
    viewModel { EditPhoneViewModel(androidApplication(), get(), useRegions = true) }
    viewModel { VerifyEditPhoneViewModel(androidApplication(), get()) }
}
