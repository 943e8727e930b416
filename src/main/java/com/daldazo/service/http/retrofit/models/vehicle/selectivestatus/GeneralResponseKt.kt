/*
 * Declares an empty class with no fields, methods or companion.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

class GeneralResponseKt {}
