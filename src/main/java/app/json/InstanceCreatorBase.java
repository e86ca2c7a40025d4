package app.json;

import app.analytics.device.DeviceInfoCollector;

/**
 * Holds the process's one event collector.
 */
public abstract class InstanceCreatorBase {
    public static DeviceInfoCollector instance;
}
