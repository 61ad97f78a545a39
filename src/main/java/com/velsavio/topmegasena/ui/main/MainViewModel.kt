/*
 * Fetches the latest draw once, when the view model is created, and exposes its progress as a
 * state flow of events. The init block launches a coroutine on the IO dispatcher. It sets Loading,
 * calls the repository, and maps a Success or Error result to an event. A timeout or any other
 * exception becomes Failure. Observers read lastDraw, and only this class writes _lastDraw.
 */
package com.velsavio.topmegasena.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velsavio.topmegasena.data.LastDrawRepository
import com.velsavio.topmegasena.data.Result
import com.velsavio.topmegasena.data.model.MegaSenaResultResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MainViewModel @Inject constructor(private val repository: LastDrawRepository) : ViewModel() {
    private val _lastDraw = MutableStateFlow<LastDrawEvent>(LastDrawEvent.Empty)
    val lastDraw: StateFlow<LastDrawEvent> = _lastDraw

    companion object {
        /**
         * Milliseconds, so a repository call that runs longer than 8 seconds ends in a timeout
         * Failure.
         */
        private const val TIMEOUT = 8000L
    }

    init {
        crawlLastDraw()
    }

    private fun crawlLastDraw() = viewModelScope.launch(Dispatchers.IO) {
        try {
            withTimeout(TIMEOUT) {
                _lastDraw.value = LastDrawEvent.Loading
                when (val result = repository.crawlLastDraw()) {
                    is Result.Success -> {
                        // If data is null, the `!!` throws a NullPointerException, which the
                        // generic catch below turns into a Failure.
                        _lastDraw.value = LastDrawEvent.Success(result.data!!)

                    }

                    is Result.Error -> {
                        _lastDraw.value = LastDrawEvent.Failure(result.message!!)
                    }
                }
            }

        } catch (e: TimeoutCancellationException) {
            _lastDraw.value = LastDrawEvent.Failure("TimeoutCancellationException")
        } catch (e: Exception) {
            // Exceptions without a message still report a failure
            _lastDraw.value = LastDrawEvent.Failure(e.localizedMessage ?: e.toString())
        }

    }

    /**
     * Empty is only the initial value, because the init launch replaces it with Loading.
     */
    sealed class LastDrawEvent {
        class Success(val result: MegaSenaResultResponse) : LastDrawEvent()
        class Failure(val errorMessage: String) : LastDrawEvent()
        object Loading : LastDrawEvent()
        object Empty : LastDrawEvent()
    }

}
