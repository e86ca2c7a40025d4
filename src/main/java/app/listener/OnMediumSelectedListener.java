package app.listener;

/**
 * Told which row of a file list the user picked to select; the host enters selection mode.
 */
public interface OnMediumSelectedListener {
    void onMediumSelected(int position);
}
