/*
 * Shows the map tab as a bottom-navigation fragment, holding its enter transition until the view
 * is laid out and making the status bar transparent while the screen is in the foreground.
 * onViewCreated postpones the transition, and a pre-draw listener restarts it; onResume and
 * onPause set and reset the status bar colour as a pair.
 */
package com.p97.phillips.ui.map

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentMapBinding
import com.p97.phillips.ui.base.fragment.BottomNavFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment : BottomNavFragment<MapViewModel, FragmentMapBinding>() {

    override val viewModel: MapViewModel by viewModel()

    override val fragmentId = R.id.fragmentMap

    override val layoutRes = R.layout.fragment_map

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)

        postponeEnterTransition()
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so the transition restarts only on the first
                // pre-draw, and returning true lets that frame draw.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                startPostponedEnterTransition()
                return true
            }
        })
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun onPause() {
        super.onPause()
        // Puts back the regular status bar colour, so screens shown after this one do not keep the
        // transparent bar set in onResume.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.color_status_bar)
    }
}
