package com.daldazo.cat.recommendation.cards

/**
 * Deep-link URIs in the lorvenia scheme, kept as compile-time constants.
 */
const val SERVICE = "lorvenia://authorizedWorkshop/select"
const val DEPARTURE = "lorvenia://vehicle/departureTimes"
