package com.ralvanix.obleto.model.event

/**
 * 清空搜索框内容
 */
class EmptySearchEvent()
