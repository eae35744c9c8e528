/*
 * Event carrying a mutable status flag that starts false.
 */
package com.ralvanix.obleto.model.event

class AddAddressSuccessEvent() {
    var status = false
}
