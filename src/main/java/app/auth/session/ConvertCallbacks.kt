package app.auth.session

/**
 * The steps of UnitFilterViewModel.convertObservable: UnitListConverter (each unit's price through
 * the currency manager), ConvertSuccessConsumer (LOADED) and ConvertErrorConsumer (ERROR).
 */
class ConvertCallbacks(@JvmField val viewModel: UnitFilterViewModel)
