// A small stand-in for the chart library com.github.PhilJay:MPAndroidChart (v3.1, JitPack), because
// no package registry here serves it. A point with float coordinates.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
