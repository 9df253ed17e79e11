/*
 * Launch screen that starts background services, attaches to the app's Firebase Realtime Database
 * when online, and then immediately hands off to the next screen. LoadAppListService is started
 * first, and LockService is started only when app_lock_state is true in AppPrefs. With a
 * connection it resolves the default database URL by hand, gets the database from the Firebase
 * component, and keeps a root reference and listener that onDestroy removes. It then opens
 * DialerActivity or IntroActivity depending on the isIntro flag and finishes.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.services.LoadAppListService;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.services.LockService;

import service.ServiceLauncher;

import prefs.AppPrefs;

public class SplashActivity extends AppCompatActivity {
    public NativeAd nativeAd;
    public LinearLayout bottomLayout;
    public FrameLayout frame;
    /**
     * Read from the default shared preferences; this class only reads it and never sets it.
     */
    public boolean isIntro;
    public String pendingUrl;
    /** The root reference and the listener added to it; the listener is removed at destroy. */
    public DatabaseReference rootRef;
    public ValueEventListener rootListener;

    static {
        // Needed before stringFenratecJNIPrivacy is called, which PolicyActivity does as well.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in the native-lib library loaded above; PolicyActivity loads the returned string
     * as its URL.
     */
    public static native String stringFenratecJNIPrivacy();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        try {
            ServiceLauncher launcher = ServiceLauncher.getInstance();
            launcher.context = SplashActivity.this;
            launcher.startService(LoadAppListService.class);
            if (AppPrefs.getInstance().getBoolean("app_lock_state", false)) {
                ServiceLauncher lockLauncher = ServiceLauncher.getInstance();
                lockLauncher.context = SplashActivity.this;
                lockLauncher.startService(LockService.class);
            }
        } catch (Exception e) {
            // Failures here only print a stack trace, so the splash still moves on to the next
            // screen.
            e.printStackTrace();
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        isIntro = prefs.getBoolean("isIntro", false);

        frame = findViewById(R.id.frmlay);
        bottomLayout = findViewById(R.id.fm_bottom);
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // Failing any of these four checks counts as offline; the database step is then skipped,
        // but navigation below still happens.
        if (netInfo == null
                || !netInfo.isConnectedOrConnecting()
                || !conMgr.getActiveNetworkInfo().isAvailable()
                || !conMgr.getActiveNetworkInfo().isConnected()) {
            Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            // resolve the default database URL and attach a listener to its root reference
            FirebaseApp.initializeApp(this);
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            String defaultDatabaseUrl = firebaseApp.options.databaseUrl;
            if (defaultDatabaseUrl == null) {
                firebaseApp.checkNotDeleted();
                // Without a database URL or a project id there is nothing to build from, so a
                // DatabaseException is thrown; it is not caught here and ends onCreate.
                if (firebaseApp.options.projectId == null) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder("https://");
                firebaseApp.checkNotDeleted();
                builder.append(firebaseApp.options.projectId);
                builder.append("-default-rtdb.firebaseio.com");
                defaultDatabaseUrl = builder.toString();
            }
            FirebaseDatabase database;
            synchronized (FirebaseDatabase.class) {
                if (TextUtils.isEmpty(defaultDatabaseUrl)) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                } else {
                    firebaseApp.checkNotDeleted();
                    FirebaseDatabaseComponent component = (FirebaseDatabaseComponent) firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);

                    Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                    ParsedUrl parsedUrl = Utilities.parseUrl(defaultDatabaseUrl);
                    // The URL must point at the database root; any path part, such as a trailing
                    // /users, makes it throw instead of returning an instance.
                    if (parsedUrl.path.isEmpty()) {
                        database = component.get(parsedUrl.repoInfo);
                    } else {
                        throw new DatabaseException("Specified Database URL '" + defaultDatabaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
                    }
                }
            }
            rootRef = database.getReference();
            // The returned listener is kept in rootListener so onDestroy can remove exactly this
            // one from rootRef.
            rootListener = rootRef.addValueEventListener(new ValueEventListener() {

            });
        }
        // The intro is shown on the first launch only; after it the dialer opens.
        startActivity(new Intent(this, isIntro ? DialerActivity.class : IntroActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // rootRef stays null when onCreate found no network, so the removal is skipped in that
        // case.
        if (rootRef != null) {
            rootRef.removeEventListener(rootListener);
        }
    }
}
