package com.p97.phillips.ui.map

import android.app.Application
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel

/** View model of the Map tab; the stations screen inside it has its own. */
class MapViewModel(application: Application) : BottomNavViewModel(application)
