package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import f.h_2;

import g1.f_2;
import g1.p_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashSet;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class DialerActivity extends h_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialer_activtiy);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.nav_view);
        HashSet hashSet = new HashSet();
        for (int id : new int[]{R.id.navigation_keypad, R.id.navigation_contact, R.id.navigation_favourite}) {
            hashSet.add(Integer.valueOf(id));
        }
        View hostView;
        if (Build.VERSION.SDK_INT >= 28) {
            hostView = (View) c0.a_2.c_2.a(this, R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        f_2 navController = p_2.a(hostView);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131231155");
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(new i1.a_2(navController));
        WeakReference weakReference = new WeakReference(bottomNavigationView);
        i1.b_2 destinationListener = new i1.b_2(weakReference, navController);
        ArrayDeque<g1.e> arrayDeque = navController.j;
        if (!arrayDeque.isEmpty()) {
            destinationListener.a(arrayDeque.peekLast().w);
        }
        navController.n.add(destinationListener);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
