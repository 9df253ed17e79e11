package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's ValueEventListener, without its callbacks: the code
 * implements none, and with no network no value ever arrives.
 */
public interface ValueEventListener {
}
