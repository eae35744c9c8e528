/*
 * Lists three states, whose ordinals follow the declaration order RUNNING, SUCCESS, FAILED.
 */
package com.ralvanix.obleto.repository

enum class Status{
    RUNNING,
    SUCCESS,
    FAILED
}
