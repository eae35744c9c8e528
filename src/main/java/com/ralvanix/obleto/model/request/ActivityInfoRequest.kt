/*
 * Carries only a theme id, with none of the paging fields.
 */
package com.ralvanix.obleto.model.request

class ActivityInfoRequest(
    val themeId: Long
)
