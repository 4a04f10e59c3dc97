package com.p97.uitransactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.p97.uitransactiondetails.databinding.FragmentTransactionRawBinding

/** The paper receipt: the receipt's text as the pump printed it, in a fixed-width font. */
class TransactionRawFragment : Fragment() {

    private val args: TransactionRawFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTransactionRawBinding.inflate(inflater, container, false)
        binding.textViewContent.text = args.rawReceipt
        return binding.root
    }
}
