/*
 * Carries an id and a member id, both required non-null Long values.
 */
package com.ralvanix.obleto.model.request

class ConfimDeliveryRequest(var id: Long, var memberId: Long)
