package com.talvotro.hercules.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.provider.Settings;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.soltavex.cleaner.sagitta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OptimizeExecutorTest {

    @Test
    public void stepsChangeTheSettingsTheyNameAndPostEachStep() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.System.putInt(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED, 1);
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 600000);
        Settings.System.putInt(cr, Settings.System.SOUND_EFFECTS_ENABLED, 1);
        Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS, 200);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        bt.enable();

        final List<Pair<Integer, Integer>> posted = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(6);
        MutableLiveData<Pair<Integer, Integer>> live = new MutableLiveData<Pair<Integer, Integer>>() {
            @Override
            public void postValue(Pair<Integer, Integer> value) {
                synchronized (posted) {
                    posted.add(value);
                }
                done.countDown();
            }
        };
        OptimizeExecutor executor = new OptimizeExecutor();
        for (int type = 1; type <= 6; type++) {
            executor.execute(new OptimizeTask(RuntimeEnvironment.getApplication(), live, type, 0));
        }
        done.await(10, TimeUnit.SECONDS);

        assertEquals(0, Settings.System.getInt(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED));
        assertEquals(30000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(0, Settings.System.getInt(cr, Settings.System.SOUND_EFFECTS_ENABLED));
        assertEquals(85, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS));
        assertFalse(bt.isEnabled());
        assertEquals(6, posted.size());
        int[] messages = {R.string.msg_opt_touch_feedback, R.string.msg_opt_bluetooth, R.string.msg_opt_screen_off_timeout,
                R.string.msg_opt_sound_effects, R.string.msg_opt_screen_brightness, R.string.smart_clean_result_wait_desc};
        for (int i = 0; i < 6; i++) {
            assertEquals(i + 1, (int) posted.get(i).first);
            assertEquals(messages[i], (int) posted.get(i).second);
        }
    }
}
