/*
 * Empty interface; FacebookGroupView implements it, and both of its adapters hold a field of this
 * type.
 */
package app.clean.view;

public interface OnItemListener {
}
