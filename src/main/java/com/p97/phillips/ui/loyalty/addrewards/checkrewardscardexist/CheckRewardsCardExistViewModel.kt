/*
 * Adds no fields or methods to MvvmViewModel and only passes the Application through to it.
 */
package com.p97.phillips.ui.loyalty.addrewards.checkrewardscardexist

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class CheckRewardsCardExistViewModel(application: Application) : MvvmViewModel(application)
