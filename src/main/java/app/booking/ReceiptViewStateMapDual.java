/*
 * Two separate tables from LoadState ordinal to case number, each giving LOADING 1, LOADED 2,
 * ERROR 3. Two independent switches on a state can each use their own table. Any unlisted constant
 * stays 0 in both.
 */
package app.booking;

import app.ui.listener.LoadState;

public final class ReceiptViewStateMapDual {
   public static final int[] $SwitchMap$app$ui$listener$LoadState = new int[LoadState.values().length];
   public static final int[] $SwitchMap$app$ui$listener$LoadState$1;

   static {
      $SwitchMap$app$ui$listener$LoadState[LoadState.LOADING.ordinal()] = 1;
      $SwitchMap$app$ui$listener$LoadState[LoadState.LOADED.ordinal()] = 2;
      $SwitchMap$app$ui$listener$LoadState[LoadState.ERROR.ordinal()] = 3;
      // The second array is created only here, so it is filled after the first.
      $SwitchMap$app$ui$listener$LoadState$1 = new int[LoadState.values().length];
      $SwitchMap$app$ui$listener$LoadState$1[LoadState.LOADING.ordinal()] = 1;
      $SwitchMap$app$ui$listener$LoadState$1[LoadState.LOADED.ordinal()] = 2;
      $SwitchMap$app$ui$listener$LoadState$1[LoadState.ERROR.ordinal()] = 3;
   }
}
