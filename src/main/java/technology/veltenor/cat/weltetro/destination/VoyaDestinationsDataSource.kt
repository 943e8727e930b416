package technology.veltenor.cat.weltetro.destination
