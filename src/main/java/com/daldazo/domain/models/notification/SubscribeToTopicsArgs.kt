package com.daldazo.domain.models.notification

/**
 * Parameters for subscribe vehicle to the push topics
 *
 * @property vin Vehicle identification number (a 17-digit code unique for every car)
 * @property topics List of topic string values the vehicle is subscribed to
 */
data class SubscribeToTopicsArgs(val vin: String, val topics: List<String>)
