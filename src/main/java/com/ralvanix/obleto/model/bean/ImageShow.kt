package com.ralvanix.obleto.model.bean

/**
 * An image slot in an upload grid; the url "upload" marks the add-image slot.
 */
class ImageShow(var url: String)
