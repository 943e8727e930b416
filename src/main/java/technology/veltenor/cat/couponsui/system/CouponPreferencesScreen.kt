package technology.veltenor.cat.couponsui.system
