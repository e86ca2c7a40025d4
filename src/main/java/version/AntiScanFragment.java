package version;

/**
 * Holds the indexed-values type whose entries androidx.core.graphics' outlined helper reads
 * (new_: the value at an index, checked non-null).
 */
public interface AntiScanFragment {
    interface DialogDismissListener {
        Boolean valueAt(int index);
    }
}
