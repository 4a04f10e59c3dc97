/*
 * Lists the Message Center inbox in a RecyclerView and keeps the list current while the screen is
 * started. onStart registers this fragment as the inbox listener and draws the list at once.
 * onStop unregisters it, so updates arrive only between those two calls. Each update gives the
 * adapter the inbox's messages, and the adapter redraws every row; the same update shows the empty
 * text when no messages are left. Tapping a row goes through openMessage, which marks the message
 * read and offers to delete it in a dialog.
 */
package com.p97.phillips.ui.uamessagecenter

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentInboxBinding
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter

/**
 * The push messages of the Message Center inbox, newest last; unread ones in bold. Opening one marks it read
 * and shows it, with a button that deletes it. The list follows every change of the inbox.
 */
class InboxFragment : Fragment(), InboxListener {

    private lateinit var binding: FragmentInboxBinding
    /**
     * A getter, so the shared inbox is looked up on each use rather than held by the fragment.
     */
    private val inbox get() = MessageCenter.shared().inbox
    /**
     * Lives as long as the fragment, so it outlasts its view and is attached again in each
     * onCreateView.
     */
    private val adapter = MessagesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInboxBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.messages.layoutManager = LinearLayoutManager(requireContext())
        binding.messages.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        inbox.addListener(this)
        // Called directly so the list is filled at once, not only after the next change in the
        // inbox.
        onInboxUpdated()
    }

    override fun onStop() {
        // Unregistered before the fragment stops, so inbox changes no longer reach the views while
        // the screen is stopped.
        inbox.removeListener(this)
        super.onStop()
    }

    override fun onInboxUpdated() {
        // Replaces the whole list; the adapter's setter then redraws every row.
        adapter.messages = inbox.messages
        binding.emptyText.isVisible = adapter.messages.isEmpty()
    }

    private fun openMessage(message: Message) {
        // The message is marked read before the dialog opens, so it counts as read even if the
        // dialog is dismissed without a choice.
        inbox.markMessagesRead(setOf(message.messageId))
        // The dialog shows only the title. OK just closes it, and the delete button removes the
        // message by its id.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message.title)
            .setPositiveButton(getLocalizedString(R.string.p66_custom_ok), null)
            .setNegativeButton(getLocalizedString(R.string.inbox_delete_message)) { _, _ ->
                inbox.deleteMessages(setOf(message.messageId))
            }
            .show()
    }

    private inner class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var messages: List<Message> = emptyList()
            set(value) {
                field = value
                // notifyDataSetChanged rebinds every row; no difference between the old and new
                // lists is computed.
                notifyDataSetChanged()
            }

        override fun getItemCount() = messages.size

        /**
         * Rows are plain TextViews built in code, with medium padding on all four sides and 16sp
         * text.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                val padding = resources.getDimensionPixelSize(R.dimen.padding_medium)
                setPadding(padding, padding, padding, padding)
                textSize = 16f
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            (holder.itemView as TextView).apply {
                text = message.title
                // Unread messages are shown in bold, and read ones in normal type.
                setTypeface(null, if (message.isRead) Typeface.NORMAL else Typeface.BOLD)
                // The click listener is set on each bind, so a recycled row opens the message it
                // currently shows.
                setOnClickListener { openMessage(message) }
            }
        }
    }
}
