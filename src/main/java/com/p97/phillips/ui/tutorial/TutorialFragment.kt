/*
 * Hosts the sign-in start screen: a four-page tutorial pager plus buttons that start login,
 * sign-up, Google sign-in or skip straight to home. Authentication runs in TutorialViewModel, and
 * the fragment reacts to its one-shot events by navigating, either by action id or by deep-link
 * URI. A nav argument can ask for login, sign-up or sign-out to start as soon as the view is
 * created. While resumed, the screen draws under a transparent status bar.
 */
package com.p97.phillips.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.Log
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentTutorialBinding
import com.p97.phillips.ui.more.tutorials.TutorialsAdapter
import com.p97.phillips.ui.more.tutorials.TutorialsItem
import com.p97.ui.base.fragment.BaseFragment
import com.urbanairship.automation.InAppAutomation
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialFragment: BaseFragment(), LiveDataReceiver {

    private val viewModel: TutorialViewModel by viewModel()
    private lateinit var binding: FragmentTutorialBinding
    private val args: TutorialFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        // The binding needs the view lifecycle owner so that LiveData bound in the layout updates,
        // and stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // A "SIGN_OUT" argument re-opens this screen with the sign-out action
        arguments?.getString("SIGN_OUT")?.let {
            val direction = TutorialFragmentDirections.actionGlobalTutorialFragment()
            direction.authAction = AuthAction.SIGN_OUT
            // The when below still reads this instance's own args, so the current screen runs its
            // own action before the new one takes over.
            findNavController().navigate(direction)
        }
        // NONE, the else branch, leaves the tutorial visible and waits for a button press.
        when(args.authAction) {
            AuthAction.LOGIN -> {
                viewModel.login(getNavController())
                // The tutorial stays hidden while the flow runs; only cancelEvent makes it visible
                // again.
                binding.container.visibility = View.INVISIBLE
            }
            AuthAction.SIGN_UP -> {
                viewModel.signUp(getNavController())
                binding.container.visibility = View.INVISIBLE
            }
            AuthAction.SIGN_OUT -> viewModel.signOut()
            else -> {}
        }

        return binding.root
    }

    enum class AuthAction{
        NONE, LOGIN, SIGN_UP, SIGN_OUT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pauses Urban Airship in-app message display while the tutorial is set up.
        InAppAutomation.shared().isPaused = true
        binding.btnLogin.setOnClickListener {
            viewModel.login(getNavController())
        }
        binding.btnSignUp.setOnClickListener {
            viewModel.signUp(getNavController())
        }
        binding.btnGoogleSign.setOnClickListener {
            viewModel.googleSignIn(requireActivity())
        }
        binding.btnSkipLogin.setOnClickListener {
            getNavController().navigateSafe(R.id.action_tutorialFragment_to_homeFragment)
        }
        receive(viewModel.openHomeScreenEvent) {
            getNavController().navigateSafe(R.id.action_tutorialFragment_to_homeFragment)
        }
        receive(viewModel.openVerifyPhoneScreenEvent) {
            // The tutorial is popped first, so pressing back on the deep-linked screen does not
            // return to it.
            getNavController().popBackStack()
            getNavController().navigate("p97://VerifyPhoneFragment".toUri())
        }
        receive(viewModel.openUpdatePhoneScreenEvent) {
            getNavController().popBackStack()
            getNavController().navigate("p97://UpdatePhoneFragment".toUri())
        }
        receive(viewModel.openPasscodeScreenEvent) {
            getNavController().popBackStack()
            getNavController().navigate("p97://CreatePasscodeFragment".toUri())
        }
        receive(viewModel.openResetPasswordScreen) {
            getNavController().popBackStack()
            getNavController().navigate("p97://ResetPasswordFragment".toUri())
        }
        receive(viewModel.cancelEvent) {
            binding.container.visibility = View.VISIBLE
        }

        // Follows googleSignIn: once the view model reports credentials, it carries on the flow
        // with this screen's nav controller.
        receive(viewModel.receivedGoogleCredentials) {
            viewModel.googleIdFlow(getNavController())
        }
        // Loading state is only logged, and no spinner is driven from it.
        viewModel.loading.observe(viewLifecycleOwner) {
            Log.d("LOADING", it.toString())
        }
        receive(viewModel.error) {
            showInfoDialog(it)
        }
        //Tutorials ViewPager
        val items = listOf(
            TutorialsItem(R.drawable.tutorial_1, localized(R.string.p66_custom_tutorial_1_title), localized(R.string.p66_custom_tutorial_1_subtitle)),
            TutorialsItem(R.drawable.tutorial_2, localized(R.string.p66_custom_tutorial_2_title), localized(R.string.p66_custom_tutorial_2_subtitle)),
            TutorialsItem(R.drawable.tutorial_3, localized(R.string.p66_custom_tutorial_3_title), localized(R.string.p66_custom_tutorial_3_subtitle)),
            TutorialsItem(R.drawable.tutorial_4, localized(R.string.p66_custom_tutorial_4_title), localized(R.string.p66_custom_tutorial_4_subtitle))
        )
        // Each page pairs a drawable with a localized title and subtitle, in the order listed.
        binding.viewPager.adapter = TutorialsAdapter(items)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume and undone in onPause, so other screens get the regular status bar
        // colour back.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_status_bar)
    }


}
