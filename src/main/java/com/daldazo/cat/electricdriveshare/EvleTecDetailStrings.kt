package com.daldazo.cat.electricdriveshare

import technology.veltenor.cat.electricdrivingshareui.api.DetailStrings
import technology.veltenor.cat.electricdrivingshareui.api.DetailStringsDemo

/**
 * Every DetailStrings member is forwarded to DetailStringsDemo.
 */
class EvleTecDetailStrings : DetailStrings by DetailStringsDemo
