/*
 * Binds each tutorial page's image, title and subtitle into an inflated list-item binding, and
 * draws a row of four indicator circles on every page. The adapter position decides which circle
 * shows its selected view. For example, at position 2 the third circle shows as selected and the
 * other three show as unselected. Any position past 3 leaves all four circles unselected.
 */
package com.p97.phillips.ui.more.tutorials

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.phillips.databinding.ListitemTutorialBinding

class TutorialsAdapter(var items: List<TutorialsItem>) : RecyclerView.Adapter<TutorialsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListitemTutorialBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TutorialsItem, position: Int) {

            val selectedViews = listOf(
                binding.tutorialCircleSelected1,
                binding.tutorialCircleSelected2,
                binding.tutorialCircleSelected3,
                binding.tutorialCircleSelected4,
            )
            val unselectedViews = listOf(
                binding.tutorialCircleUnselected1,
                binding.tutorialCircleUnselected2,
                binding.tutorialCircleUnselected3,
                binding.tutorialCircleUnselected4,
            )
            // For each index, exactly one view of the pair is visible; GONE means the hidden view
            // also takes no space.
            selectedViews.indices.forEach { index ->
                if (index == position) {
                    selectedViews[index].visibility = View.VISIBLE
                    unselectedViews[index].visibility = View.GONE
                } else {
                    unselectedViews[index].visibility = View.VISIBLE
                    selectedViews[index].visibility = View.GONE
                }
            }

            binding.image.setImageResource(item.imageResource)
            binding.title.text = item.title
            binding.subtitle.text = item.subtitle
            // Applies the binding changes now instead of on the next frame, so a recycled holder
            // does not briefly show the previous page.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ListitemTutorialBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed separately because the indicator depends only on it, not on the
        // item.
        holder.bind(items[position], position)
    }
}
