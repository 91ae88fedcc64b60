// Stand-in for the Adapty billing SDK (not served): a call's outcome.
package com.adapty.utils

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: Exception) : AdaptyResult<Nothing>()
}
