package app.cleaner.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.talvotro.hercules.antivirus.VirusBean;
import com.talvotro.hercules.base.AlneLinFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AntivirusActionTest {

    @Test
    public void threatsSurviveTheParcelToTheResultScreen() {
        ArrayList<VirusBean> threats = new ArrayList<>();
        threats.add(new VirusBean("Bad", "com.example.bad", "/data/app/bad.apk", 2, "Trojan/Android.Agent.a", "Trojan Android.Agent.a"));
        threats.add(new VirusBean("Worse", "com.example.worse", "/data/app/worse.apk", 3, "Trojan/Android.Spy.b", "Trojan Android.Spy.b"));
        Action action = new AntivirusAction("Virus scan finished", "2 threats", true, threats);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(action, 0);
        parcel.setDataPosition(0);
        Action back = parcel.readParcelable(Action.class.getClassLoader());
        parcel.recycle();

        assertTrue(back instanceof AntivirusAction);
        assertEquals("Virus scan finished", back.getLabel());
        assertEquals("2 threats", back.getSummary());
        assertTrue(back.getVerbose());
        assertEquals(AlneLinFunction.KILL_ANTIVIRUS, back.getFunction());
        assertEquals(threats, ((AntivirusAction) back).items);
    }
}
