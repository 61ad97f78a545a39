/*
 * Read-only list of scratch results, where each inner list becomes one row of six text cells. The
 * adapter holds the caller's list by reference and has no update methods, so changes to that list
 * show only after the caller notifies it.
 */
package com.velsavio.topmegasena.ui.scratch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsavio.topmegasena.databinding.ItemScratchNumberBinding

/**
 * Shows one row of six numbers for each list in numberList.
 */
class ScratchAdapter(private val numberList: ArrayList<ArrayList<Int>>) :
    RecyclerView.Adapter<ScratchAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemScratchNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each inner list needs at least six entries. Only the first six are shown, and a shorter
         * list throws IndexOutOfBoundsException.
         */
        fun bind(numbers: ArrayList<Int>) {
            binding.apply {
                txtNumber1.text = numbers[0].toString()
                txtNumber2.text = numbers[1].toString()
                txtNumber3.text = numbers[2].toString()
                txtNumber4.text = numbers[3].toString()
                txtNumber5.text = numbers[4].toString()
                txtNumber6.text = numbers[5].toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemScratchNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(numberList[position])
    }

    override fun getItemCount(): Int = numberList.size
}
