/*
 * Turns each row of the suggestion cursor into a SuggestionItem on a data-binding list item.
 * CursorAdapter calls newView when it needs a fresh row view and bindView each time a row is
 * shown, and clicks go to the listener given here.
 */
package com.p97.ui.stations

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cursoradapter.widget.CursorAdapter
import androidx.databinding.DataBindingUtil
import com.p97.stations.data.repository.search.SuggestionItem
import com.p97.ui.stations.databinding.ListitemSearchSuggestionBinding

/** The search view's suggestion rows, read from a cursor with StationsViewModel.SUGGESTION_COLUMNS. */
class SuggestionAdapter(
    context: Context,
    cursor: Cursor?,
    private val listener: ItemClickListener
) : CursorAdapter(context, cursor, 0) {

    interface ItemClickListener {
        fun onItemClick(id: String, title: String)
    }

    /**
     * The binding stays attached to the root, so bindView can find it again with
     * DataBindingUtil.getBinding.
     */
    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View =
        ListitemSearchSuggestionBinding.inflate(LayoutInflater.from(context), parent, false).root

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        DataBindingUtil.getBinding<ListitemSearchSuggestionBinding>(view)?.apply {
            // Columns are looked up by name, and a cursor without placeId, title or body throws.
            item = SuggestionItem(
                cursor.getString(cursor.getColumnIndexOrThrow("placeId")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getString(cursor.getColumnIndexOrThrow("body"))
            )
            clickListener = listener
            executePendingBindings()
        }
    }
}
