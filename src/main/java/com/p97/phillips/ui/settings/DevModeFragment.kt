/*
 * Shows the developer-mode screen and reacts to DevModeViewModel's loading and back-navigation
 * LiveData. Subscriptions are registered in onCreate, while the binding and toolbar listener are
 * set up in onViewCreated. Toolbar taps and toggles both reach the screen through the view model's
 * navigateBackEvent, and each delivered event pops the back stack.
 */
package com.p97.phillips.ui.settings

import android.os.Bundle
import android.view.View
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentDevModeBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DevModeFragment : MvvmFragment<DevModeViewModel, FragmentDevModeBinding>(),
    LiveDataReceiver, LiveDataSender {
    override val viewModel: DevModeViewModel by viewModel()

    // Data binding variable ids
    override val viewModelBR: Int = BR.viewModel

    override val viewBR: Int = BR.view

    override val layoutRes: Int get() = R.layout.fragment_dev_mode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receive(viewModel.loading, ::onLoadingChange)
        receive(viewModel.navigateBackEvent, ::navigateBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        // The toolbar button goes through the view model instead of popping here, so every exit
        // takes the same navigateBackEvent path.
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
    }

    override fun onLoadingChange(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun navigateBack(event: Event<Any>) {
        // Pops only when getContentIfNotHandled returns content, so an event that was already
        // consumed cannot pop a second screen.
        event.getContentIfNotHandled()?.let {
            navController.popBackStack()
        }
    }
}
