package com.ralvanix.obleto.model.event

/**
 * 同步本地关键字搜索历史
 */
class KeywordsAddEvent()
