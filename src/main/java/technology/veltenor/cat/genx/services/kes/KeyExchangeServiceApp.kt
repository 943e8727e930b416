package technology.veltenor.cat.genx.services.kes
