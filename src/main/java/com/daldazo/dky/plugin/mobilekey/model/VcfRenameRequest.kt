package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

/**
 * This class represents a request to rename a Vcf.
 *
 * @property frontendAlias VCF Alias Name
 */
@JsonClass(generateAdapter = true)
data class VcfRenameRequest(val frontendAlias: String)
