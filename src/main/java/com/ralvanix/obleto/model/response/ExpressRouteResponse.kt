/*
 * Typed response whose payload is a list of ExpressRoute entries.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ExpressRoute

class ExpressRouteResponse : MallResponse<ArrayList<ExpressRoute>>()
