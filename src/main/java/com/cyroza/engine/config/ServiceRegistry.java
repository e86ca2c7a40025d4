package com.cyroza.engine.config;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The engine modules started by init, by name ("av" is the scan engine).
 */
public final class ServiceRegistry {
    private static final ConcurrentHashMap<String, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceRegistry() {
    }

    public static Object get(String name) {
        return SERVICES.get(name);
    }

    public static void register(String name, Object service) {
        SERVICES.put(name, service);
    }
}
