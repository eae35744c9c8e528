/*
 * Holds only the refresh token string sent in the request.
 */
package com.ralvanix.obleto.model.request

class RefreshTokenRequest(var refreshToken: String)
