package technology.veltenor.appointmentbooking.base.domain.usecase
