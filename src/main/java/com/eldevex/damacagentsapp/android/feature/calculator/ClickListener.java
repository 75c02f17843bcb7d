/*
 * Handles clicks on the calculator's top icons; the owner must be a CalculatorActivity in both
 * cases.
 */
package com.eldevex.damacagentsapp.android.feature.calculator;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eldevex.damacagentsapp.android.feature.about.AboutActivity;

// kind 0 goes back, kind 1 opens the about screen
public final class ClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * The cast in onClick throws ClassCastException if the owner is anything other than a
    * CalculatorActivity.
    */
   public final Object owner;

   public ClickListener(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         CalculatorActivity activity = (CalculatorActivity)this.owner;
         activity.onBackPressed();
         break;
      case 1:
         Context context = (CalculatorActivity)this.owner;
         Intent intent = new Intent(context, AboutActivity.class);
         context.startActivity(intent);
         break;
      default:
         // Any other kind throws a NullPointerException, because throwing null does that in Java.
         throw null;
      }

   }
}
