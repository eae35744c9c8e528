/*
 * Marker event with no fields; its type alone is the signal.
 */
package com.ralvanix.message.event

class RefreshMessageEvent
