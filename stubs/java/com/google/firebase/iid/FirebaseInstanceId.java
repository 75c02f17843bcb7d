// A small stand-in for FirebaseInstanceId of com.google.firebase:firebase-iid. The real library
// resolves from Maven Central but needs an initialised FirebaseApp (google-services settings) and
// Google's servers to hand out a token. This one makes its own: an id and a token generated once
// per process, returned by getInstanceId() as an already successful Task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String id;
    private final String token;

    private FirebaseInstanceId() {
        id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        token = id + ":local-" + UUID.randomUUID().toString().replace("-", "");
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
