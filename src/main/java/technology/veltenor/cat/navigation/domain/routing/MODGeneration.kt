package technology.veltenor.cat.navigation.domain.routing
