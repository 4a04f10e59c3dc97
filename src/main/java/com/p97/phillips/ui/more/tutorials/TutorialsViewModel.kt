/*
 * Adds nothing to MvvmViewModel; the tutorial pages are built in the fragment instead.
 */
package com.p97.phillips.ui.more.tutorials

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class TutorialsViewModel(application: Application) : MvvmViewModel(application)
