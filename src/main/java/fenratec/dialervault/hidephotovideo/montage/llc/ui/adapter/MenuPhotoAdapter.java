/*
 * Shows image files as a grid of square thumbnails loaded with Glide, with a checkbox overlaid
 * while selecting. The context must be an Activity, since each bind casts it to read the screen
 * width that sizes the cell. Selection state lives in each FileItem's selected flag. Bind mirrors
 * that flag into the checkbox, setItems can set it on every item, and getCheckedItems gathers the
 * flagged ones.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import data.FileItem;
import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class MenuPhotoAdapter extends RecyclerView.Adapter {
    /**
     * Must be an Activity, because onBindViewHolder casts it and would throw ClassCastException
     * otherwise; it is also the scope for Glide loads.
     */
    public final Context context;
    public final ArrayList<FileItem> items;
    public final PhotoAdapterListener listener;
    /**
     * Checked last in each bind, so it can force a flagged item's checkbox visible even outside
     * selection mode.
     */
    public boolean selectAll;
    public boolean selectionMode;

    public interface PhotoAdapterListener {
        void onSelectionCountChanged(int selectionCount);
    }

    public MenuPhotoAdapter(Context context, ArrayList<FileItem> items, boolean selectionMode, PhotoAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.selectionMode = selectionMode;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_photo_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuPhotoAdapter menuPhotoAdapter = this;
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) menuPhotoAdapter.context;
        // The metrics are read on every bind; widthPixels is the display width in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Square cells, three per row
        myViewHolder.iv_photo.getLayoutParams().width = (displayMetrics.widthPixels / 3) - 15;
        myViewHolder.iv_photo.getLayoutParams().height = (displayMetrics.widthPixels / 3) - 15;
        if (menuPhotoAdapter.selectionMode) {
            // Raised above the thumbnail so the checkbox is drawn over it.
            myViewHolder.cbx_image.bringToFront();
            myViewHolder.cbx_image.setVisibility(View.VISIBLE);
            FileItem item = menuPhotoAdapter.items.get(position);
            if (item.selected) {
                myViewHolder.cbx_image.setChecked(true);
            } else {
                myViewHolder.cbx_image.setChecked(false);
            }
            Glide.with(menuPhotoAdapter.context).load(Uri.parse("file://" + item.file)).into(myViewHolder.iv_photo);
            myViewHolder.itemView.setOnClickListener(new PhotoItemSelectListener(myViewHolder, item));
            myViewHolder.cbx_image.setOnClickListener(new PhotoCheckBoxListener(myViewHolder, item));
        } else {
            myViewHolder.cbx_image.setVisibility(View.GONE);
            // This is the same load as in selection mode; only the listener and the checkbox
            // visibility differ.
            Glide.with(menuPhotoAdapter.context).load(Uri.parse("file://" + menuPhotoAdapter.items.get(position).file)).into(myViewHolder.iv_photo);
            // The tap listener gets the position captured at bind time, not the item.
            myViewHolder.itemView.setOnClickListener(new PhotoClickListener(this, position));
        }
        myViewHolder.itemView.setOnLongClickListener(new PhotoLongClickListener(this));
        // Applied after the mode branch so it wins, for rows that are still selected.
        if (menuPhotoAdapter.selectAll && menuPhotoAdapter.items.get(position).selected) {
            myViewHolder.cbx_image.setVisibility(View.VISIBLE);
            myViewHolder.cbx_image.setChecked(true);
            menuPhotoAdapter.items.get(position).selected = true;
        }
    }

    /**
     * The list is cleared before the copy, so passing this adapter's own list empties it. With
     * selectAll false, existing flags stay as they were.
     */
    public final void setItems(ArrayList<FileItem> items, boolean selectionMode, boolean selectAll) {
        this.selectAll = selectAll;
        this.selectionMode = selectionMode;
        this.items.clear();
        this.items.addAll(items);
        if (selectAll) {
            for (FileItem item : this.items) {
                item.selected = true;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list, in display order, of the items whose selected flag is set; it is empty,
     * not null, when none is set.
     */
    public final ArrayList<FileItem> getCheckedItems() {
        ArrayList<FileItem> photos = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).selected) {
                photos.add(this.items.get(i));
            }
        }
        return photos;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbx_image)
        CheckBox cbx_image;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
