package com.daldazo.lib.ui

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds a value from the start ([initValue]) and only non-null values after it, so
 * [getValue] never returns null. Its setters stay protected; MutableLiveDataNonNull opens them.
 */
open class LiveDataNonNull<T : Any>(initValue: T) : LiveData<T>(initValue) {
    override fun getValue(): T = checkNotNull(super.getValue())
}
