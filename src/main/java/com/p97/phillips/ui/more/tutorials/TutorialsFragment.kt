/*
 * Shows a pager of four tutorial pages, each made from a drawable and a localized title and
 * subtitle. The toolbar's navigation button closes the screen. The MvvmFragment base uses the
 * layout and the two binding-variable ids given here, and Koin supplies a view model that has no
 * state of its own. The pages are built in onViewCreated, after the super call, and passed to
 * TutorialsAdapter.
 */
package com.p97.phillips.ui.more.tutorials

import android.os.Bundle
import android.view.View
import com.p97.i18n.utils.localized
import com.p97.phillips.BR
import com.p97.phillips.databinding.FragmentTutorialsBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialsFragment : MvvmFragment<TutorialsViewModel, FragmentTutorialsBinding>() {
    /**
     * Binding-variable ids returned to the base class for the view model and for this view.
     */
    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewBR: Int
        get() = BR.view

    override val layoutRes: Int
        get() = com.p97.phillips.R.layout.fragment_tutorials

    override val viewModel: TutorialsViewModel by viewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // List order sets the indicator: the first item lights the first circle, and so on. A
        // fifth item would show all four circles unselected.
        val items = listOf(
            TutorialsItem(
                com.p97.phillips.R.drawable.tutorial_1, localized(com.p97.phillips.R.string.p66_custom_tutorial_1_title),
                localized(com.p97.phillips.R.string.p66_custom_tutorial_1_subtitle)
            ),
            TutorialsItem(
                com.p97.phillips.R.drawable.tutorial_2, localized(com.p97.phillips.R.string.p66_custom_tutorial_2_title),
                localized(com.p97.phillips.R.string.p66_custom_tutorial_2_subtitle)
            ),
            TutorialsItem(
                com.p97.phillips.R.drawable.tutorial_3, localized(com.p97.phillips.R.string.p66_custom_tutorial_3_title),
                localized(com.p97.phillips.R.string.p66_custom_tutorial_3_subtitle)
            ),
            TutorialsItem(
                com.p97.phillips.R.drawable.tutorial_4, localized(com.p97.phillips.R.string.p66_custom_tutorial_4_title),
                localized(com.p97.phillips.R.string.p66_custom_tutorial_4_subtitle)
            )
        )

        viewBinding.viewPager.adapter = TutorialsAdapter(items)
    }
}
