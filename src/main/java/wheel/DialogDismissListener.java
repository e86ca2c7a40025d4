package wheel;

/** A picker wheel's items: how many there are and the one at an index. */
public interface DialogDismissListener {
    Object getItem(int index);

    int getItemsCount();
}
