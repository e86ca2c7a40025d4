package cn.thinkingdata.tga.javasdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import cn.thinkingdata.tga.javasdk.exception.InvalidArgumentException;

/**
 * Turns track and user-property calls into ThinkingData records ("#type", "#event_name", "#time",
 * "#uuid", "properties") and hands each one to the consumer. A "#time" property (a Date) dates the
 * record instead of the current time.
 */
public class ThinkingDataAnalytics {
    public final RecordConsumer consumer;

    public ThinkingDataAnalytics(RecordConsumer consumer) {
        this.consumer = consumer;
    }

    public void track(String eventName, Map<String, Object> properties) throws InvalidArgumentException {
        if (eventName == null || eventName.isEmpty()) {
            throw new InvalidArgumentException("The event name must be provided.");
        }
        add("track", eventName, properties);
    }

    public void userSet(Map<String, Object> properties) throws InvalidArgumentException {
        add("user_set", null, properties);
    }

    public void userSetOnce(Map<String, Object> properties) throws InvalidArgumentException {
        add("user_setOnce", null, properties);
    }

    void add(String type, String eventName, Map<String, Object> properties) throws InvalidArgumentException {
        HashMap<String, Object> props = new HashMap<>();
        Object time = null;
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                if (entry.getKey() == null || entry.getKey().isEmpty()) {
                    throw new InvalidArgumentException("A property key must be a non-empty string.");
                }
                if ("#time".equals(entry.getKey())) {
                    time = entry.getValue();
                } else {
                    props.put(entry.getKey(), entry.getValue());
                }
            }
        }
        HashMap<String, Object> record = new HashMap<>();
        record.put("#type", type);
        if (eventName != null) {
            record.put("#event_name", eventName);
        }
        record.put("#time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
                .format(time instanceof Date ? (Date) time : new Date()));
        record.put("#uuid", UUID.randomUUID().toString());
        record.put("properties", props);
        consumer.add(record);
    }
}
