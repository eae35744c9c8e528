/*
 * Mini-program code request; scene() puts the numeric id into the scene string and keeps width 280
 * and the default page.
 */
package com.ralvanix.obleto.model.request

class SmallProgameRequest(
        val page: String = "",
        val scene: String = "",
        val width: Int = 280
) {
    companion object {
        fun scene(sceneId: Long): SmallProgameRequest {
            return SmallProgameRequest(scene = "$sceneId")
        }
    }
}
