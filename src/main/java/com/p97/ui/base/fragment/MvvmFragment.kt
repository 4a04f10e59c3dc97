/*
 * Ties a data-binding layout and an MvvmViewModel to the fragment lifecycle. onCreate hands the
 * arguments to the view model before a subclass's onCreate() runs. onCreateView inflates and binds
 * the layout, and onViewCreated watches loading and then tells the view model the view exists.
 * onStart forwards each start. Subclasses supply the view model, the layout and the two binding
 * variable ids.
 */
package com.p97.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * A screen bound to its data-binding layout: the layout gets this fragment as variable [viewBR] and the view model
 * as [viewModelBR]; the view model gets the fragment's arguments and its lifecycle calls.
 */
abstract class MvvmFragment<VM : MvvmViewModel, B : ViewDataBinding> : Fragment(), LiveDataReceiver, LiveDataSender {

    abstract val viewModel: VM

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract val viewBR: Int

    abstract val viewModelBR: Int

    /**
     * Set only in onCreateView; reading it earlier throws.
     */
    lateinit var viewBinding: B

    open val navController: NavController
        get() = findNavController()

    /** Called from [onCreate] once the view model has the arguments. */
    open fun onCreate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onCreate(), so a subclass, or navArgs() in the view model, can read the
        // arguments there.
        viewModel.args = arguments
        onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Uses the view's lifecycle owner rather than the fragment's, so bound LiveData stops
        // updating when the view is destroyed while the fragment stays on the back stack.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.setVariable(viewBR, this)
        viewBinding.setVariable(viewModelBR, viewModel)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null loading value counts as not loading.
        receive(viewModel.loading) { onLoadingChange(it == true) }
        // Runs for each new view, so it runs again when the screen returns from the back stack.
        viewModel.onCreated()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStarted()
    }

    open fun onLoadingChange(isLoading: Boolean) {}

    fun closeFragment() {
        navController.popBackStack()
    }

    /**
     * A null message becomes an empty one, shown with an empty title.
     */
    fun showInfoDialog(message: String?) = showInfoDialog("", message.orEmpty())

    fun showInfoDialog(title: String, message: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
