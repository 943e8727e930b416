/*
 * Exposes postValue and setValue publicly by delegating to the base class; the T : Any bound keeps
 * values non-null.
 */
package com.daldazo.lib.ui

class MutableLiveDataNonNull<T : Any>(initValue: T) : LiveDataNonNull<T>(initValue) {
    public override fun postValue(value: T) {
        super.postValue(value)
    }

    public override fun setValue(value: T) {
        super.setValue(value)
    }
}
