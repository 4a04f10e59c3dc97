/*
 * Shows the end of a pay-inside payment. MvvmFragment receives the layout and the BR ids for the
 * fragment and its view model, then onViewCreated wires the toolbar's back arrow and draws the
 * transaction id as a QR image.
 */
package com.p97.ui.payinside.result

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payinside.BR
import com.p97.ui.payinside.R
import com.p97.ui.payinside.bindingadapter.setQrCode
import com.p97.ui.payinside.databinding.FragmentPayInsideResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The end of a payment inside: it is complete, with the transaction's code for the store's records. */
class PayInsideResultFragment : MvvmFragment<PayInsideResultViewModel, FragmentPayInsideResultBinding>() {

    override val viewModel: PayInsideResultViewModel by viewModel()

    override val layoutRes: Int get() = R.layout.fragment_pay_inside_result

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        // Called directly rather than through the layout, so a null or empty id leaves the image
        // without a bitmap.
        setQrCode(viewBinding.qrCodeView, viewModel.transactionId)
    }
}
