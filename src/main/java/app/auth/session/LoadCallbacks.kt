package app.auth.session

/**
 * The steps of a unit list load that convert the prices and report the result: UnitListTransformer
 * (prices through convertObservable), ListLoadSuccessConsumer (LOADED) and ListLoadErrorConsumer
 * (ERROR).
 */
class LoadCallbacks(@JvmField val viewModel: UnitFilterViewModel)
