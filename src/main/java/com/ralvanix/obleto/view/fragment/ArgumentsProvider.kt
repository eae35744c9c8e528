package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Throws instead of returning an empty bundle when the fragment has no arguments.
 */
class ArgumentsProvider(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }
}
