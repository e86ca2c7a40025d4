/*
 * Abstract data-binding base that exposes a BottomNavigationView and a ViewPager2, both supplied
 * by subclasses through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainTabsBinding extends ViewDataBinding {

    public static final int defaultFlags;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        defaultFlags = 0;
    }

    public MainTabsBinding(Object dataBindingComponentWrapper, View view, BottomNavigationView bottomNavigationView, ViewPager2 viewPager2) {
        // The 0 is the observed local field count passed to ViewDataBinding, so no field listeners
        // are kept.
        super(dataBindingComponentWrapper, view, 0);
        this.bottomNavigation = bottomNavigationView;
        this.viewPager = viewPager2;
    }

}
