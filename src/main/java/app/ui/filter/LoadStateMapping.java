/*
 * Switch table that maps each LoadState ordinal to a case number: LOADING 1, LOADED 2, ERROR 3;
 * any other constant keeps 0.
 */
package app.ui.filter;

import app.ui.listener.LoadState;

public final class LoadStateMapping {
	public static final int[] $SwitchMap$app$model$state$LoadState = new int[LoadState.values().length];

	static {
		$SwitchMap$app$model$state$LoadState[LoadState.LOADING.ordinal()] = 1;
		$SwitchMap$app$model$state$LoadState[LoadState.LOADED.ordinal()] = 2;
		$SwitchMap$app$model$state$LoadState[LoadState.ERROR.ordinal()] = 3;
	}
}
