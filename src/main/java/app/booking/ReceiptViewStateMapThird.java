/*
 * Converts a LoadState ordinal into a case number for a switch: LOADING gives 1, LOADED 2, ERROR
 * 3. Any unlisted constant yields 0.
 */
package app.booking;

import app.ui.listener.LoadState;

public final class ReceiptViewStateMapThird {
   public static final int[] $SwitchMap$app$ui$listener$LoadState = new int[LoadState.values().length];

   static {
      $SwitchMap$app$ui$listener$LoadState[LoadState.LOADING.ordinal()] = 1;
      $SwitchMap$app$ui$listener$LoadState[LoadState.LOADED.ordinal()] = 2;
      $SwitchMap$app$ui$listener$LoadState[LoadState.ERROR.ordinal()] = 3;
   }
}
