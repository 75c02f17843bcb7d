package app.promotions.sync;

import app.ui.listener.LoadState;

/**
 * Maps {@link LoadState} constants to the case numbers of a switch over them.
 */
public final class StatusSwitchMap {
	/**
	 * Indexed by ordinal: LOADED gives 1 and ERROR 2. Every other constant stays 0 and takes the
	 * switch default.
	 */
	public static final int[] $SwitchMap$app$state$LoadState = new int[LoadState.values().length];

	static {
		$SwitchMap$app$state$LoadState[LoadState.LOADED.ordinal()] = 1;
		$SwitchMap$app$state$LoadState[LoadState.ERROR.ordinal()] = 2;
	}
}
