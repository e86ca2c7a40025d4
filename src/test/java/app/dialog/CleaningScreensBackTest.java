package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.removal.DustRemovalActivity;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;
import com.talvotro.hercules.whatsapp.AlneLinWhatsAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CleaningScreensBackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void backAndExitGoesToTheMainScreen(Class<? extends AppCompatActivity> screenClass) {
        ActivityController<? extends AppCompatActivity> controller =
                Robolectric.buildActivity(screenClass, new Intent(app, screenClass)).setup();
        AppCompatActivity screen = controller.get();
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        BackInterceptDialogFragment dialog = (BackInterceptDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("AlneLinBackInterceptDialog");
        dialog.binding.contentView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screenClass.getName(), AlneLinMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screenClass.getName(), screen.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void backOnACleaningScreenAsksAndExitGoesToTheMainScreen() {
        shadowOf(Looper.getMainLooper()).idle();
        backAndExitGoesToTheMainScreen(AlneLinWhatsAppActivity.class);
        backAndExitGoesToTheMainScreen(AlneLinFacebookCleanActivity.class);
        backAndExitGoesToTheMainScreen(AlneLinMemorySpeedActivity.class);
        backAndExitGoesToTheMainScreen(DustRemovalActivity.class);
    }
}
