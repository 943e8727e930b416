package technology.cariad.appointmentbooking.base.ui.screens.gardevan
