package cn.thinkingdata.tga.javasdk;

import java.util.Map;

/**
 * Takes each record that ThinkingDataAnalytics builds.
 */
public interface o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
    void add(Map<String, Object> record);
}
