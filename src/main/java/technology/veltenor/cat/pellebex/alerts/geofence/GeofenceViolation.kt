package technology.veltenor.cat.pellebex.alerts.geofence
