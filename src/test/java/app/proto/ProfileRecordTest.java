package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.nano.ProtoMessage;

public class ProfileRecordTest {

    @Test
    public void adsPolicyWrittenAndReadBackKeepsRulesAndPlacements() {
        Flags flags = new Flags();
        flags.visible = true;
        RouteRule rule = new RouteRule();
        rule.mutateName = "applovin";
        rule.matchRuleOneofCase = 5;
        rule.matchRule = flags;
        ModeSetting mode = new ModeSetting();
        mode.mode = 3;
        mode.priority = 9;
        rule.mutateRule = new ModeSetting[]{mode, mode};
        ItemDescriptor header = new ItemDescriptor();
        header.type = 2;
        header.name = "unit-1";
        header.tags = new String[]{"x", "y"};
        OneOfPayload placement = new OneOfPayload();
        placement.header = header;
        placement.kind = 9;
        placement.value = new Container();
        AppInfo page = new AppInfo();
        page.name = "page_main";
        page.items = new OneOfPayload[]{placement};
        ProfileRecord record = new ProfileRecord();
        record.timestamp = 2;
        record.level = 1;
        record.label = "com.soltavex.cleaner.sagitta";
        record.entries = new RouteRule[]{rule};
        record.details = new AppInfo[]{page};

        ProfileRecord read = ProfileRecord.parseFrom(ProtoMessage.toByteArray(record));

        assertEquals(2, read.timestamp);
        assertEquals("com.soltavex.cleaner.sagitta", read.label);
        RouteRule readRule = read.entries[0];
        assertEquals("applovin", readRule.mutateName);
        assertTrue(readRule.getFlags().visible);
        assertEquals(2, readRule.mutateRule.length);
        assertEquals(9, readRule.mutateRule[1].priority);
        OneOfPayload readPlacement = read.details[0].items[0];
        assertEquals("page_main", read.details[0].name);
        assertEquals("unit-1", readPlacement.header.name);
        assertArrayEquals(new String[]{"x", "y"}, readPlacement.header.tags);
        assertTrue(readPlacement.getNinthValue() != null);
    }
}
