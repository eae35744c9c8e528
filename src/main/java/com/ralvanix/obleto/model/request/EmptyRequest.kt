package com.ralvanix.obleto.model.request

//空请求体
class EmptyRequest
