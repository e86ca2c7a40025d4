package app.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.message.ModuleInfo;
import app.nano.ProtoMessage;

@RunWith(RobolectricTestRunner.class)
public class PageSetTest {

    private static PageSet samplePages() {
        PageValue flag = new PageValue().setBoolean(true);
        flag.title = "page_ads_control";
        flag.level = 12;
        StringList names = new StringList();
        names.values = new String[]{"a", "b"};
        PageValue link = new PageValue().setLink(names);
        link.title = "link";
        link.enabled = false;
        link.layout = "grid";
        EntryList.Entry entry = new EntryList.Entry();
        entry.key = "k";
        entry.value = "v";
        EntryList record = new EntryList();
        record.entries = new EntryList.Entry[]{entry, entry};
        PageValue recordValue = new PageValue();
        recordValue.kind = 34;
        recordValue.value = record;
        PackedInts ints = new PackedInts();
        ints.values = new int[]{1, -2, 300};
        PageSet set = new PageSet();
        set.revision = 7;
        set.pages = new PageValue[]{flag, link, recordValue, new PageValue().setInts(ints),
                new PageValue().setDouble(2.5), new PageValue().setLong(1L << 40)};
        return set;
    }

    @Test
    public void pagesWrittenAndReadBackKeepTheirFields() {
        PageSet read = PageSet.parse(ProtoMessage.toByteArray(samplePages()));

        assertEquals(7, read.revision);
        assertEquals(6, read.pages.length);
        assertEquals("page_ads_control", read.pages[0].title);
        assertEquals(12, read.pages[0].level);
        assertTrue(read.pages[0].getBoolean());
        assertTrue(read.pages[0].enabled);
        assertEquals("page_default", read.pages[0].layout);
        assertFalse(read.pages[1].enabled);
        assertEquals("grid", read.pages[1].layout);
        assertArrayEquals(new String[]{"a", "b"}, read.pages[1].getLink().values);
        EntryList.Entry[] entries = read.pages[2].getRecord().entries;
        assertEquals(2, entries.length);
        assertEquals("k", entries[1].key);
        assertEquals("v", entries[1].value);
        assertArrayEquals(new int[]{1, -2, 300}, read.pages[3].getInts().values);
        assertEquals(2.5, read.pages[4].getDouble(), 0);
        assertEquals(1L << 40, read.pages[5].getLong());
    }

    @Test
    public void defaultValuedFieldsAreLeftOffTheWire() {
        PageValue value = new PageValue();
        value.title = "t";

        // Only title (field 1) and level (field 2) are written: enabled and layout keep defaults.
        assertArrayEquals(new byte[]{10, 1, 't', 16, 11}, ProtoMessage.toByteArray(value));
        PageValue read = ProtoMessage.mergeFrom(new PageValue(), new byte[]{10, 1, 't'});
        assertTrue(read.enabled);
        assertEquals("page_default", read.layout);
        assertEquals(11, read.level);
    }

    @Test
    public void packedIntsAreReadAfterUnpackedOnes() {
        // 5 unpacked (tag 8), then a packed block of 1, 2 (tag 10, two bytes).
        PackedInts ints = ProtoMessage.mergeFrom(new PackedInts(), new byte[]{8, 5, 10, 2, 1, 2});

        assertArrayEquals(new int[]{5, 1, 2}, ints.values);
    }

    @Test
    public void truncatedOrCorruptBufferIsRefused() {
        byte[] full = ProtoMessage.toByteArray(samplePages());
        for (byte[] bad : new byte[][]{Arrays.copyOf(full, full.length - 1), {(byte) 0x0f, 1}, {18, 5, 1}}) {
            try {
                PageSet.parse(bad);
                fail("accepted " + Arrays.toString(bad));
            } catch (InvalidProtocolBufferNanoException expected) {
                // AdConfigurationActivity and the news store catch this type.
            }
        }
    }

    @Test
    public void messageCrossesAParcelByClassAndBytes() {
        ModuleInfo news = new ModuleInfo();
        news.sequence = 42;
        news.title = "title";
        news.versionName = "scene";
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(news, 0);
        parcel.setDataPosition(0);

        ModuleInfo read = parcel.readParcelable(ModuleInfo.class.getClassLoader());

        assertNotNull(read);
        assertEquals(42, read.sequence);
        assertEquals("title", read.title);
        assertEquals("scene", read.versionName);

        // A truncated body is ignored: the creator returns what it could read, and another
        // message class than the creator's yields null.
        Parcel broken = Parcel.obtain();
        broken.writeString(ModuleInfo.class.getName());
        broken.writeByteArray(Arrays.copyOf(ProtoMessage.toByteArray(news), 5));
        broken.setDataPosition(0);
        assertNotNull(ModuleInfo.CREATOR.createFromParcel(broken));
        Parcel other = Parcel.obtain();
        other.writeString(PageSet.class.getName());
        other.writeByteArray("x".getBytes(StandardCharsets.UTF_8));
        other.setDataPosition(0);
        assertNull(ModuleInfo.CREATOR.createFromParcel(other));
    }
}
