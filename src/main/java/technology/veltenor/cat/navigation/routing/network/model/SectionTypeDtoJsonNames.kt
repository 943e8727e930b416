package technology.veltenor.cat.navigation.routing.network.model
