/*
 * Supplies the two pages of an activity's ViewPager2. Position 0 is the file manager page and
 * position 1 is the manager page.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talvotro.hercules.main.file.FileManagerFragment;
import com.talvotro.hercules.main.manager.ManagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new FileManagerFragment();
        }
        if (i == 1) {
            return new ManagerFragment();
        }
        // Reached only for positions other than 0 and 1, which a count of 2 does not request;
        // returns a blank fragment.
        return new Fragment();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
