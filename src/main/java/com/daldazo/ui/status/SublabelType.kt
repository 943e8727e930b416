package com.daldazo.ui.status

/**
 * Kind of a sublabel; it picks the sublabel's colour.
 */
enum class SublabelType { Information, Caution, Rating, Success, Critical, Neutral }
