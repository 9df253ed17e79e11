/*
 * Shows a fixed nine-row menu whose titles and icons come from AdConfig.menuTitles and
 * AdConfig.menuIcons at the row's position. When showNewBadge is set, only the row titled
 * "Intruder" shows the iv_new_intruder badge. Each row gets a MenuItemClickListener carrying its
 * position.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import config.AdConfig;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class MenuAdapter extends RecyclerView.Adapter {
    public final MenuItemListener listener;

    public final boolean showNewBadge;

    public final Context context;

    public interface MenuItemListener {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu)
        ImageView iv_menu;

        @BindView(R.id.iv_new_intruder)
        ImageView iv_new_intruder;

        @BindView(R.id.txt_menu_name)
        TextView txt_menu_name;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public MenuAdapter(Context context, MenuItemListener listener, boolean showNewBadge) {
        this.context = context;
        this.listener = listener;
        this.showNewBadge = showNewBadge;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed, so both AdConfig arrays need at least nine entries, or binding a
        // later row throws ArrayIndexOutOfBoundsException.
        return 9;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        DisplayMetrics metrics = new DisplayMetrics();
        Context context = this.context;
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        String[] titles = AdConfig.menuTitles;
        // With showNewBadge false the badge's visibility is never set here, so it stays as the
        // inflated layout has it.
        if (this.showNewBadge) {
            // The match is exact and case-sensitive, so only a title equal to "Intruder" keeps the
            // badge visible.
            holder.iv_new_intruder.setVisibility(titles[position].equals("Intruder") ? View.VISIBLE : View.GONE);
        }
        holder.iv_menu.setImageResource(AdConfig.menuIcons[position]);
        holder.txt_menu_name.setText(titles[position]);
        // A new listener is made on each bind and holds this adapter and the row's position.
        MenuItemClickListener itemClickListener = new MenuItemClickListener(this, position);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_list_item, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }
}
