/*
 * Supplies a ViewPager with one ImageView page per file, in array order. instantiateItem builds
 * the page, starts loading the image and adds the page to the container, returning the view itself
 * as the page key. isViewFromObject relies on that identity, and destroyItem removes that same
 * view.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * PhotoViewerActivity's pages: one full-screen image per file, loaded with Glide.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    public final Context context;
    public final File[] files;

    public PhotoPagerAdapter(Context context, File[] files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        // The count comes straight from the array this adapter was given, which it keeps without
        // copying.
        return files.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager lays its pages out at its full size.
        ImageView page = new ImageView(context);
        // Glide loads asynchronously, so the page is added and returned before its image arrives.
        Glide.with(context).load(files[position]).into(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
