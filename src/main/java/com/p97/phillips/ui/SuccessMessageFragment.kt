/*
 * Shows a success screen whose content comes from navigation arguments bound into the layout.
 * onCreateView inflates the binding, and onViewCreated then fills it and wires the exits. Both the
 * toolbar's navigation button and the next button call closeFragment.
 */
package com.p97.phillips.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.phillips.databinding.FragmentSuccessMessageBinding
import com.p97.ui.base.fragment.BaseFragment

class SuccessMessageFragment : BaseFragment() {

    private val args: SuccessMessageFragmentArgs by navArgs()

    private lateinit var binding: FragmentSuccessMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSuccessMessageBinding.inflate(inflater, container, false)
        // Lets binding expressions that observe LiveData follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having already assigned the lateinit binding.
        binding.args = args
        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        binding.btnNext.setOnClickListener {
            closeFragment()
        }
    }
}
