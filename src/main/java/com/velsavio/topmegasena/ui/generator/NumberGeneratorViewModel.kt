/*
 * Keeps a label for the number of selected items as LiveData. Init sets the zero text. Each
 * countSelectedItem call then replaces the label with a plural resource string, or with the zero
 * text again.
 */
package com.velsavio.topmegasena.ui.generator

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.velsavio.topmegasena.R

class NumberGeneratorViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * The application context lets the ViewModel read resources without keeping any Activity
     * alive.
     */
    private val context: Context = getApplication<Application>().applicationContext
    private var _txtCount = MutableLiveData<String>()
    val txtCount: MutableLiveData<String>
        get() = _txtCount


    init {
        _txtCount.value = context.resources.getString(R.string.selected_number_zero)
    }

    fun countSelectedItem(count: Int) {
        // Zero and negative counts both get the zero string. For example, 3 picks the plural form
        // for 3 and formats 3 into it.
        val txt = when (count > 0) {
            true -> {
                context.resources.getQuantityString(
                    R.plurals.selected_number,
                    count,
                    count
                )
            }
            false -> {
                context.resources.getString(R.string.selected_number_zero)
            }
        }
        _txtCount.value = txt
    }

}
