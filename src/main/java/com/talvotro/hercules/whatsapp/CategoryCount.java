/*
 * Holds a fixed category id with a mutable count that starts at zero.
 */
package com.talvotro.hercules.whatsapp;

public final class CategoryCount {

    public final int categoryId;
    public int count;

    public CategoryCount(int categoryId) {
        this.categoryId = categoryId;
        this.count = 0;
    }
}
