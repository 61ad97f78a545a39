/*
 * Result list where each row shows a GeneratedNumber's six values and a check box tied to its
 * isSelected. setData adds rows one at a time at a given index, and clearData drops them all at
 * once. Callers can read back the live list and the check boxes of the rows bound now. A check
 * change writes to the model and then calls the single listener.
 */
package com.velsavio.topmegasena.ui.slot

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.velsavio.topmegasena.data.model.GeneratedNumber
import com.velsavio.topmegasena.databinding.ItemGeneratorResultBinding

/**
 * Shows rows of six numbers, each with a check box that marks its GeneratedNumber as selected.
 */
class SlotAdapter(private val numberList: ArrayList<GeneratedNumber> = arrayListOf()) :
    RecyclerView.Adapter<SlotAdapter.MyViewHolder>() {

    /**
     * Check boxes of the rows bound now; a recycled row drops out.
     */
    private val checkBoxList = arrayListOf<CheckBox>()
    private var onClickListener: ((Boolean) -> Unit)? = null

    /**
     * binding is public so that onViewRecycled can reach the holder's check box.
     */
    inner class MyViewHolder(val binding: ItemGeneratorResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(generatedNumber: GeneratedNumber) {
            binding.apply {
                txtNumber1.text = generatedNumber.numbers[0].toString()
                txtNumber2.text = generatedNumber.numbers[1].toString()
                txtNumber3.text = generatedNumber.numbers[2].toString()
                txtNumber4.text = generatedNumber.numbers[3].toString()
                txtNumber5.text = generatedNumber.numbers[4].toString()
                txtNumber6.text = generatedNumber.numbers[5].toString()
                // Cleared first, so restoring the state of a recycled row reports nothing.
                chkSelect.setOnCheckedChangeListener(null)
                chkSelect.isChecked = generatedNumber.isSelected
                // Always passes true, so the listener learns only that something changed, not
                // whether the box was checked.
                chkSelect.setOnCheckedChangeListener { _, isChecked ->
                    generatedNumber.isSelected = isChecked
                    onClickListener?.invoke(true)
                }
                // The contains check keeps a rebound holder's box from being listed twice.
                if (!checkBoxList.contains(chkSelect)) checkBoxList.add(chkSelect)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemGeneratorResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(numberList[position])
    }

    override fun onViewRecycled(holder: MyViewHolder) {
        // Keeps checkBoxList limited to boxes on screen; without this, a recycled box would stay
        // listed while it shows another row.
        checkBoxList.remove(holder.binding.chkSelect)
    }

    override fun getItemCount(): Int = numberList.size

    fun setData(generatedNumber: GeneratedNumber, index: Int) {
        // index must be within 0..size. Example: setData(g, 0) on three rows puts g first and
        // moves the other three down one place.
        numberList.add(index, generatedNumber)
        notifyItemInserted(index)
    }

    fun clearData() {
        numberList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so changes made through it trigger no notifications.
     */
    fun getNumberList(): ArrayList<GeneratedNumber> = numberList

    fun getCheckBoxList(): List<CheckBox> = checkBoxList

    /**
     * The listener is called with true whenever a row's check box changes.
     */
    fun setOnClickListener(listener: (Boolean) -> Unit) {
        onClickListener = listener
    }
}
