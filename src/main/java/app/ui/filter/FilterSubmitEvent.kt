package app.ui.filter

/**
 * Posted by UnitFilterDialogFragment when its "Show N Units" button is pressed: the dialog's
 * choices are to become the unit listing's filter.
 */
class FilterSubmitEvent
