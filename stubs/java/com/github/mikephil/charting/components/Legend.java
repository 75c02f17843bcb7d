// A small stand-in for the chart library com.github.PhilJay:MPAndroidChart (v3.1, JitPack), because
// no package registry here serves it. The chart's legend (kept, not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
