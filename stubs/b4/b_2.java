package b4;

/** Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener. */
public interface b_2 {

    void a();
}
