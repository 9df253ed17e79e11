/*
 * Lists image files, one row each. A row shows the part of the file name before the first
 * underscore as the app name, the file's last-modified time, and the image, which Glide loads from
 * a file URI. Each bound row gets a row click listener and a delete-icon listener that both carry
 * its position. refresh redraws every row after intruderFiles has changed.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class IntruderPhotoAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * The caller's list, kept by reference; changes to it show up only after refresh.
     */
    public final ArrayList<File> intruderFiles;

    public final IntruderListener listener;

    public interface IntruderListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_del_intruder)
        ImageView iv_del_intruder;

        @BindView(R.id.iv_intruder)
        ImageView iv_intruder;

        @BindView(R.id.txt_app_name)
        TextView txt_app_name;

        @BindView(R.id.txt_date)
        TextView txt_date;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public IntruderPhotoAdapter(Context context, ArrayList<File> intruderFiles, IntruderListener listener) {
        this.context = context;
        this.intruderFiles = intruderFiles;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return intruderFiles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // Day, short month name and year, then a 12-hour time with seconds and an AM/PM marker, in
        // the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, hh:mm:ss a");
        String filename = intruderFiles.get(position).getName();
        // A file name without '_' gives -1 here, and substring(0, -1) throws
        // StringIndexOutOfBoundsException, so every file in this list needs an underscore.
        int start = filename.indexOf("_");
        // the part of the file name before the first '_' is shown as the app name
        holder.txt_app_name.setText(filename.substring(0, start).trim());
        // lastModified returns 0 for a file that no longer exists, and the start of the epoch in
        // local time is then shown.
        holder.txt_date.setText(sdf.format(Long.valueOf(intruderFiles.get(position).lastModified())));
        Glide.with(this.context).load(Uri.parse("file://" + intruderFiles.get(position))).into(holder.iv_intruder);
        // Both listeners keep the position from this bind; refresh rebinds every row, so these
        // indexes match the list again after it has changed.
        IntruderPhotoClickListener clickListener = new IntruderPhotoClickListener(this, position);
        holder.itemView.setOnClickListener(clickListener);
        holder.iv_del_intruder.setOnClickListener(new IntruderDeleteClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.intruder_photo_item, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    /** Shows the list again after intruderFiles changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
