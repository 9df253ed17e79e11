/*
 * Plays one video file whose path arrives in the VideoUri extra, with media controls, a back
 * button and a share button. onCreate attaches a MediaController and starts playback. Once a run
 * ends, it shows the controls and turns on looping, and it shows a toast on playback errors. The
 * back button, onBackPressed and onStop each stop playback if it is running. Sharing pauses the
 * video and sends the file through the app's FileProvider.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class VideoPlayerActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.simpleVideoView)
    VideoView simpleVideoView;

    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Created only when VideoUri is present. The isPlaying checks guard its other uses, since the
     * view cannot be playing without a path.
     */
    public MediaController mediaController;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first, so playback is stopped while the activity is already
        // finishing.
        super.onBackPressed();
        if (simpleVideoView.isPlaying()) {
            mediaController.hide();
            simpleVideoView.stopPlayback();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // After this stop, the check inside onBackPressed finds the video not playing and
                // skips its own stop.
                if (simpleVideoView.isPlaying()) {
                    mediaController.hide();
                    simpleVideoView.stopPlayback();
                }
                onBackPressed();
            }
        });
        if (getIntent().hasExtra("VideoUri")) {
            if (this.mediaController == null) {
                this.mediaController = new MediaController(this);
                // Anchoring to the video view places the controls over it.
                this.mediaController.setAnchorView(simpleVideoView);
            }
            this.simpleVideoView.setMediaController(this.mediaController);
            String videoUri = getIntent().getStringExtra("VideoUri");
            this.simpleVideoView.setVideoPath(videoUri);
            // VideoView begins playing once the file is prepared, even though start is called
            // right after setVideoPath.
            this.simpleVideoView.start();
            this.simpleVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mediaPlayer) {
                    // Shows the controls with the video's duration, in milliseconds, as the
                    // timeout, then turns on looping for the player.
                    VideoPlayerActivity.this.mediaController.show(mediaPlayer.getDuration());
                    mediaPlayer.setLooping(true);
                }
            });
            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Pausing instead of stopping keeps the position while the share sheet is
                    // open.
                    if (simpleVideoView.isPlaying()) {
                        simpleVideoView.pause();
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("video/*");
                    // videoUri holds a file path, not a URI string, so it is wrapped in a File.
                    // getUriForFile throws if that path lies outside the provider's configured
                    // folders.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", new File(videoUri)));
                    startActivity(intent);
                    Intent broadcastIntent = new Intent("hello");
                    // Unlike the photo screens, this broadcast sets AudioIntent to false.
                    broadcastIntent.putExtra("AudioIntent", false);
                    LocalBroadcastManager.getInstance(VideoPlayerActivity.this).sendBroadcast(broadcastIntent);
                }
            });
            this.simpleVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Toast.makeText(VideoPlayerActivity.this.getApplicationContext(), "Oops An Error Occur While Playing Video...!!!", Toast.LENGTH_LONG).show();
                    // Returning false leaves the error unhandled. The player then also reports
                    // completion, and VideoView may show its own error dialog.
                    return false;
                }
            });
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops playback when the screen is no longer visible. A paused video is left as it is,
        // because isPlaying is false.
        if (this.simpleVideoView.isPlaying()) {
            this.mediaController.hide();
            this.simpleVideoView.stopPlayback();
        }
    }
}
