package com.velsavio.topmegasena.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velsavio.topmegasena.data.model.GeneratedNumber
import com.velsavio.topmegasena.databinding.GeneratorResultBottomSheetDialogBinding
import com.velsavio.topmegasena.ui.slot.SlotAdapter
import com.velsavio.topmegasena.utils.Constants

/**
 * Lists the generated combinations and reports Save or Cancel. It shows the very list it was
 * given, which the caller refills in place before each show.
 */
class GeneratorResultBottomSheetDialog(private val generatedNumberList: ArrayList<GeneratedNumber>) :
    BottomSheetDialogFragment() {

    interface OnGeneratorResultDialog {
        fun onFinish(type: String, generatedList: ArrayList<GeneratedNumber>?)
    }

    private var listener: OnGeneratorResultDialog? = null

    fun setGeneratorResultDialog(listener: OnGeneratorResultDialog) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = GeneratorResultBottomSheetDialogBinding.inflate(inflater, container, false)
        binding.apply {
            // A new adapter on each show binds the list as it is now.
            rvResult.layoutManager = LinearLayoutManager(requireContext())
            rvResult.adapter = SlotAdapter(generatedNumberList)
            btnSave.setOnClickListener {
                listener?.onFinish(Constants.TYPE_SAVE, generatedNumberList)
            }
            btnCancel.setOnClickListener {
                listener?.onFinish(Constants.TYPE_CANCEL, generatedNumberList)
            }
        }
        return binding.root
    }
}
