/*
 * Shows a full-screen pager of image files passed by path in the launching intent. onCreate binds
 * the views and sorts the files with comparator mode 2. It then shows them in a ViewPager with a
 * dot indicator, starting at the given position, and wires a share button that sends the current
 * file through the app's FileProvider. Any exception while reading the extras or building the
 * pager is only printed, which leaves whatever was set up so far.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import app.ads.listeners.FileSortComparator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import adapters.PhotoPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.Arrays;

import me.relex.circleindicator.CircleIndicator;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class PhotoViewerActivity extends AppCompatActivity
{
    public static final int initialPosition = 0;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.indicator)
    CircleIndicator indicator;

    @BindView(R.id.pager)
    ViewPager mPager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_viewer);
        // Must run after setContentView so that the @BindView fields are filled before the
        // listeners below use them.
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        try {
            // Without a files extra the pager gets no adapter and the share button gets no
            // listener.
            if (getIntent().hasExtra("files")) {
                Bundle extras = getIntent().getExtras();
                String[] paths = extras.getStringArray("files");
                // pos falls back to 0 when it is absent. It is applied after sorting, so it
                // indexes the sorted order, not the order in which the paths were passed.
                int position = extras.getInt("pos");
                boolean isIntruder = extras.getBoolean("isIntruder");
                // Intruder images hide the share button, although its listener is still attached
                // below.
                if (isIntruder) {
                    iv_share.setVisibility(View.GONE);
                }
                File[] files = new File[paths.length];
                for (int index = 0; index < paths.length; index++) {
                    files[index] = new File(paths[index]);
                }
                // The array is sorted in place before paging, so pager index i refers to files[i]
                // both for display and for sharing.
                Arrays.sort(files, new FileSortComparator(2));
                mPager.setAdapter(new PhotoPagerAdapter(this, files));
                mPager.setCurrentItem(position);
                indicator.setViewPager(mPager);
                iv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("image/*");
                        Context applicationContext = getApplicationContext();
                        // Shares the file at the pager's current index. The authority must match
                        // the app's FileProvider, or getUriForFile throws.
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(applicationContext, "fenratec.dialervault.hidephotovideo.montage.llc.provider", files[mPager.getCurrentItem()]));
                        startActivity(intent);
                        // This local broadcast on action "hello" carries AudioIntent set to true,
                        // the same as the camera capture.
                        Intent broadcastIntent = new Intent("hello");
                        broadcastIntent.putExtra("AudioIntent", true);
                        LocalBroadcastManager.getInstance(PhotoViewerActivity.this).sendBroadcast(broadcastIntent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
