/*
 * Lists note files by title (the name without its extension) and by last-modified time, with a
 * checkbox shown only while selecting. The items list is held by reference and refilled in place
 * by setItems, which also sets the selectionMode and selectAll flags that each bind reads. Whether
 * a note is chosen is stored in its SelectableFile's selected flag. Bind mirrors that flag into
 * the checkbox, and getCheckedItems collects the flagged items.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import data.SelectableFile;
import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class MenuNoteAdapter extends RecyclerView.Adapter {

    public final ArrayList<SelectableFile> items;
    public final NoteAdapterListener listener;
    public boolean selectAll;
    public boolean selectionMode;

    public interface NoteAdapterListener {
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public MenuNoteAdapter(ArrayList<SelectableFile> items, boolean selectionMode, NoteAdapterListener listener) {
        this.items = items;
        this.selectionMode = selectionMode;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_note_item, parent, false));
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuNoteAdapter menuNoteAdapter = this;
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        String noteName = menuNoteAdapter.items.get(position).file.getName();
        try {
            // The pattern gives a 12-hour time with an AM/PM marker in the default locale, and the
            // formatter is built anew on every bind.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
            // lastModified is in milliseconds since the epoch and is boxed to Long because format
            // takes an Object; a file that does not exist yields 0.
            myViewHolder.tv_note_date.setText(simpleDateFormat.format(Long.valueOf(menuNoteAdapter.items.get(position).file.lastModified())));
            // Title is the file name without its extension
            myViewHolder.tv_audio_title.setText(noteName.substring(0, noteName.lastIndexOf(".")).trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each branch sets visibility and listeners, since a recycled holder keeps the previous
        // row's.
        if (menuNoteAdapter.selectionMode) {
            myViewHolder.cbx.setVisibility(View.VISIBLE);
            SelectableFile item = menuNoteAdapter.items.get(position);
            if (item.selected) {
                myViewHolder.cbx.setChecked(true);
            } else {
                myViewHolder.cbx.setChecked(false);
            }
            // The select listeners get this item object, while the plain tap listener below gets
            // the position captured at bind time.
            myViewHolder.itemView.setOnClickListener(new NoteItemSelectListener(myViewHolder, item));
            myViewHolder.cbx.setOnClickListener(new NoteCheckBoxListener(myViewHolder, item));
        } else {
            myViewHolder.cbx.setVisibility(View.GONE);
            myViewHolder.itemView.setOnClickListener(new NoteItemClickListener(this, position));
        }
        myViewHolder.itemView.setOnLongClickListener(new NoteLongClickListener(this));
        // Select-all runs last and also marks the model item as selected as a side effect of
        // binding, but a row the user has unchecked since is left unchecked.
        if (menuNoteAdapter.selectAll && menuNoteAdapter.items.get(position).selected) {
            myViewHolder.cbx.setVisibility(View.VISIBLE);
            myViewHolder.cbx.setChecked(true);
            menuNoteAdapter.items.get(position).selected = true;
        }
    }

    /**
     * The list is cleared before the copy, so the argument must not be this adapter's own list, or
     * the adapter ends up empty. Flags are set here but never cleared: with selectAll false, each
     * item keeps its previous flag.
     */
    public final void setItems(ArrayList<SelectableFile> items, boolean selectionMode, boolean selectAll) {
        this.selectAll = selectAll;
        this.selectionMode = selectionMode;
        this.items.clear();
        this.items.addAll(items);
        if (selectAll) {
            for (SelectableFile item : this.items) {
                item.selected = true;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Collects by model flag only; setItems has flagged every row under select-all.
     */
    public final ArrayList<SelectableFile> getCheckedItems() {
        // Returns a new list on each call, in display order, which is empty if no flag is set.
        ArrayList<SelectableFile> notes = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).selected) {
                notes.add(this.items.get(i));
            }
        }
        return notes;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbx)
        CheckBox cbx;
        @BindView(R.id.tv_audio_title)
        TextView tv_audio_title;
        @BindView(R.id.tv_note_date)
        TextView tv_note_date;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
