package com.talvotro.hercules.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talvotro.hercules.antivirus.AntiVirusActivity;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.main.AlneLinMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cleaner.actions.Action;
import app.cleaner.actions.FlaggedAction;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runTheStartUp() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlneLinResultActivityV2 open(AlneLinFunction function) {
        AlneLinResultActivityV2.start(app, new FlaggedAction(false, true, false, "title", "desc", function));
        Intent intent = shadowOf(app).getNextStartedActivity();
        AlneLinResultActivityV2 activity = Robolectric.buildActivity(AlneLinResultActivityV2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static List<Object> rows(AlneLinResultActivityV2 activity) {
        List<Object> rows = new ArrayList<>();
        for (Object item : activity.headerAdapter.items) {
            rows.add(item instanceof ResultFunctionInfo ? ((ResultFunctionInfo) item).function : item.getClass());
        }
        return rows;
    }

    private static void click(AlneLinResultActivityV2 activity, int position) {
        activity.headerAdapter.getOnItemClickListener().onItemClick(activity.headerAdapter, activity.binding.recyclerView, position);
    }

    @Test
    public void aRecommendedRowOpensItsFunctionAsRecommended() {
        AlneLinResultActivityV2 activity = open(AlneLinFunction.GARBAGE_CLEAN);
        // Up to three other functions (memory boost is hidden in review mode), the close row at
        // index 3 when the action is not enabled.
        assertEquals(Arrays.asList(AlneLinFunction.FACEBOOK_CLEAN, AlneLinFunction.WHAT_APPS_CLEAN,
                AlneLinFunction.KILL_ANTIVIRUS, ResultMultiTypeAdapter.Companion.class), rows(activity));

        click(activity, 2);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AntiVirusActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_is_from_recommend", false));
        assertEquals(FinishActivityType.RECOMMEND_JUMP, activity.finishType);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCloseRowReturnsToTheMainScreen() {
        AlneLinResultActivityV2 activity = open(AlneLinFunction.MEMORY_SPEED);

        click(activity, activity.headerAdapter.items.size() - 1);

        assertEquals(AlneLinMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FinishActivityType.BTN_CLOSE, activity.finishType);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theProcessingPageEndsOnTheResultScreenOfItsFunction() {
        Intent intent = new Intent(app, AlneLinFunctionActivity.class)
                .putExtra("key_function_type", AlneLinFunction.BATTERY_LIFE_OPTIMIZATION);
        AlneLinFunctionActivity activity = Robolectric.buildActivity(AlneLinFunctionActivity.class, intent).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AlneLinResultActivityV2.class.getName(), next.getComponent().getClassName());
        Action action = next.getParcelableExtra("extra_data");
        assertEquals(AlneLinFunction.BATTERY_LIFE_OPTIMIZATION, action.getFunction());
        // Marked selected: the result screen then offers the real clean as its deep-clean card.
        assertTrue(action.getSelected());
        assertTrue(activity.isFinishing());
    }
}
