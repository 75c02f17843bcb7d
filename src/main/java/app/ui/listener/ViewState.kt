package app.ui.listener

/**
 * The state of a load as ProjectViewModel names it: the same three LoadState values.
 */
typealias ViewState = LoadState
