package z4;

/** Stand-in for Google Play services' Preconditions: j() checks that a reference is not null. */
public final class l_2 {

    private l_2() {
    }

    public static <T> T j(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
