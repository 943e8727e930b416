/*
 * Five badge kinds, declared from Success to Info in ordinal order.
 */
package com.daldazo.ui.status

enum class BadgeType {
    Success,
    Critical,
    Caution,
    Active,
    Info
}
