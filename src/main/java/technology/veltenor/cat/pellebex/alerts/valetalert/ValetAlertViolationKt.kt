package technology.veltenor.cat.pellebex.alerts.valetalert
