package cn.thinkingdata.tga.javasdk;

import java.util.Map;

/**
 * Takes each record that ThinkingDataAnalytics builds.
 */
public interface RecordConsumer {
    void add(Map<String, Object> record);
}
