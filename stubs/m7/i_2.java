package m7;

/**
 * Stand-in for Firebase Realtime Database's ValueEventListener. The code overrides none of its
 * callbacks, and with no network no value ever arrives.
 */
public interface i_2 {
}
