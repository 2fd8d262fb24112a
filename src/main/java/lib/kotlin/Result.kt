/*
 * Wrapper whose value is either a plain success value or a Failure holding the exception; equality
 * and hashing go by that value.
 */
package lib.kotlin

import java.io.Serializable

class Result<T>(val value: Any?) : Serializable {

    class Failure(
        val exception: Throwable
    ) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    override fun equals(other: Any?): Boolean = other is Result<*> && value == other.value

    /**
     * A null success value hashes to 0.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = when (value) {
        is Failure -> value.toString()
        else -> "Success($value)"
    }

    companion object {
        /**
         * Expects the raw stored value: passing a Result itself, or any value that is not a
         * Failure, gives null.
         */
        @JvmStatic
        fun exceptionOrNull(result: Any?): Throwable? =
            when (result) {
                is Result.Failure -> result.exception
                else -> null
            }
    }
}
