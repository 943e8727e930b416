package com.daldazo.service.http.di

/**
 * Int value enum component.
 */
interface IntValueEnum {
    /**
     * Int value.
     */
    val value: Int
}
