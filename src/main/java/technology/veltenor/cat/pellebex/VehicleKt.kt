package technology.veltenor.cat.pellebex
