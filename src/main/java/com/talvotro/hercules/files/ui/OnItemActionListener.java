/*
 * Receives an item action with its position, or an item selection.
 */
package com.talvotro.hercules.files.ui;

public interface OnItemActionListener<T> {
    void onItemAction(T data, int position);

    void onItemSelected(T item);
}
