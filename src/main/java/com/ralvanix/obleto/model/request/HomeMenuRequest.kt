/*
 * Menu request carrying only a systemType, which defaults to 1.
 */
package com.ralvanix.obleto.model.request

class HomeMenuRequest(val systemType: Int = 1)
