/*
 * Carries one mutable step number; the initial 1 is always replaced by the constructor argument.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

public final class BookingStepNextEvent {
    public int step = 1;

    public BookingStepNextEvent(int step) {
        this.step = step;
    }

    public final int getStep() {
        return step;
    }

    public final void setStep(int step) {
        this.step = step;
    }
}
