package com.p97.phillips.ui.base.fragment

import androidx.databinding.ViewDataBinding
import com.p97.phillips.BR
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.p97.ui.base.fragment.MvvmFragment

/** A tab of the bottom navigation: [fragmentId] is its destination id there. */
abstract class BottomNavFragment<VM : BottomNavViewModel, B : ViewDataBinding> : MvvmFragment<VM, B>() {

    abstract val fragmentId: Int

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel
}
