/*
 * Lists SelectableFile audio entries, each with a randomly tinted icon, the file name and a
 * minutes:seconds duration read from the file's metadata. In select mode a row shows a checkbox
 * that reflects the item's selected flag and gets listeners bound to that item. Otherwise the
 * checkbox is hidden and a row click goes to AudioItemClickListener with the row's position. Every
 * row gets AudioLongClickListener. setItems replaces the list and both flags, and getSelectedItems
 * reads the selected flags back.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data.SelectableFile;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class MenuAudioAdapter extends RecyclerView.Adapter {
    /**
     * While this is true, setItems has marked every row selected; a row unchecked since stays
     * unchecked when it is bound again.
     */
    public boolean selectAll;
    /**
     * The caller's list, kept by reference; setItems clears and refills it in place.
     */
    public final ArrayList<SelectableFile> audioFiles;

    public final AudioSelectionListener callback;

    public final Context context;

    /**
     * Checked on each bind to decide whether the checkbox shows and which click listener the row
     * gets.
     */
    public boolean selectMode;

    public interface AudioSelectionListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbx)
        CheckBox cbx;

        @BindView(R.id.ic_audio)
        ImageView ic_audio;

        @BindView(R.id.tv_audio_title)
        TextView tv_audio_title;

        @BindView(R.id.tv_duration)
        TextView tv_duration;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public MenuAudioAdapter(Context context, ArrayList<SelectableFile> audioFiles, boolean selectMode, AudioSelectionListener callback) {
        this.context = context;
        this.audioFiles = audioFiles;
        this.selectMode = selectMode;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return this.audioFiles.size();
    }



    @Override
    @SuppressLint({"DefaultLocale"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        Random random = new Random();
        // nextInt(255) gives 0 to 254 for each channel, and a new colour is picked on every bind,
        // so a row's tint changes each time the row is rebound.
        int rgb = Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255));
        holder.ic_audio.setColorFilter(rgb);
        holder.tv_audio_title.setText(this.audioFiles.get(position).file.getName());
        // The metadata is read on the thread that binds the row, once per bind.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.context, Uri.fromFile(this.audioFiles.get(position).file));
            // The duration is in milliseconds. If the value is missing, parseLong
            // throws, and the catch clears the duration text.
            long timeInMillisec = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            TextView textView = holder.tv_duration;
            Object[] args = new Object[2];
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            args[0] = Long.valueOf(timeUnit.toMinutes(timeInMillisec));
            // Seconds are the total seconds minus the whole minutes. For 125000 ms that is 2
            // minutes and 125 - 120 = 5 seconds, shown as "02:05 " with a trailing space. Minutes
            // do not wrap at 60, so 3725000 ms shows "62:05 ".
            args[1] = Long.valueOf(timeUnit.toSeconds(timeInMillisec) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(timeInMillisec)));
            textView.setText(String.format("%02d:%02d ", args));
        } catch (Exception exception) {
            exception.printStackTrace();
            holder.tv_duration.setText("");
        } finally {
            // release runs even after a failed read, and its own exception is caught so it cannot
            // escape the bind.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.selectMode) {
            holder.cbx.setVisibility(View.VISIBLE);
            SelectableFile item = this.audioFiles.get(position);
            // The checkbox is set in both cases because holders are recycled and would otherwise
            // keep a previous row's state.
            if (item.selected) {
                holder.cbx.setChecked(true);
            } else {
                holder.cbx.setChecked(false);
            }
            holder.itemView.setOnClickListener(new AudioItemSelectListener(holder, item));
            holder.cbx.setOnClickListener(new AudioCheckBoxListener(holder, item));
        } else {
            // Hiding the checkbox leaves its checked state as it was; that state is set again only
            // when the row is next bound in select mode.
            holder.cbx.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new AudioItemClickListener(this, position));
        }
        holder.itemView.setOnLongClickListener(new AudioLongClickListener(this));

        // This shows the checkbox even when selectMode is false.
        if (this.selectAll && this.audioFiles.get(position).selected) {
            holder.cbx.setVisibility(View.VISIBLE);
            holder.cbx.setChecked(true);
            this.audioFiles.get(position).selected = true;
        }
    }
    /**
     * Returns the selected items in list order, as the same objects the adapter holds, or an empty
     * list if none is selected.
     */
    public final ArrayList<SelectableFile> getSelectedItems() {
        ArrayList<SelectableFile> selected = new ArrayList<>();
        for (int i = 0; i < this.audioFiles.size(); i++) {
            if (this.audioFiles.get(i).selected) {
                selected.add(this.audioFiles.get(i));
            }
        }
        return selected;
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_audio_item, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    public final void setItems(ArrayList<SelectableFile> audioList, boolean selectMode, boolean selectAll) {
        this.selectAll = selectAll;
        this.selectMode = selectMode;
        this.audioFiles.clear();
        this.audioFiles.addAll(audioList);
        // This changes the SelectableFile objects the caller passed in; for example, three files
        // with selectAll true make getSelectedItems return all three.
        if (selectAll) {
            for (SelectableFile item : this.audioFiles) {
                item.selected = true;
            }
        }
        notifyDataSetChanged();
    }
}
