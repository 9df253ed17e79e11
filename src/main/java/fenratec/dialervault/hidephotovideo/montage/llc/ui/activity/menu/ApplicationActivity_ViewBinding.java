/*
 * Attaches the five views that ApplicationActivity declares with @BindView: the constructor finds
 * each one by id under the root view, checks its type and writes it into the activity's field, and
 * unbind nulls those fields and drops the target.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import butterknife.internal.Utils;

public class ApplicationActivity_ViewBinding implements Unbinder {
    public ApplicationActivity target;

    public ApplicationActivity_ViewBinding(ApplicationActivity applicationActivity, View view) {
        this.target = applicationActivity;
        // Each lookup throws if its id is absent or the view is of another class, so a mismatched
        // layout fails here at bind time.
        applicationActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        applicationActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        applicationActivity.mEditSearch = Utils.findRequiredViewAsType(view, R.id.edit_search, "field 'mEditSearch'", TextView.class);
        applicationActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        applicationActivity.ibSort = Utils.findRequiredViewAsType(view, R.id.ibSort, "field 'ibSort'", ImageButton.class);
    }

    @Override
    public final void unbind() {
        ApplicationActivity applicationActivity = this.target;
        // Clearing target first means a repeated unbind throws IllegalStateException instead of
        // passing silently.
        if (applicationActivity != null) {
            this.target = null;
            applicationActivity.mTabLayout = null;
            applicationActivity.mViewPager = null;
            applicationActivity.mEditSearch = null;
            applicationActivity.iv_back = null;
            applicationActivity.ibSort = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
