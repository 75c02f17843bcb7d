package app.auth.session

/**
 * The page-load steps of UnitFilterViewModel.loadUnits that read or set the view model: they are
 * UnitInfoMapper (the total record count), ErrorConsumer and MessageErrorConsumer (ERROR state).
 */
class ListCallbacks(@JvmField val viewModel: UnitFilterViewModel)
