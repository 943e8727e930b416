package technology.veltenor.appointmentbooking.base.data.repository
