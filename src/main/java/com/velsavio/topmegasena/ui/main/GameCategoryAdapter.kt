/*
 * Shows GameCategory rows in a RecyclerView through ListAdapter. onCreateViewHolder inflates a
 * bound row. onBindViewHolder hands the item at that position to the holder, which sets the title,
 * the image and a click handler. Rows are diffed by hashCode, which for this data class follows
 * title and image.
 */
package com.velsavio.topmegasena.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velsavio.topmegasena.databinding.ItemGameCategoryBinding
import com.velsavio.topmegasena.ui.common.GameCategory

class GameCategoryAdapter : androidx.recyclerview.widget.ListAdapter<GameCategory, GameCategoryAdapter.MyViewHolder>(DiffUtils()) {

    /**
     * Stays null until setOnItemClickListener is called. Row clicks do nothing until then.
     */
    private var onItemClickListener: ((GameCategory) -> Unit)? = null

    inner class MyViewHolder(private val binding: ItemGameCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: GameCategory) {

            binding.txtTitle.text = category.title
            try {
                // A null image sets resource 0, which clears an image left by a recycled view.
                binding.imgGame.setImageResource(category.image ?: 0)
            } catch (e: java.lang.Exception) {
                // an invalid image resource leaves the view unchanged
            }

            binding.root.setOnClickListener {
                // Reads the field when the row is clicked, so a listener set after binding still
                // takes effect.
                onItemClickListener?.invoke(category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ItemGameCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item)

    }

    fun setOnItemClickListener(listener: (GameCategory) -> Unit) {
        onItemClickListener = listener
    }

    private class DiffUtils : DiffUtil.ItemCallback<GameCategory>() {
        override fun areItemsTheSame(oldItem: GameCategory, newItem: GameCategory): Boolean {
            // Identity and contents use the same check. Editing a title or image therefore shows
            // up as a removal plus an insertion, not an in-place update.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: GameCategory, newItem: GameCategory): Boolean {
            return oldItem.hashCode() == newItem.hashCode()

        }

    }


}
