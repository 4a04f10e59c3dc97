/*
 * Shows profile fields as RecyclerView rows that reuse a single layout, with each row's behavior
 * picked by the field's nameKey and inputType. The list diffs items by id and value. When a row
 * loses focus, its edited text goes back through the listener. Taps go to the listener as well,
 * and phone, first-name and non-updatable rows can only be tapped, not typed into. Because rows
 * are recycled, each bind resets the phone watcher, the focusability, the description and the icon
 * before applying the settings for the current field.
 */
package com.p97.uiuserprofile.personalinfo

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.hide
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.ListitemProfileBinding
import com.p97.userprofile.data.responses.UserInputItem

class PersonalInfoAdapter(private val listener: ItemClickListener) :
    ListAdapter<UserInputItem, PersonalInfoAdapter.BaseViewHolder>(diffCallback) {
    companion object {
        /**
         * Rows are matched by id and only rebound when value changes, so changing another field
         * such as inputType alone does not refresh a row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<UserInputItem>() {
            override fun areItemsTheSame(
                oldItem: UserInputItem,
                newItem: UserInputItem
            ) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: UserInputItem,
                newItem: UserInputItem
            ) = oldItem.value == newItem.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = TextHolder.generate(parent)
        holder.binding.clickListener = listener
        // Any row whose tag is not a name key reports its text on focus loss, and its tag must
        // parse as an Int id.
        holder.binding.etText.setOnFocusChangeListener { view, isFocused ->
            if (!isFocused) {
                val editText = holder.binding.etText
                if (editText.tag != "first_name" && editText.tag != "last_name") {
                    listener.onItemChanged(editText.text.toString(), editText.tag.toString().toInt())
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        (holder as TextHolder).binding.run {
            // The phone formatter from an earlier use of this row is detached before setText, so
            // it does not reformat the text of a non-phone field.
            holder.phoneWatcher?.let { etText.removeTextChangedListener(it) }
            holder.phoneWatcher = null
            etText.setText(item.value)
            if (item.inputType == UserInputItem.InputType.Text || item.inputType == UserInputItem.InputType.Textarea || item.inputType == UserInputItem.InputType.TextOnly) {
                etText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            } else if (item.inputType == UserInputItem.InputType.Numeric) {
                etText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // Rows that cannot take focus work only through their click listeners below.
            if (item.nameKey == "phone_number" || item.nameKey == "first_name" || !item.isUserUpdatable) {
                etText.isFocusable = false
                etText.isFocusableInTouchMode = false
            } else {
                etText.isFocusable = true
                etText.isFocusableInTouchMode = true
            }
        }
        // executePendingBindings applies the layout bindings at once, so the per-field settings
        // below take effect after them.
        holder.bind(getItem(position))
        // A recycled row may still show the link or icon of the field it held before.
        holder.binding.description.hide()
        holder.binding.ivIcon.setImageDrawable(null)
        when (item.nameKey) {
            "first_name" -> {
                holder.binding.etText.setOnClickListener { listener.onItemClick(item) }
                holder.binding.ivIcon.setImageResource(R.drawable.endicondrawable_edit)
                holder.binding.ivIcon.show()
            }
            "email" -> {
                holder.binding.etText.isClickable = false
                holder.binding.description.show()
                holder.binding.description.setOnClickListener { listener.onItemClick(item) }
                holder.binding.description.text = Html.fromHtml(
                    getLocalizedString(R.string.p66_custom_profile_consumer_services),
                    Html.FROM_HTML_MODE_COMPACT
                )
            }
            "phone_number" -> {
                // The watcher is attached before the text is set so the starting value is
                // formatted too. It is kept on the holder so the next bind can remove it. A stored
                // value of "15551234567" is shown as "+15551234567".
                holder.binding.etText.apply {
                    inputType = InputType.TYPE_CLASS_PHONE
                    holder.phoneWatcher = PhoneNumberFormattingTextWatcher().also { addTextChangedListener(it) }
                    if (item.value.contains('+')) setText(item.value.toString()) else setText("+" + item.value)
                    setOnClickListener { listener.onItemClick(item) }
                }
                holder.binding.ivIcon.setImageResource(R.drawable.ic_arrow_right)
                holder.binding.ivIcon.show()
            }
            else -> {
                holder.binding.etText.setOnClickListener { listener.onItemClick(item) }
            }
        }
    }

    class TextHolder(val binding: ListitemProfileBinding) : BaseViewHolder(binding.root) {
        /**
         * Set only while the row shows the phone field, and null otherwise.
         */
        var phoneWatcher: PhoneNumberFormattingTextWatcher? = null

        companion object {
            fun generate(parent: ViewGroup): TextHolder {
                val binding =
                    ListitemProfileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return TextHolder(binding)
            }
        }

        override fun bind(item: UserInputItem) {
            binding.userInputValue = item
            binding.executePendingBindings()
        }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: UserInputItem)
    }

    /**
     * onItemChanged receives the edited text and the row's tag id when focus leaves an editable
     * row, and onItemClick receives the tapped field.
     */
    interface ItemClickListener {
        fun onItemChanged(value: String, id: Int)
        fun onItemClick(value: UserInputItem)
    }
}
