/*
 * Lets the user view and edit a note body under a title passed in by the calling screen, then
 * returns both texts as the activity result. onCreate binds the views through Butter Knife and
 * starts loading a native ad, which NoteNativeAdBinder receives together with both ad containers.
 * It then fills the fields from the launching intent when that intent carries a note body. Tapping
 * the save icon packs the current texts into a result intent and finishes the screen. onDestroy
 * releases nativeAd if it is non-null; this class never assigns that field itself.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ns;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.NoteAdClosedListener;
import app.ads.listeners.NoteNativeAdBinder;
import app.ads.listeners.PlaceholderAdListener;

import config.AdConfig;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class AddOrEditNoteActivity extends AppCompatActivity {

    @BindView(R.id.iv_save_note)
    ImageView iv_save_note;
    @BindView(R.id.ed_note_body)
    EditText ed_note_body;
    @BindView(R.id.txt_note_title)
    TextView txt_note_title;
    /**
     * Copies of the extras read in onCreate; they stay null when the intent has no noteBody extra,
     * and the save handler does not read them, since it takes the live view texts instead.
     */
    public String noteBody;
    public String noteTitle;
    public FrameLayout adContainer;
    /**
     * Released in onDestroy only when non-null; nothing in this class assigns it.
     */
    public NativeAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_edit_note);
        // Binding has to follow setContentView, because the required-view lookups search the
        // inflated layout and throw if a bound id is not there.
        ButterKnife.bind(this);
        adContainer = findViewById(R.id.frmlay);
        LinearLayout bottomAdContainer = findViewById(R.id.fm_bottom);
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdId);
        builder.forNativeAd(new NoteNativeAdBinder(this, bottomAdContainer, this, adContainer));
        try {
            // A RemoteException here is only logged, so the ad load still goes ahead below.
            builder.remoteBuilder.setNativeAdOptions(new ns(4, false, -1, false, 1,
                    null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            ClientLogger.error("Failed to specify native ad options", e);
        }
        // The second withAdListener call comes after this one, so if the builder keeps a single
        // listener, only the placeholder listener stays registered.
        builder.withAdListener(new NoteAdClosedListener());
        builder.withAdListener(new PlaceholderAdListener());
        AdLoader adLoader = builder.build();
        AdRequest.Builder builder2 = new AdRequest.Builder();
        // The request comes from a fresh builder with nothing added to it.
        adLoader.loadAd(new AdRequest(builder2));
        // Only the noteBody key decides whether this is an edit; the title is read alongside it,
        // and a missing noteTitle gives null, which setText shows as empty text.
        if (getIntent().hasExtra("noteBody")) {
            noteTitle = getIntent().getStringExtra("noteTitle");
            noteBody = getIntent().getStringExtra("noteBody");
            txt_note_title.setText(noteTitle);
            ed_note_body.setText(noteBody);
        }

        iv_save_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result uses the same two keys this screen reads from its launching intent,
                // so the caller can pass a saved note straight back in for a later edit.
                Intent intent = new Intent();
                intent.putExtra("noteBody", ed_note_body.getText().toString());
                intent.putExtra("noteTitle", txt_note_title.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
