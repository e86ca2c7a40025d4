package crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.location.DeferredTaskRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.supplier.Supplier;
import provider.ProviderHolder;
import session.AdsBuilder;

@RunWith(RobolectricTestRunner.class)
public class DeferredNativeComponentTest {

    @Test
    public void eventsWaitForTheNativeComponentAndReachItOnceProvided() {
        ProviderHolder<NativeComponent> holder = new ProviderHolder<>();
        DeferredNativeComponent deferred = new DeferredNativeComponent(holder);
        AdsBuilder keys = new AdsBuilder();
        deferred.writeEvent("s1", "r1", 42L, keys);

        assertFalse(deferred.isReady());
        assertFalse(deferred.hasSession("s1"));
        assertSame(DeferredNativeComponent.NO_OP, deferred.getSessionFile("s1"));

        Recorder component = new Recorder();
        // The holder's providing step (case 1 of the merged runnable) hands the component over.
        new DeferredTaskRunnable(holder, (Supplier<NativeComponent>) () -> component, 1).run();

        assertEquals(List.of("s1/r1/42"), component.events);
        assertTrue(deferred.isReady());
        assertTrue(deferred.hasSession("s1"));
        assertSame(component.file, deferred.getSessionFile("s1"));
        deferred.writeEvent("s1", "r2", 43L, keys);
        assertEquals(List.of("s1/r1/42", "s1/r2/43"), component.events);
    }

    static final class Recorder implements NativeComponent {
        final List<String> events = new ArrayList<>();
        final NativeFile file = new NativeFile() { };

        @Override
        public boolean hasSession(String sessionId) {
            return events.stream().anyMatch(e -> e.startsWith(sessionId + "/"));
        }

        @Override
        public NativeFile getSessionFile(String sessionId) {
            return file;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void writeEvent(String eventName, String reportId, long now, AdsBuilder additionalCustomKeys) {
            events.add(eventName + "/" + reportId + "/" + now);
        }
    }
}
