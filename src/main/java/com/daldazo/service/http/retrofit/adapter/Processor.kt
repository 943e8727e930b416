package com.daldazo.service.http.retrofit.adapter

/**
 * Combines two values of type [T] into one; registered per response data type on [CachedAdapterFactory].
 */
fun interface Processor<T : Any> : (T, T) -> T
