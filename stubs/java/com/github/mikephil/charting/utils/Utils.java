// A small stand-in for the chart library com.github.PhilJay:MPAndroidChart (v3.1, JitPack), because
// no package registry here serves it. Drawing helper used by axis renderers.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Utils {

    /** Draws text at (x, y) with the paint, rotated by angleDegrees around that point. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, x, y, paint);
            c.restore();
        } else {
            c.drawText(text, x, y, paint);
        }
    }
}
