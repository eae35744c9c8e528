/*
 * Describes an outcome as a success flag with an optional failure cause.
 */
package app.model.result

interface Result {
    val isSuccess: Boolean
    val exception: Throwable?
}
