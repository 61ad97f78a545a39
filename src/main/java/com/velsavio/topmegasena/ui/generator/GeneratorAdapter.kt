/*
 * Grid adapter for the number picker. Each cell shows a NumberModel, and a tap flips its
 * isSelected, repaints the cell and passes the new state to the NumberSelectListener. Selection
 * lives in the models themselves, not in the holders. getSelectedNumbers therefore reads it back
 * by filtering the list, and clearAllSelectedNumbers resets it before a full redraw.
 */
package com.velsavio.topmegasena.ui.generator

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velsavio.topmegasena.R
import com.velsavio.topmegasena.data.model.NumberModel
import com.velsavio.topmegasena.databinding.ItemNumberBinding

/**
 * Shows the numbers 1 to 60 as cells; a tap toggles the number's selection and reports it.
 */
class GeneratorAdapter(
    private val numbers: List<NumberModel>,
    private val listener: NumberSelectListener
) : RecyclerView.Adapter<GeneratorAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(number: NumberModel) {
            binding.apply {
                txtNumber.text = number.number.toString()
                // Repaints from the model on every bind, so a recycled cell loses the colours of
                // the number it showed before.
                showSelection(number.isSelected)
                // A plain click listener, so fast picks all count.
                layoutNumber.setOnClickListener {
                    // The closure captures the model of this bind, and rebinding replaces the
                    // listener, so a tap flips the number now shown.
                    number.isSelected = !number.isSelected
                    showSelection(number.isSelected)
                    // Reports only the new state, not which number changed; the listener must call
                    // getSelectedNumbers to get the set.
                    listener.onSelected(number.isSelected)
                }
            }
        }

        private fun showSelection(isSelected: Boolean) {
            binding.apply {
                val context = root.context
                if (isSelected) {
                    layoutNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.number_selected))
                    txtNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    layoutNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.number_normal))
                    txtNumber.setTextColor(Color.BLACK)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(numbers[position])
    }

    override fun getItemCount(): Int = numbers.size

    fun getSelectedNumbers(): List<NumberModel> = numbers.filter { it.isSelected }

    /**
     * Deselects every number and redraws the cells.
     */
    fun clearAllSelectedNumbers() {
        numbers.forEach { it.isSelected = false }
        // A full notify, since any number of cells may have changed.
        notifyDataSetChanged()
    }
}
