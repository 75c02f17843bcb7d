package app.booking

/**
 * The booking form's fixed titles. BookingViewModel.getTitleOptions turns the first three keys,
 * in this order, into the title options.
 */
object TitleConstants {
    val titleMap: Map<String, String> = linkedMapOf(
        "Mr" to "Mr.",
        "Mrs" to "Mrs.",
        "Sheikh" to "Sheikh"
    )
}
