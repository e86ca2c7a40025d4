package com.ralrobex.garbagescanner.model;

/**
 * The junk categories; the declaration order is the order results are listed in.
 */
public enum ScanItemType {
    CACHE_GARBAGE,
    UNLOAD_RESIDUE,
    AD_GARBAGE,
    INSTALL_PACKAGE,
    OTHER_GARBAGE
}
