/*
 * Robolectric tests of the two players. AudioPlayerActivity gets a FileProvider URI string in
 * "AudioUri" and is checked for its duration and name labels, play/pause toggling, a 5-second
 * forward seek and sharing. It is also checked for resuming after the screen returns, releasing on
 * destroy, and ignoring play when there is no audio. VideoPlayerActivity gets a plain path in
 * "VideoUri" and is checked for starting playback and for pausing when it shares.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest extends SectionTestSupport {

    @Test
    public void audioPlayerPlaysPausesSeeksAndShares() throws IOException {
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", file("Music/first song.mp3"));
        // ShadowMediaPlayer can only prepare a data source it has media info for; this registers a
        // 125000 ms duration for the song's URI.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), new ShadowMediaPlayer.MediaInfo(125000, 0));
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class).putExtra("AudioUri", uri.toString())).setup().get();

        // 125000 ms is 125 s, which is 2 minutes 5 seconds, shown as 02:05.
        assertEquals("02:05", ((TextView) player.findViewById(R.id.songDurationTotal)).getText().toString());
        // The label is the file name, with its space included.
        assertEquals("first song.mp3", ((TextView) player.findViewById(R.id.songName)).getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        // media_pause toggles: the first click pauses, the second plays again.
        player.findViewById(R.id.media_pause).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.media_pause).performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        // Pausing first keeps the position still, so the reading taken before forward can be
        // compared exactly.
        player.findViewById(R.id.media_pause).performClick();
        double sampled = player.currentPosition;
        player.forward(null);
        shadowOf(Looper.getMainLooper()).idle();
        // forward must add exactly 5000 ms to currentPosition and seek the player to that same
        // point.
        assertEquals(sampled + 5000, player.currentPosition, 0);
        assertEquals((int) player.currentPosition, player.mediaPlayer.getCurrentPosition());

        player.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("audio/*", share.getType());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void audioPlayerPlaysAgainAfterTheUserComesBackAndLetsGoOfThePlayerWhenClosed() throws IOException {
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "fenratec.dialervault.hidephotovideo.montage.llc.provider", file("Music/first song.mp3"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), new ShadowMediaPlayer.MediaInfo(125000, 0));
        ActivityController<AudioPlayerActivity> controller = Robolectric.buildActivity(AudioPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class).putExtra("AudioUri", uri.toString())).setup();
        AudioPlayerActivity player = controller.get();
        // EMULATE makes a call in the wrong player state behave as it would on a device, so a
        // player left unusable by the stop/restart round trip shows up in the isPlaying check.
        shadowOf(player.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);

        // Leaves the screen and returns to it; play must still work on the player afterwards.
        controller.pause().stop().restart().start().resume();
        player.findViewById(R.id.media_pause).performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
        // After destroy, the player must be released (END) and no progressTask may be left queued
        // on the handler.
        assertFalse(player.handler.hasCallbacks(player.progressTask));
    }

    @Test
    public void audioPlayerWithoutAnAudioIgnoresPlay() {
        // Without an AudioUri extra there is nothing to play, so the click must not create a
        // player.
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class).setup().get();
        player.findViewById(R.id.media_pause).performClick();
        assertNull(player.mediaPlayer);
    }

    @Test
    public void videoPlayerPlaysThePathAndSharesItThroughTheFileProvider() throws IOException {
        String path = file("Movies/clip.mp4").getAbsolutePath();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("VideoUri", path)).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.simpleVideoView));
        assertEquals(path, video.getVideoPath());
        // The VideoView receives the raw path and starts playing on its own.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        player.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(player).getNextStartedActivity();
        assertEquals("video/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Sharing must pause the video, and the stream must be a FileProvider content URI rather
        // than the path.
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    }
}
