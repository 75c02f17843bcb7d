// A small stand-in for the chart library com.github.PhilJay:MPAndroidChart (v3.1, JitPack), because
// no package registry here serves it. The chart's description label (kept, not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
