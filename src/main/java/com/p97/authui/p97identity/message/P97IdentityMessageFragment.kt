package com.p97.authui.p97identity.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.p97.authui.R
import com.p97.i18n.utils.getLocalizedString

/**
 * A screen of the flow that only tells the user why it stops (no account for the name, no Google
 * account): the "message" argument is the localization key of the text. Next and back close it.
 */
class P97IdentityMessageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_p97id_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.textview_message).text = getLocalizedString(arguments?.getString("message"))
        view.findViewById<MaterialToolbar>(R.id.materialtoolbar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        view.findViewById<View>(R.id.buttonNext).setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
