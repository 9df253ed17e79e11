/*
 * Shows folders as cards, each labelled with the folder's name and its entry count.
 * selectedPosition marks one row, drawn as a white card with primary-coloured text, while the
 * other rows use the reverse colours. setFolders replaces the contents, selects the last folder
 * and reports it to the FolderSelectListener before redrawing. Each bound row gets an
 * ImageFolderClickListener carrying its holder and position.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class ImageFolderAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Kept by reference, so setFolders clears and refills the caller's own list as well.
     */
    public final List<File> folders;

    public final FolderSelectListener listener;

    /**
     * Index of the highlighted row; it starts at 0, so the first folder is highlighted until the
     * value is changed.
     */
    public int selectedPosition = 0;

    public interface FolderSelectListener {
        void onFolderSelected(File folder);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_folder)
        CardView cv_folder;

        @BindView(R.id.txt_image_folder)
        TextView txt_image_folder;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ImageFolderAdapter(Context context, ArrayList<File> folders, FolderSelectListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        DisplayMetrics metrics = new DisplayMetrics();
        Context context = this.context;
        // The context passed to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // listFiles() returns null for a folder that can't be read, and the catch then leaves
        // the label with the folder's name alone.
        try {
            // A readable folder named Camera with 12 entries shows "Camera (12)"; listFiles counts
            // subfolders as well as files.
            holder.txt_image_folder.setText(folders.get(position).getName() + " (" + folders.get(position).listFiles().length + ")");
        } catch (Exception exception) {
            exception.printStackTrace();
            holder.txt_image_folder.setText(folders.get(position).getName());
        }
        // Both branches set both colours because holders are recycled, so a row that was
        // highlighted earlier is repainted correctly.
        if (this.selectedPosition == position) {
            holder.cv_folder.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            holder.txt_image_folder.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.txt_image_folder.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.cv_folder.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        ImageFolderClickListener clickListener = new ImageFolderClickListener(this, holder, position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_folder_item, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    /**
     * With an empty list, get(-1) throws IndexOutOfBoundsException after the old items were
     * already cleared, so at least one folder is required.
     */
    public final void setFolders(List<File> folders) {
        this.folders.clear();
        this.folders.addAll(folders);
        // For three folders this sets selectedPosition to 2 and passes the third folder to the
        // listener before notifyDataSetChanged redraws the rows.
        this.selectedPosition = this.folders.size() - 1;
        File file = this.folders.get(this.folders.size() - 1);
        this.listener.onFolderSelected(file);
        notifyDataSetChanged();
    }
}
