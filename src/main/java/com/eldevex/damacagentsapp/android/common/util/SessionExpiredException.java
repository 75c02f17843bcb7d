/*
 * Checked exception that carries only a message string, so callers must catch or declare it.
 */
package com.eldevex.damacagentsapp.android.common.util;

public final class SessionExpiredException extends Exception {
    public SessionExpiredException(String message) {
        super(message);
    }
}
