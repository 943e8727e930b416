/*
 * Reports whether consent for one legalTextId succeeded; errorMsg defaults to null when none is
 * given.
 */
package com.daldazo.domain.models.legals

data class ConsentLegalText(val legalTextId: String, val consentedSuccessfully: Boolean, val errorMsg: String? = null)
