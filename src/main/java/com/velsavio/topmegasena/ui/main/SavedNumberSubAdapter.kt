/*
 * Shows a list of saved six-number entries, one RecyclerView row per DrawResultEntity.
 * onCreateViewHolder inflates a row binding and gives each holder the shared click listener.
 * onBindViewHolder passes the entity at the given position to bind, which writes the six numbers
 * as text and wires the delete button. The adapter never changes its list, and the list's size
 * sets the row count.
 */
package com.velsavio.topmegasena.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsavio.topmegasena.data.model.DrawResultEntity
import com.velsavio.topmegasena.databinding.ItemSavedNumberListBinding
import com.velsavio.topmegasena.utils.extension.setOnSingleClickListener

class SavedNumberSubAdapter(
    private val savedNumberList: List<DrawResultEntity>,
    private val clickListener: SavedNumberAdapter.OnItemClickListener
) : RecyclerView.Adapter<SavedNumberSubAdapter.MyViewHolder>() {

    inner class MyViewHolder(
        private val binding: ItemSavedNumberListBinding,
        val clickListener: SavedNumberAdapter.OnItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * Rebinding a recycled holder replaces all six texts and the listener, so no entity from
         * an earlier position stays attached.
         */
        fun bind(lottoEntity: DrawResultEntity) {
            binding.apply {
                txtNumber1.text = lottoEntity.number1.toString()
                txtNumber2.text = lottoEntity.number2.toString()
                txtNumber3.text = lottoEntity.number3.toString()
                txtNumber4.text = lottoEntity.number4.toString()
                txtNumber5.text = lottoEntity.number5.toString()
                txtNumber6.text = lottoEntity.number6.toString()

                // The listener receives the whole entity, so the caller decides what deleting it
                // means.
                btnDelete.setOnSingleClickListener {
                    clickListener.onItemClickListener(lottoEntity)
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ItemSavedNumberListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MyViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(savedNumberList[position])

    }

    override fun getItemCount(): Int {
        return savedNumberList.size
    }


}
