package com.daldazo.service.http.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Serves values marked [NullifyOnError]: the adapter Moshi would use without the qualifier,
 * wrapped in [NullOnErrorJsonAdapter] so a data error in that value reads as null.
 */
class NullOnErrorJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val delegateAnnotations = Types.nextAnnotations(annotations, NullifyOnError::class.java)
            ?: return null
        val delegate = moshi.nextAdapter<Any>(this, type, delegateAnnotations)
        return NullOnErrorJsonAdapter(delegate)
    }
}
