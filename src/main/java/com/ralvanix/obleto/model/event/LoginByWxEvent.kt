/*
 * Event carrying one required, read-only code string for the receiver.
 */
package com.ralvanix.obleto.model.event

class LoginByWxEvent(
        val code: String
)
