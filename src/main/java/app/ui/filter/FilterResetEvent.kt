package app.ui.filter

/**
 * Posted by UnitFilterDialogFragment when "Reset" is pressed: the unit listing drops its filter.
 */
class FilterResetEvent
