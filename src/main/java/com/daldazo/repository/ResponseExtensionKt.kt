/*
 * Shared codes: one compared with decoded error-body codes, one the HTTP No Content status.
 */
package com.daldazo.repository

const val TOO_MANY_REQUESTS_ERROR_CODE_VCF = 4295

const val NO_CONTENT_STATUS = 204
