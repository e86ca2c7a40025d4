package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.utils.PrefsHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The dialogs' buttons, clicked as a user would, each through the dispatcher the dialog sets. */
@RunWith(RobolectricTestRunner.class)
public class DialogClicksTest {

    /** MApp starts as the app does. */
    @Before
    public void startApp() {
        idle();
    }

    @Test
    public void backInterceptExitRunsTheHostsActionOnceAndCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BackInterceptDialogFragment dialog = BackInterceptDialogFragment.newInstance(AlneLinFunction.GARBAGE_CLEAN, false, false);
        int[] runs = {0};
        dialog.pendingAction = () -> runs[0]++;
        dialog.showDialog(host, "back");
        idle();

        dialog.binding.contentView.performClick();
        idle();

        assertEquals(1, runs[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void backInterceptStayClosesWithoutTheAction() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BackInterceptDialogFragment dialog = BackInterceptDialogFragment.newInstance(AlneLinFunction.GARBAGE_CLEAN, false, false);
        int[] runs = {0};
        dialog.pendingAction = () -> runs[0]++;
        dialog.showDialog(host, "back");
        idle();

        dialog.binding.titleView.performClick();
        idle();

        assertEquals(0, runs[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void deleteConfirmRunsItsListenerAndCancelOnlyCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] deletes = {0};
        DeleteFileConfirmDialog confirm = new DeleteFileConfirmDialog();
        confirm.cancelListener = v -> deletes[0]++;
        confirm.showDialog(host, "delete");
        idle();
        confirm.binding.subtitleView.performClick();
        assertEquals(1, deletes[0]);

        DeleteFileConfirmDialog cancel = new DeleteFileConfirmDialog();
        cancel.cancelListener = v -> deletes[0]++;
        cancel.showDialog(host, "delete2");
        idle();
        cancel.binding.titleView.performClick();
        idle();
        assertEquals(1, deletes[0]);
        assertFalse(cancel.isAdded());
    }

    @Test
    public void virusPermissionAllowRecordsConsentAndRunsTheHostsAction() {
        ConsentHost host = Robolectric.buildActivity(ConsentHost.class).setup().get();
        VirusPermissionDialog dialog = new VirusPermissionDialog();
        dialog.show(host.getSupportFragmentManager(), "virus");
        idle();

        dialog.binding.allowButton.performClick();
        idle();

        assertEquals(1, host.actions);
        assertTrue(PrefsHolder.accessor.getBoolean2("key_show_virus_permission", false));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void allFilesPermissionGrantAsksTheHostForAccess() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AllFilesPermissionDialog dialog = new AllFilesPermissionDialog();
        int[] grants = {0};
        dialog.listener = new DialogActionListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                grants[0]++;
            }
        };
        dialog.showIn(host, "files");
        idle();

        dialog.binding.textView.performClick();
        idle();

        assertEquals(1, grants[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void exitInterceptQuitRunsTheHostsActionAndStayOnlyCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] quits = {0};
        ExitInterceptDialog quit = new ExitInterceptDialog();
        quit.onAdsDismissed = () -> quits[0]++;
        quit.showIn(host, "exit");
        idle();
        viewWithText(quit.binding.getRoot(), "Quit").performClick();
        idle();
        assertEquals(1, quits[0]);
        assertFalse(quit.isAdded());

        ExitInterceptDialog stay = new ExitInterceptDialog();
        stay.onAdsDismissed = () -> quits[0]++;
        stay.showIn(host, "exit2");
        idle();
        viewWithText(stay.binding.getRoot(), "Stay").performClick();
        idle();
        assertEquals(1, quits[0]);
        assertFalse(stay.isAdded());
    }

    public static class ConsentHost extends AppCompatActivity implements VirusPermissionDialog.ActionCallback {
        int actions;

        @Override
        public void onAction() {
            actions++;
        }
    }

    /** The one view under root that shows this word, as a user finds a button. */
    private static View viewWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.contentEquals(((TextView) view).getText())); // not a title that names it
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
