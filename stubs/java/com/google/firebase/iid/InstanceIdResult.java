// A small stand-in for InstanceIdResult of com.google.firebase:firebase-iid, because the real
// library needs an initialised FirebaseApp and Google's servers (see FirebaseInstanceId).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
