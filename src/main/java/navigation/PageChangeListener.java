package navigation;

import android.app.Activity;
import android.view.Menu;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltavex.cleaner.sagitta.R;

/**
 * Main-screen page change: selects the bottom-navigation item of the page shown.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    private final Activity activity;

    public PageChangeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        BottomNavigationView navigation = activity.findViewById(R.id.bnv_main_bottombar);
        Menu menu = navigation.getMenu();
        if (position < menu.size()) {
            navigation.setSelectedItemId(menu.getItem(position).getItemId());
        }
    }
}
