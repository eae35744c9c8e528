/*
 * Carries one required device token string with no default value.
 */
package com.ralvanix.obleto.model.request

class DeviceTokenRequest(val deviceToken: String)
