package navigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltavex.cleaner.sagitta.R;

/**
 * Bottom-navigation tap on the main screen: shows the page at the tapped item's position.
 */
public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final Activity activity;

    public NavigationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bnv_main_bottombar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                ((ViewPager2) activity.findViewById(R.id.main_pager)).setCurrentItem(i);
                return true;
            }
        }
        return false;
    }
}
