package technology.veltenor.cat.cpos.data
