/*
 * Plays one audio file whose URI string comes in the "AudioUri" intent extra, and shows an
 * adaptive banner ad above the controls. onCreate creates the MediaPlayer, starts playback at
 * once, fills the total-time label and the seekbar range, and posts progressTask, which re-posts
 * itself every 100 ms to move the seekbar and the elapsed-time label. The play/pause and share
 * buttons, forward, rewind and the lifecycle callbacks all act on the shared mediaPlayer field,
 * which stays null when the extra is missing or creation fails. onStop pauses playback, and
 * onDestroy removes the progress callback before releasing the player.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import app.ads.listeners.EmptyInitListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import config.AdConfig;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class AudioPlayerActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.mp3Image)
    ImageView mp3Image;
    @BindView(R.id.media_pause)
    ImageView media_pause;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.songDuration)
    TextView duration;
    @BindView(R.id.songName)
    TextView songName;
    @BindView(R.id.songDurationTotal)
    TextView songDurationTotal;
    @BindView(R.id.seekBar)
    SeekBar seekbar;

    public MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds. progressTask overwrites it every 100 ms, and forward and
     * rewind step it by seekStep.
     */
    public double currentPosition = 0;
    public double totalDuration = 0;
    /**
     * forward and rewind step only when a jump of this many milliseconds stays within
     * 0..totalDuration. It equals seekStep, so a step never passes either end.
     */
    public final int seekMargin = 5000;
    public final int seekStep = 5000;
    /**
     * Created while the activity is constructed on the main thread, so progressTask runs there and
     * may touch views.
     */
    public final Handler handler = new Handler();
    public FrameLayout adContainer;
    public AdView adView;


    @SuppressLint("DefaultLocale")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);

        ButterKnife.bind(this);

        adContainer = findViewById(R.id.ad_view_container);
        MobileAds.initialize(this, new EmptyInitListener());

        adView = new AdView(this);
        adView.setAdUnitId(AdConfig.bannerAdUnitId);
        adContainer.addView(adView);
        // A default request with no extra targeting.
        AdRequest.Builder  builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp for the adaptive size. For example, 1080 px
        // at density 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // A TextView set to marquee ellipsizing only scrolls while it is selected.
        songName.setSelected(true);

        mp3Image.setImageResource(R.drawable.audio_visualizer);

        seekbar.setClickable(false);

        try {
            if (getIntent().hasExtra("AudioUri")) {

                String uri = getIntent().getStringExtra("AudioUri");
                // create() prepares the player synchronously and returns null on failure, so
                // getDuration then throws and the catch below handles it.
                mediaPlayer = MediaPlayer.create(this, Uri.parse(uri));

                totalDuration = mediaPlayer.getDuration();

                // Formats milliseconds as mm:ss with minutes uncapped. For example, 185000 ms
                // gives 3 minutes and 185 - 180 = 5 seconds, so "03:05", and 3720000 ms gives
                // "62:00".
                songDurationTotal.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) totalDuration), TimeUnit.MILLISECONDS.toSeconds((long) totalDuration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) totalDuration))));
                // The range is in milliseconds, so getCurrentPosition values can be used as
                // progress directly.
                seekbar.setMax((int) totalDuration);

                // Treats the URI string as a file path only to take its last segment as the title.
                // getCanonicalFile can throw IOException, which the catch handles.
                File file = new File(uri).getCanonicalFile();
                String title = file.getName();
                // Only "%20" is decoded. For example, "/music/My%20Song.mp3" shows as "My
                // Song.mp3", while other percent escapes stay as they are.
                title = title.replace("%20", " ");

                songName.setText(title);

                media_pause.setImageDrawable(getResources().getDrawable(R.drawable.btn_pause));
                mediaPlayer.start();
                // Show the visualizer as an animated GIF while playing.
                RequestManager requestManager = Glide.with(this);
                RequestBuilder gifRequest = requestManager.asGif();
                gifRequest.load(R.drawable.audio_visualizer).into(mp3Image);
                currentPosition = mediaPlayer.getCurrentPosition();
                seekbar.setProgress((int) currentPosition);
                // The first progress tick comes 100 ms after playback starts.
                handler.postDelayed(progressTask, 100);

                // Registered only after the player was created, so the share button does nothing
                // when loading failed. It pauses playback before handing the audio to another app.
                iv_share.setOnClickListener(v -> {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        mp3Image.setImageResource(R.drawable.audio_visualizer);
                        media_pause.setImageDrawable(getResources().getDrawable(R.drawable.btn_play));
                    }

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.setType("audio/*");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
                    startActivity(share);

                    // Only receivers registered in this process through LocalBroadcastManager for
                    // the action "hello" get this broadcast.
                    Intent in = new Intent("hello");
                    in.putExtra("AudioIntent", true);
                    LocalBroadcastManager.getInstance(AudioPlayerActivity.this).sendBroadcast(in);

                });
            }
        } catch (Exception e) {
            // Any failure above only logs. The screen stays open without playback, and the buttons
            // below check for a null player.
            e.printStackTrace();
        }

        // mediaPlayer stays null when the intent has no "AudioUri" or create() failed, so this
        // handler does nothing then.
        media_pause.setOnClickListener(v -> {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mp3Image.setImageResource(R.drawable.audio_visualizer);
                media_pause.setImageDrawable(getResources().getDrawable(R.drawable.btn_play));

            } else {
                // The resume path. It restores the pause icon and the animated visualizer, then
                // restarts progress ticks.
                media_pause.setImageDrawable(getResources().getDrawable(R.drawable.btn_pause));
                mediaPlayer.start();
                RequestManager requestManager = Glide.with(AudioPlayerActivity.this);
                RequestBuilder gifRequest = requestManager.asGif();
                gifRequest.load(R.drawable.audio_visualizer).into(mp3Image);
                currentPosition = mediaPlayer.getCurrentPosition();
                seekbar.setProgress((int) currentPosition);
                handler.postDelayed(progressTask, 100);
            }
        });

        // Stops playback before going back. onBackPressed also stops it, and release happens only
        // in onDestroy.
        iv_back.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            onBackPressed();
        });


    }

    /**
     * Stops the audio so it does not go on after the user leaves this screen.
     */
    @Override
    public final void onBackPressed() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        super.onBackPressed();
    }

    /**
     * Reads the position and re-posts itself every 100 ms with no stop condition. It keeps running
     * while playback is paused, until onDestroy removes it. It is only posted after mediaPlayer
     * exists, because run() dereferences it. For example, 7400 ms shows as "00:07".
     */
    public final Runnable progressTask = new Runnable() {
        @SuppressLint("DefaultLocale")
        @Override
        public final void run() {
            currentPosition = mediaPlayer.getCurrentPosition();
            seekbar.setProgress((int) currentPosition);
            duration.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) currentPosition), TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))));

            handler.postDelayed(this, 100);

        }
    };

    /**
     * Unlike the pause-button handler, this method assumes mediaPlayer is non-null.
     */
    public void play(View view) {
        mediaPlayer.start();
        currentPosition = mediaPlayer.getCurrentPosition();
        seekbar.setProgress((int) currentPosition);
        handler.postDelayed(progressTask, 100);

    }

    public void pause(View view) {
        mediaPlayer.pause();
    }

    /**
     * Worked example: with a total of 180000 ms, a position of 20000 moves to 25000, but a
     * position of 176000 would need 181000, which is over the total, so nothing happens.
     */
    public void forward(View view) {
        if (currentPosition + seekMargin <= totalDuration) {
            currentPosition = currentPosition + seekStep;
            mediaPlayer.seekTo((int) currentPosition);
        }
    }

    /**
     * Worked example: a position of 5000 rewinds to 0, while 3000 would go to -2000, so nothing
     * happens.
     */
    public void rewind(View view) {
        if (currentPosition - seekMargin >= 0) {
            currentPosition = currentPosition - seekStep;
            mediaPlayer.seekTo((int) currentPosition);
        }
    }

    @Override
    public final void onStop() {
        // Pausing keeps the player prepared, so play starts it again when the user comes back.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // Shows the same still image and play icon as a manual pause, so the UI matches the
            // paused player.
            mp3Image.setImageResource(R.drawable.audio_visualizer);
            media_pause.setImageDrawable(getResources().getDrawable(R.drawable.btn_play));
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        // Removed before release so no pending tick calls getCurrentPosition on a released player.
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Passes the activity's pause to the banner ad.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner ad that was paused in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


}
