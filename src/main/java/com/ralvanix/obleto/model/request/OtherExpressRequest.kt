/*
 * Holds a bill number, company code and mobile number together.
 */
package com.ralvanix.obleto.model.request

class OtherExpressRequest(val billNo: String, val companyCode: String, val mobileNo: String)
