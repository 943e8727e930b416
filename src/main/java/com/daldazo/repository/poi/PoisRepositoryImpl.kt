package com.daldazo.repository.poi

/**
 * Short local name for the platform Rectangle model.
 */
private typealias Rectangle = com.daldazo.domain.models.platform.Rectangle
