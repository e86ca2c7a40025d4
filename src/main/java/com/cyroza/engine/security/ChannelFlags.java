package com.cyroza.engine.security;

/**
 * Channel control values for the engine; -1 leaves the engine's default.
 */
public final class ChannelFlags {
    public int fsFirst = -1;
    public int fsSecond = -1;
    public double frFirst = -1;
    public double frSecond = -1;
    public double frThird = -1;

    public void setFsFirst(int value) {
        fsFirst = value;
    }

    public void setFsSecond(int value) {
        fsSecond = value;
    }

    public void setFrFirst(double value) {
        frFirst = value;
    }

    public void setFrSecond(double value) {
        frSecond = value;
    }

    public void setFrThird(double value) {
        frThird = value;
    }
}
