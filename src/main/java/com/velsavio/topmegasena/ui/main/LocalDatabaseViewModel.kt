/*
 * Serves locally stored draw results to the UI through two channels: a LiveData of
 * Resource-wrapped lists and a StateFlow of LocalDatabaseEvent states. Construction starts
 * collecting the repository flow at once, and each insert or delete refreshes it by calling
 * getAllDrawResults, which launches a new collection. All repository calls run on Dispatchers.IO
 * inside viewModelScope, so they are cancelled when the ViewModel is cleared. The StateFlow
 * changes only when getAllDrawResult is called.
 */
package com.velsavio.topmegasena.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velsavio.topmegasena.data.LocalDrawResultRepository
import com.velsavio.topmegasena.data.Resource
import com.velsavio.topmegasena.data.Result
import com.velsavio.topmegasena.data.model.DrawResultEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

class LocalDatabaseViewModel @Inject constructor(
    private val repository: LocalDrawResultRepository
) : ViewModel() {

    private val drawResults : MutableLiveData<Resource<List<DrawResultEntity>>> = MutableLiveData()

    init {
        getAllDrawResults()
    }

    fun getAllDrawResults() {
        viewModelScope.launch(Dispatchers.IO) {
            // collect suspends for as long as the repository flow keeps emitting, so this
            // coroutine stays active and posts every new list.
            repository.getAllDrawResults().collect {
                Timber.d("DEBUG: result is " + it)
                // postValue is required because this runs on an IO thread; if several lists arrive
                // before the main thread runs, observers get only the last.
                drawResults.postValue(Resource.success(it))
            }
        }
    }

    /**
     * Returned as read-only LiveData so observers cannot post values themselves.
     */
    fun getDrawResultLiveData() : LiveData<Resource<List<DrawResultEntity>>> {
        return drawResults
    }

    fun insertDrawResult(drawResult: DrawResultEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.insertDrawResult(drawResult)
                // Reached only when the insert did not throw; on failure the error is only logged
                // and observers receive no error Resource.
                getAllDrawResults()
            } catch (e: Exception) {
                Timber.d("DEBUG : Error is " + e.localizedMessage)
            }
        }
    }

    fun insertDrawResults(drawResults: List<DrawResultEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.insertDrawResult(drawResults)
                getAllDrawResults()
            } catch (e: Exception) {
                Timber.d("DEBUG : Error is " + e.localizedMessage)
            }
        }
    }

    private val _drawResultResponse = MutableStateFlow<LocalDatabaseEvent>(LocalDatabaseEvent.Empty)
    val drawResultResponse: StateFlow<LocalDatabaseEvent> = _drawResultResponse

    /**
     * Loading and Empty are singletons, while Success and Failure carry the list or the error
     * text.
     */
    sealed class LocalDatabaseEvent {
        class Success(val resultList: List<DrawResultEntity>) : LocalDatabaseEvent()
        class Failure(val errorText: String) : LocalDatabaseEvent()
        object Loading : LocalDatabaseEvent()
        object Empty : LocalDatabaseEvent()
    }

    fun getAllDrawResult() {
        viewModelScope.launch(Dispatchers.IO) {
            // StateFlow keeps only its latest value, so a slow collector may skip Empty or Loading
            // and see only the final state.
            _drawResultResponse.value = LocalDatabaseEvent.Empty
            try {
                _drawResultResponse.value = LocalDatabaseEvent.Loading
                // A null data or message makes the !! throw; the catch reports it as a Failure.
                when (val result = repository.getAllDrawResult()) {
                    is Result.Success -> {
                        _drawResultResponse.value = LocalDatabaseEvent.Success(
                            result.data!!
                        )
                    }

                    is Result.Error -> _drawResultResponse.value =
                        LocalDatabaseEvent.Failure(result.message!!)
                }
            } catch (e: Exception) {
                Timber.d("DEBUG : Error is " + e.localizedMessage)
                // Falls back to toString when the exception has no message, so Failure always gets
                // non-null text.
                _drawResultResponse.value = LocalDatabaseEvent.Failure(e.localizedMessage ?: e.toString())
            }
        }
    }

    fun deleteDrawResult(drawResult: DrawResultEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.deleteDrawResult(drawResult)
                getAllDrawResults()
            } catch (e: Exception) {
                Timber.d("DEBUG : Error is " + e.localizedMessage)
            }
        }
    }
}
