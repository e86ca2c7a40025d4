package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/** Every layout of the app's mapper inflates through DataBindingUtil into a binding whose views are all found. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingLayoutsTest {
    private final String tag;
    private final int layoutId;

    public BindingLayoutsTest(String tag, int layoutId) {
        this.tag = tag;
        this.layoutId = layoutId;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        Collection<Object[]> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : new TreeMap<>(DataBinderMapperImpl.LayoutTagIds.layoutTagToId).entrySet()) {
            out.add(new Object[]{e.getKey(), e.getValue()});
        }
        return out;
    }

    @Test
    public void inflatesWithEveryBoundView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // The one <merge> layout can only be inflated into its parent.
        boolean merge = layoutId == R.layout.view_garbage_clean_scan_item;
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, merge);
        assertNotNull(tag, binding);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (View.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    assertNotNull(tag + " " + f.getName(), f.get(binding));
                }
            }
        }
    }
}
