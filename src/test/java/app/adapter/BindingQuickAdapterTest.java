package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltavex.cleaner.sagitta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.binding.BaseIconTextBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingQuickAdapterTest {

    @Test
    public void eachRowIsBoundThroughTheBindingAttachedWhenItsHolderWasCreated() {
        List<BaseIconTextBinding> bound = new ArrayList<>();
        List<String> items = new ArrayList<>();
        BindingQuickAdapter<String, BaseIconTextBinding> adapter =
                new BindingQuickAdapter<String, BaseIconTextBinding>(R.layout.smart_clean_item_main_item_function_layout) {
                    @Override
                    public void bindItem(BaseIconTextBinding binding, String item) {
                        bound.add(binding);
                        items.add(item);
                    }
                };
        adapter.setList(Arrays.asList("junk", "speed"));
        RecyclerView recycler = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));

        BaseViewHolder holder = adapter.onCreateViewHolder(recycler, 0);
        adapter.onBindViewHolder(holder, 1);

        assertEquals(Arrays.asList("speed"), items);
        assertSame(holder.itemView, bound.get(0).getRoot());
    }
}
