/*
 * ViewModel that holds a project's detail strings (name, title, tour URL, contact number, email)
 * with plain getters and setters, so they are kept across configuration changes for as long as the
 * ViewModel lives.
 */
package app.veltavo.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VeltaVoDetailsViewModel extends ViewModel {
    public String contactNumber;
    public String email;
    public String name;
    public String title;
    /**
     * Read and written through getUrl and setUrl; like the other fields, it is null until set.
     */
    public String tourUrl;

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.tourUrl;
    }

    public final void setContactNumber(String str) {
        this.contactNumber = str;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setUrl(String str) {
        this.tourUrl = str;
    }
}
