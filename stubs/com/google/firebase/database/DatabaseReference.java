package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Realtime Database's DatabaseReference: keeps its value listeners. */
public final class DatabaseReference {

    private final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference() {
    }

    /**
     * Unlike Firebase, this only stores the listener, so nothing syncs and no callback fires.
     */
    public synchronized ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        return listener;
    }

    public synchronized void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
