/*
 * Sealed outcome type: Success carries data with a null message, and Error carries a message with
 * null data.
 */
package com.velsavio.topmegasena.data

sealed class Result<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Result<T>(data = data)
    class Error<T>(message: String) : Result<T>(message = message)
}
