/*
 * States reported by Resource for success, failure or work in progress.
 */
package com.velsavio.topmegasena.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
