package app.booking2

/**
 * The name and parameter names BookingDetailsActivity uses for BookingDetailsAdapter.updateInvoiceFile
 * (named arguments need a Kotlin declaration).
 */
fun BookingDetailsAdapter.setFileAttachment(
    filePath: String,
    isPrimarySlot: Boolean,
    slotIndex: Int,
    fileSize: String,
    mimeType: String?
) = updateInvoiceFile(filePath, isPrimarySlot, slotIndex, fileSize, mimeType)
