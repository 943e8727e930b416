package com.daldazo.repository.vehicle

/**
 * Each case has two backend codes, so callers should check membership in the set rather than
 * compare against a single code.
 */
val MOD1_ERROR_CODES = setOf(MOD1_CAR_ERROR_CODE_1, MOD1_CAR_ERROR_CODE_2)
val VIN_NOT_VW_ERROR_CODES = setOf(VIN_NOT_VW_ERROR_CODE_1, VIN_NOT_VW_ERROR_CODE_2)

const val GENERIC_ERROR_CODE = 1001
const val INVALID_VIN_ERROR_CODE = 1002
const val VAS_SERVICE_DOWN_ERROR_CODE = 1003
const val VIN_NOT_VW_ERROR_CODE_1 = 1004
const val OFFLINE_VEHICLE_ERROR_CODE = 1005
const val MOD1_CAR_ERROR_CODE_1 = 1009
const val VIN_NOT_VW_ERROR_CODE_2 = 1008
const val MOD1_CAR_ERROR_CODE_2 = 1010
const val CAR_NOT_CONNECTED_ERROR_CODE = 1011
const val HTTP_404 = 404
const val VEHICLE_NOT_DELIVERED_ERROR_CODE = 1012
const val FLEET_VEHICLE_ENROLLMENT_NOT_POSSIBLE_EXCEPTION = 1013
