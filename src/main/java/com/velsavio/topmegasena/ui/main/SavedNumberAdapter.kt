/*
 * Outer list of the saved-numbers section, with one group per game, each holding its own
 * SavedNumberSubAdapter. setData swaps in the full saved list, and every bind filters that list by
 * the group's position. A row therefore shows in the group whose index equals its category, and a
 * row whose category is past the last game shows nowhere. Row clicks go straight to the caller's
 * listener.
 */
package com.velsavio.topmegasena.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsavio.topmegasena.data.model.DrawResultEntity
import com.velsavio.topmegasena.databinding.ItemSavedNumberBinding
import com.velsavio.topmegasena.ui.common.GameCategory

/**
 * Shows the saved rows in one group per game; position i holds the rows of category i.
 */
class SavedNumberAdapter(
    private val games: List<GameCategory>,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<SavedNumberAdapter.MyViewHolder>() {

    interface OnItemClickListener {
        fun onItemClickListener(drawResult: DrawResultEntity)
    }

    private var drawResults: List<DrawResultEntity> = emptyList()

    inner class MyViewHolder(private val binding: ItemSavedNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Int) {
            // Example: rows with categories 0, 3 and 0 give group 0 two rows, group 3 one row, and
            // groups 1 and 2 none, which show the empty message.
            val rows = drawResults.filter { it.category == category }
            binding.apply {
                txtGameTitle.text = games[category].title
                games[category].image?.let { imgGame.setImageResource(it) }
                // A new inner adapter on each bind, so the group always shows the current filter
                // result.
                rvSubResult.adapter = SavedNumberSubAdapter(rows, clickListener)
                rvSubResult.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
                txtEmptyMessage.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemSavedNumberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Set once per holder here rather than on every bind, since the inner RecyclerView is
        // reused with its holder.
        binding.rvSubResult.layoutManager = LinearLayoutManager(parent.context)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return games.size
    }

    /**
     * Replaces the saved rows and redraws every group.
     */
    fun setData(list: List<DrawResultEntity>) {
        drawResults = list
        notifyDataSetChanged()
    }
}
