/*
 * Shows the stored favourites in a list with an adaptive banner ad, and offers Call or Remove From
 * Favorites for a tapped row. The favourites database is opened once in onCreateView. The adapter,
 * the empty check and each tap all call getFavourites separately. FavouritesOptionListener
 * receives the tapped contact together with the two-entry option adapter.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.listeners.EmptyInitListener;

import adapters.FavouritesListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import store.FavouritesDbHelper;

import config.AdConfig;

import model.ContactInfo;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class FavouritesFragment extends Fragment {
    @BindView(R.id.favlistview)
    ListView listView;
    public FavouritesDbHelper favouritesDb;
    public Unbinder unbinder;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite, container, false);
        unbinder = ButterKnife.bind(this, view);
        adContainer = view.findViewById(R.id.ad_view_container);
        MobileAds.initialize(requireActivity(), new EmptyInitListener());
        adView = new AdView(requireActivity());
        adView.setAdUnitId(AdConfig.bannerAdUnitId);
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        // Screen pixels divided by density give the banner width in dp. For example, 1440 px at
        // density 3.5 gives 411.43, which is truncated to 411.
        int adWidth = (int) (widthPixels / outMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        favouritesDb = new FavouritesDbHelper(requireActivity());
        favouritesDb.open();
        // The ad container is hidden when there are no favourites. It is otherwise left visible.
        if (favouritesDb.getFavourites().size() == 0) {
            adContainer.setVisibility(View.GONE);
        }

        FavouritesListAdapter adapter = new FavouritesListAdapter(requireActivity(), favouritesDb.getFavourites());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, row, position, id) -> {
            FragmentActivity context = requireActivity();
            // The tapped position indexes a freshly fetched favourites list, so it matches the
            // adapter only while the stored favourites are unchanged.
            ContactInfo contactInfo = (ContactInfo) favouritesDb.getFavourites().get(position);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            final ArrayAdapter<String> options = new ArrayAdapter<>(context, R.layout.contact_option_layout);
            // Option order matters: "Call" sits at index 0 and "Remove From Favorites" at index 1
            // of the adapter given to the option listener.
            options.add("Call");
            options.add("Remove From Favorites");
            dialogBuilder.setAdapter(options, new FavouritesOptionListener(FavouritesFragment.this, options, contactInfo));
            dialogBuilder.show();
        });

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound list view reference when the view is destroyed.
        unbinder.unbind();
    }
}
