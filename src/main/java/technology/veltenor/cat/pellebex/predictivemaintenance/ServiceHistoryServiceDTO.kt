package technology.veltenor.cat.pellebex.predictivemaintenance

/**
 * Getter without a backing field, so a new entry is built on each access. Some fields are lifted
 * out of the nested serviceDetails.
 */
val ServiceHistoryServiceDTO.serviceHistoryEntry: ServiceHistoryEntry
    get() = ServiceHistoryEntry(
        id = id,
        acceptedDate = serviceDetails.acceptedDate,
        addOns = serviceDetails.addOns,
        appointmentDate = appointmentDate,
        closedDate = serviceDetails.closedDate,
        contactedDate = serviceDetails.contactedDate,
        confirmationDate = serviceDetails.confirmationDate,
        createdDate = createdDate,
        dealer = serviceDetails.dealer,
        errorDate = serviceDetails.errorDate,
        kind = ServiceHistoryEntry.Kind(value = kind),
        mileage = mileage,
        resolution = resolution,
        selection = serviceDetails.selection,
        updateDate = updateDate
    )
