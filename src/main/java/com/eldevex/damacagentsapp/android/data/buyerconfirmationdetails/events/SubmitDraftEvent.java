/*
 * Immutable event carrying one boolean flag, readable both as a public final field and through
 * isSubmit().
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events;

public final class SubmitDraftEvent {
    public final boolean isSubmit;

    public SubmitDraftEvent(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public final boolean isSubmit() {
        return this.isSubmit;
    }
}
