/*
 * A static screen whose only action, the next button, passes this fragment's NavController to the
 * flow's home navigation.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.p97.authui.databinding.FragmentP97idAddUserCompleteBinding
import com.p97.authui.p97identity.P97IdentityFlow

/**
 * Shown after a sign-up when the app asks for it (AuthUiConfig.isCompleteScreen); next opens the
 * app's home.
 */
class AddUserCompleteFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        val binding = FragmentP97idAddUserCompleteBinding.inflate(inflater, container, false)
        binding.buttonNext.setOnClickListener {
            P97IdentityFlow.navToHome(findNavController())
        }
        return binding.root
    }
}
