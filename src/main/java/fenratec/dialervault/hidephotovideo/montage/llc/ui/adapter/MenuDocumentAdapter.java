/*
 * Lists document files, each row showing the file name, a randomly tinted icon chosen by
 * extension, and a checkbox used only while selecting. Each bind reads the items list and the
 * selectionMode and selectAll flags, and setItems replaces all three before refreshing every row.
 * Whether a row is chosen is stored in its SelectableFile's selected flag. Bind mirrors that flag
 * into the checkbox and hands the item to the row's listeners, and getCheckedItems collects the
 * flagged items.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Random;

import data.SelectableFile;
import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class MenuDocumentAdapter extends RecyclerView.Adapter {
    /**
     * This is the same list object the constructor received, and setItems empties and refills it
     * in place, so the caller's list changes too.
     */
    public final ArrayList<SelectableFile> items;
    public final DocumentAdapterListener listener;
    /**
     * When true, setItems flags every item, and each bind forces a flagged row's checkbox visible
     * and checked whatever the mode.
     */
    public boolean selectAll;
    /**
     * Decides, on each bind, between a checkbox with select listeners and a plain tap listener
     * with the checkbox hidden.
     */
    public boolean selectionMode;

    public interface DocumentAdapterListener {
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public MenuDocumentAdapter(ArrayList<SelectableFile> items, boolean selectionMode, DocumentAdapterListener listener) {
        this.items = items;
        this.selectionMode = selectionMode;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_document_item, parent, false));
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuDocumentAdapter menuDocumentAdapter = this;
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tv_document_title.setText(menuDocumentAdapter.items.get(position).file.getName());
        // Tint the file icon with a random color
        Random rnd = new Random();
        // nextInt(0xFF) yields 0 to 254, so each channel tops out at 254.
        int color = Color.rgb(rnd.nextInt(0xFF), rnd.nextInt(0xFF), rnd.nextInt(0xFF));
        myViewHolder.iv_doc.setColorFilter(color);
        // The name is lower-cased once, so the checks below ignore case; for example, REPORT.PDF
        // gets the PDF icon.
        String fileName = menuDocumentAdapter.items.get(position).file.getName().toLowerCase();
        // The tests use contains, not endsWith, and run in this order, so the first match anywhere
        // in the name wins; for example, notes.pdf.txt gets the PDF icon.
        if (fileName.contains(".pdf")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.ic_pdf);
        } else if (fileName.contains(".ppt") || fileName.contains(".pptx")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.vw_ic_ppt);
        } else if (fileName.contains(".xls") || fileName.contains(".xlsx")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.vw_ic_excel);
        } else if (fileName.contains(".zip") || fileName.contains(".rar") || fileName.contains(".rtf")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.ic_file);
        } else if (fileName.contains(".wav") || fileName.contains(".mp3")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.ic_mp3);
        } else if (fileName.contains(".gif")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.ic_file);
        } else if (fileName.contains(".jpg") || fileName.contains(".jpeg") || fileName.contains(".png")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.ic_jpg);
        } else if (fileName.contains(".txt")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.ic_txt);
        } else if (fileName.contains(".3gp") || fileName.contains(".mpg") || fileName.contains(".mpeg") || fileName.contains(".mpe") || fileName.contains(".mp4") || fileName.contains(".avi")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.ic_mp4);
        } else if (fileName.contains(".doc") || fileName.contains(".docx")) {
            myViewHolder.iv_doc.setImageResource(R.drawable.ic_doc);
        } else {
            myViewHolder.iv_doc.setImageResource(R.drawable.ic_file);
        }
        // Both branches set visibility and listeners, because a recycled holder keeps whatever its
        // last bind left.
        if (menuDocumentAdapter.selectionMode) {
            myViewHolder.cbx.setVisibility(View.VISIBLE);
            SelectableFile item = menuDocumentAdapter.items.get(position);
            // The box is set from the model every time, since a recycled checkbox still shows the
            // previous row's state.
            if (item.selected) {
                myViewHolder.cbx.setChecked(true);
            } else {
                myViewHolder.cbx.setChecked(false);
            }
            // Both listeners receive the holder and this item object rather than a position.
            myViewHolder.itemView.setOnClickListener(new DocumentItemSelectListener(myViewHolder, item));
            myViewHolder.cbx.setOnClickListener(new DocumentCheckBoxListener(myViewHolder, item));
        } else {
            myViewHolder.cbx.setVisibility(View.GONE);
            // Outside selection mode, the listener gets the position captured at bind time instead
            // of an item.
            myViewHolder.itemView.setOnClickListener(new DocumentItemClickListener(this, position));
        }
        myViewHolder.itemView.setOnLongClickListener(new DocumentLongClickListener(this));
        // Runs after the mode branch so select-all overrides it; it also writes selected = true
        // into the model, but a row the user has unchecked since is left unchecked.
        if (menuDocumentAdapter.selectAll && menuDocumentAdapter.items.get(position).selected) {
            myViewHolder.cbx.setVisibility(View.VISIBLE);
            myViewHolder.cbx.setChecked(true);
            menuDocumentAdapter.items.get(position).selected = true;
        }
    }

    /**
     * Replaces the contents and both flags, then redraws every row. The list is cleared before the
     * copy, so passing the list this adapter already holds would leave it empty. With selectAll
     * false, existing flags are kept, not reset.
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
     * Reads the model flags, not the checkboxes; under select-all, setItems flagged every row, so all are
     * counted.
     */
    public final ArrayList<SelectableFile> getCheckedItems() {
        // Returns a new list in adapter order; it is empty when nothing is flagged, never null.
        ArrayList<SelectableFile> docs = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).selected) {
                docs.add(this.items.get(i));
            }
        }
        return docs;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbx)
        CheckBox cbx;
        @BindView(R.id.iv_doc)
        ImageView iv_doc;
        @BindView(R.id.tv_document_title)
        TextView tv_document_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
