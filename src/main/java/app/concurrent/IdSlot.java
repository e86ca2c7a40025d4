/*
 * Holds a slot number and a state, which starts as STATE_ACTIVE.
 */
package app.concurrent;

/**
 * ID槽
 */
public final class IdSlot {

    public int slot;

    public int state;

    public IdSlot(int slot) {
        this.slot = slot;
        this.state = STATE_ACTIVE;
    }

    public static final int STATE_ACTIVE = 1;

}
