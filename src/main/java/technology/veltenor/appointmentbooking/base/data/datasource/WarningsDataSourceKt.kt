package technology.veltenor.appointmentbooking.base.data.datasource
