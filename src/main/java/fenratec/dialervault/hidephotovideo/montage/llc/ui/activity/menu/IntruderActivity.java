/*
 * Lists the files kept in the hidden intruder folder, filtered by IntruderFileFilter and ordered
 * by IntruderDateComparator, and shows them in a one-column grid through IntruderPhotoAdapter.
 * Opening the screen clears the "isNewIntruder" preference flag. When the list is not empty,
 * loadNativeAd requests a native ad and, once one arrives, inflates it into the bottom bar's
 * frame. When the list is empty, the empty-state layout shows and the bottom bar is hidden.
 * loadIntruderPhotos repeats the listing and refills the adapter's existing list in place.
 * onDestroy destroys the last native ad that loaded.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import app.ads.listeners.IntruderDateComparator;
import intruder.IntruderFileFilter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import storage.FolderStorage;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.j20;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.ns;

import config.AdConfig;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.IntruderPhotoAdapter;

public class IntruderActivity extends AppCompatActivity implements IntruderPhotoAdapter.IntruderListener {
    @BindView(R.id.rv_intruder)
    RecyclerView rv_intruder;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Created in onCreate. loadIntruderPhotos refills its list only once this is non-null.
     */
    public IntruderPhotoAdapter adapter;

    /**
     * Holds the inflated native ad view. Its children are replaced on each loaded ad.
     */
    public FrameLayout frameContainer;
    /**
     * Made visible only when a native ad has loaded, and made invisible when there are no files.
     */
    public LinearLayout bottomBar;
    /**
     * The latest loaded ad, kept so onDestroy can destroy it.
     */
    public NativeAd shownNativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intruder);

        ButterKnife.bind(this);

        frameContainer = findViewById(R.id.frmlay);
        bottomBar = findViewById(R.id.fm_bottom);

        iv_back.setOnClickListener(v -> onBackPressed());

        // Marks intruder captures as seen by writing false under "isNewIntruder". apply() saves in
        // the background.
        SharedPreferences sharedPreferences = getSharedPreferences("newIntruderPreKey", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isNewIntruder", false);
        editor.apply();

        File hiddenFolder = FolderStorage.getFolder(getString(R.string.hidden_intruder_folder_name));
        // Creates the folder if needed before listing it. listFiles returns null when the path is
        // not a directory or cannot be read, and that case is turned into an empty list below.
        hiddenFolder.mkdirs();

        File files[] = hiddenFolder.listFiles(new IntruderFileFilter());
        if (files != null) {
            Arrays.sort(files, new IntruderDateComparator());
        }
        // Arrays.asList is fixed-size, so the next line copies it into a growable ArrayList for
        // the adapter.
        List<File> intruderList = files != null ? Arrays.asList(files) : new ArrayList<>();
        ArrayList<File> list = new ArrayList<>(intruderList);

        // Only a non-empty list requests a native ad, so an empty screen shows no ad.
        if (list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rv_intruder.setVisibility(View.VISIBLE);
            loadNativeAd(this, bottomBar, frameContainer);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rv_intruder.setVisibility(View.GONE);
            // INVISIBLE keeps the bar's space in the layout, while GONE would remove it.
            bottomBar.setVisibility(View.INVISIBLE);
        }

        adapter = new IntruderPhotoAdapter(this, list, this);
        // A span count of 1 lays the items out as a single column.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rv_intruder.setLayoutManager(manager);
        rv_intruder.setAdapter(adapter);


    }


    /**
     * Same listing as onCreate. It clears and refills adapter.intruderFiles instead of replacing
     * the adapter, then calls refresh. Each call with files present requests another native ad.
     */
    public final void loadIntruderPhotos() {

        File hiddenFolder = FolderStorage.getFolder(getString(R.string.hidden_intruder_folder_name));
        hiddenFolder.mkdirs();

        File files[] = hiddenFolder.listFiles(new IntruderFileFilter());
        if (files != null) {
            Arrays.sort(files, new IntruderDateComparator());
        }
        List<File> intruderList = files != null ? Arrays.asList(files) : new ArrayList<>();
        ArrayList<File> list = new ArrayList<>(intruderList);

        if (adapter != null) {
            ArrayList<File> adapterFiles = adapter.intruderFiles;
            adapterFiles.clear();
            adapterFiles.addAll(list);
            adapter.refresh();
        }
        if (list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rv_intruder.setVisibility(View.VISIBLE);
            loadNativeAd(this, bottomBar, frameContainer);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            rv_intruder.setVisibility(View.GONE);
            bottomBar.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Builds an AdLoader for AdConfig.nativeAdUnitId and starts an asynchronous load. The views
     * are inflated from the passed activity, while the loader is built with this activity.
     */
    public final void loadNativeAd(Activity activity, LinearLayout bottomBar, FrameLayout frameContainer) {

        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);

        // OnNativeAdLoadedListener implementation.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(k20 nativeAd) {

                shownNativeAd = nativeAd;
                // The bottom bar becomes visible only once an ad is actually delivered.
                bottomBar.setVisibility(View.VISIBLE);

                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_small_native_ad, null);

                // Set assets views to ad view.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                adView.setStoreView(adView.findViewById(R.id.ad_store));

                // Render assets for views.
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

                // Missing body or call-to-action text is hidden with INVISIBLE, which keeps its
                // space. A missing icon, advertiser or store below uses GONE, which removes it
                // from the layout.
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }

                j20 icon = nativeAd.icon;

                if (icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(icon.drawable);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                    adView.getStoreView().setVisibility(View.VISIBLE);
                }

                // This method tells the Google Mobile Ads SDK that you have finished populating
                // your native ad view with this native ad.
                adView.setNativeAd(nativeAd);

                // Clears any earlier ad view so only the newest one is shown.
                frameContainer.removeAllViews();
                frameContainer.addView(adView);
            }
        });

        try {
            // Sets the native ad options through the builder. If this throws RemoteException, the
            // error is logged and loading goes on without these options.
            builder.remoteBuilder.setNativeAdOptions(new ns(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            ClientLogger.error("Failed to specify native ad options", e);
        }

        // Neither listener adds behaviour beyond AdListener's defaults. The one shown overrides
        // only onAdClosed, with an empty body.
        builder.withAdListener(new IntruderAdClosedListener());
        builder.withAdListener(new IntruderAdLoadListener());

        AdLoader adLoader = builder.build();

        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder1);
        // Returns at once. A successful load arrives later in onNativeAdLoaded.
        adLoader.loadAd(adRequest);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 9999, the screen shows a toast and closes unless
        // AdConfig.hasStoragePermission now reports the permission.
        if (requestCode == 9999) {
            if (!AdConfig.hasStoragePermission(this)) {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Releases the last native ad shown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (shownNativeAd != null)
            shownNativeAd.destroy();
    }

}
