package com.p97.uitransactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.uitransactiondetails.databinding.FragmentSuccessBinding

/** Tells the user that an action succeeded (the title and message come in the arguments); Next goes back. */
class SuccessFragment : Fragment() {

    private val args: SuccessFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSuccessBinding.inflate(inflater, container, false)
        binding.args = args
        binding.btnNext.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }
}
