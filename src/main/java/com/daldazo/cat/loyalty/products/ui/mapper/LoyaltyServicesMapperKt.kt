/*
 * Names a string lookup function type that takes a key and an optional country code.
 */
package com.daldazo.cat.loyalty.products.ui.mapper

typealias GetStrings = (key: String, countryCode: String?) -> String
