package com.daldazo.service.storage.stores

/**
 * How the map is drawn: plain or with satellite imagery.
 */
enum class ViewType { Normal, Hybrid }
