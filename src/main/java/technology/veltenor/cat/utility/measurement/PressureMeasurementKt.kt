package technology.veltenor.cat.utility.measurement
