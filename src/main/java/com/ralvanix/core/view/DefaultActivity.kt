/*
 * An open AppCompatActivity with nothing added, for activities to extend.
 */
package com.ralvanix.core.view

import androidx.appcompat.app.AppCompatActivity

open class DefaultActivity : AppCompatActivity()
