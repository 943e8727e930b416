/*
 * Koin string qualifiers that tell the general image cache binding apart from the vehicle image
 * cache binding.
 */
package com.daldazo.service.image

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

val imagesCacheQualifier: StringQualifier
    get() = named("imagesCache")

val vehicleImagesCacheQualifier: StringQualifier
    get() = named("vehicleImagesCache")
