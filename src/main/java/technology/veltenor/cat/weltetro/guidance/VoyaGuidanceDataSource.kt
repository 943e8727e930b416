package technology.veltenor.cat.weltetro.guidance
