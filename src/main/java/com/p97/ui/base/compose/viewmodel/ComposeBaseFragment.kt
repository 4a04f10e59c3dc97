/*
 * Base fragment whose view is a ComposeView hosting the Compose UI that each subclass supplies
 * through SetComposeContent.
 */
package com.p97.ui.base.compose.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * The basic view of the screen.
 */
abstract class ComposeBaseFragment : Fragment() {

    @Composable
    abstract fun SetComposeContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle, here the fragment's view
            // lifecycle, is destroyed rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SetComposeContent()
            }
        }
    }
}
