/*
 * Hosts a bottom navigation bar driven by the Navigation component. onCreate finds the nav host
 * view, gets its NavController and links the bar to it, so selecting a tab navigates to the
 * matching destination.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class DialerActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialer_activtiy);
        BottomNavigationView bottomNavigationView = findViewById(R.id.nav_view);
        View hostView;
        // On API 28 and above, requireViewById throws when the id is absent; older versions use
        // findViewById and throw by hand instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hostView = ActivityCompat.requireViewById(this, R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController navController = Navigation.findNavController(hostView);
        // Fails fast when the host view has no controller attached.
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131231155");
        }
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
    }

    /**
     * Only delegates to the default back handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
