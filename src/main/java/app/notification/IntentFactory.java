package app.notification;

import android.content.Intent;

/**
 * Turns one input into an Intent; implementations may return null when no intent fits.
 */
public interface IntentFactory<I> {

  Intent create(I input);
}
