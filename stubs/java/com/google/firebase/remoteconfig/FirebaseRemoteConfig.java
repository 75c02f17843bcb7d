// A small stand-in for FirebaseRemoteConfig of com.google.firebase:firebase-config, because no
// package registry here serves it. Values come from a small settings file: the JSON object in the
// file named by the system property "remote.config.file", else "stubs/remote-config.json" under the
// working directory (a string value is used as it is; any other JSON value as its JSON text). Keys
// missing there fall back to the defaults the app sets, then to "", false or 0. Without a file only
// defaults apply. The file is read at getInstance() and again by fetch(); activate() makes the last
// fetch the values in use. The returned Tasks are already complete. The file names the backend
// replacement at its default address (http://127.0.0.1:8089); when the system property backend.url
// is set, a value read from the file names that address instead. Unset, values stay as written.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static final String DEFAULT_BACKEND = "http://127.0.0.1:8089";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active;
    private Map<String, String> fetched;

    private FirebaseRemoteConfig() {
        active = readSettingsFile();
        fetched = active;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    private static Map<String, String> readSettingsFile() {
        String path = System.getProperty("remote.config.file", "stubs/remote-config.json");
        File file = new File(path);
        if (!file.isFile()) {
            return Collections.emptyMap();
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text);
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                if (value != JSONObject.NULL) {
                    values.put(key, value.toString());
                }
            }
            return Collections.unmodifiableMap(values);
        } catch (IOException | org.json.JSONException e) {
            Log.w(TAG, "could not read " + file, e);
            return Collections.emptyMap();
        }
    }

    public Task<Void> fetch() {
        fetched = readSettingsFile();
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetch();
    }

    /** Makes the last fetched values the ones in use; the result tells whether anything changed. */
    public Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    /** Values of type String, Boolean, Long, Double etc.; each is kept as its string form. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                if (entry.getValue() != null) {
                    defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** The value in use, then the app's default: a getter takes the first one it can read. */
    private String[] candidates(String key) {
        synchronized (defaults) {
            return new String[]{atBackend(active.get(key)), defaults.get(key)};
        }
    }

    /** A file value with the backend replacement's default address moved to the backend.url setting, if set. */
    private static String atBackend(String value) {
        String backend = System.getProperty("backend.url");
        if (value == null || backend == null || backend.isEmpty()) {
            return value;
        }
        String to = backend.replaceAll("/+$", "");
        // a JSON value is kept as its JSON text, where each '/' stands escaped as "\/"
        return value.replace(DEFAULT_BACKEND, to).replace(DEFAULT_BACKEND.replace("/", "\\/"), to.replace("/", "\\/"));
    }

    public String getString(String key) {
        for (String value : candidates(key)) {
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public boolean getBoolean(String key) {
        for (String value : candidates(key)) {
            if (value != null) {
                if (TRUE.matcher(value).matches()) {
                    return true;
                }
                if (FALSE.matcher(value).matches()) {
                    return false;
                }
            }
        }
        return false;
    }

    public long getLong(String key) {
        for (String value : candidates(key)) {
            if (value != null) {
                try {
                    return Long.parseLong(value.trim());
                } catch (NumberFormatException ignored) {
                    // not a number: try the next source
                }
            }
        }
        return 0L;
    }

    public double getDouble(String key) {
        for (String value : candidates(key)) {
            if (value != null) {
                try {
                    return Double.parseDouble(value.trim());
                } catch (NumberFormatException ignored) {
                    // not a number: try the next source
                }
            }
        }
        return 0.0;
    }
}
