package app.toast;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class ToastContextWrapperTest {

    @Test
    public void toastWindowThatCannotBeAddedIsSwallowed() {
        Context app = RuntimeEnvironment.getApplication();
        ToastContextWrapper wrapper = new ToastContextWrapper(app, Toast.makeText(app, "x", Toast.LENGTH_SHORT));
        // The wrapped context hands out the guarded window manager.
        assertTrue(wrapper.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)
                instanceof ToastContextWrapper.WindowManagerWrapper);

        WindowManager failing = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    throw new WindowManager.BadTokenException("no token");
                });
        wrapper.new WindowManagerWrapper(failing).addView(new View(app), new WindowManager.LayoutParams());
    }
}
