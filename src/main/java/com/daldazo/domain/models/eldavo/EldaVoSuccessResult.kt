/*
 * Parcelable pairing of a spin string with its trigger, generated by @Parcelize.
 */
package com.daldazo.domain.models.eldavo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EldaVoSuccessResult(
    val spin: String,
    val trigger: SecuredPinTrigger
) : Parcelable
