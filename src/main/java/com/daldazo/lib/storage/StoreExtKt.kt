/*
 * Changes set-valued stores one element at a time: copy current, edit the copy, then update.
 */
@file:JvmName("StoreExtKt")

package com.daldazo.lib.storage

suspend fun <T : Any> Store<Set<T>>.add(element: T?) {
    // A null element skips update entirely.
    element?.let {
        val mutable = current.toMutableSet()
        mutable.add(element)
        update(mutable)
    }
}

suspend fun <T> Store<Set<T>>.remove(element: T) {
    val mutable = current.toMutableSet()
    mutable.remove(element)
    update(mutable)
}
