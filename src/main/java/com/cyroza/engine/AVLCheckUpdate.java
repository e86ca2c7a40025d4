package com.cyroza.engine;

/**
 * The result of an update check: 1 where a newer engine or virus library is offered.
 */
public class AVLCheckUpdate {
    public int engineUpdate;
    public int virusLibUpdate;
}
