/*
 * Event with no payload; receivers can only react to its type.
 */
package com.ralvanix.obleto.model.event

class BindingSuccessEvent()
