/*
 * Supplies the drive share detail strings by delegating all of DetailStrings to DetailStringsDemo.
 */
package com.daldazo.cat.electricdriveshare

import technology.cariad.cat.electricdrivingshareui.api.DetailStrings
import technology.cariad.cat.electricdrivingshareui.api.DetailStringsDemo

class EvleTecDetailStrings : DetailStrings by DetailStringsDemo
