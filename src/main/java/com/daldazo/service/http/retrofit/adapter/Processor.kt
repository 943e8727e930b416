package com.daldazo.service.http.retrofit.adapter

/**
 * Combines the value held so far (null before the first) with a new one; registered per response data type on [CachedAdapterFactory].
 */
fun interface Processor<T : Any> : (T?, T) -> T
