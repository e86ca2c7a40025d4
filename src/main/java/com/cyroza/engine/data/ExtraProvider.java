package com.cyroza.engine.data;

import java.util.List;

/**
 * Names further archive entries to unpack.
 */
public interface ExtraProvider {
    List getFiles();
}
