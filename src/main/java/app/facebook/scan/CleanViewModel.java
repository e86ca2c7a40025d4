/*
 * Holds the state that the scan, result and delete steps share as LiveData: a slot list that grows
 * during the scan, file groups with per-file selection, and the running total of selected bytes.
 * toggleChild flips one file and keeps that file's group total, the group flag and the overall
 * total in step. addItem appends a slot and republishes the same list.
 */
package app.facebook.scan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.clean.view.FileGroup;
import app.clean.view.FileItem;
import app.concurrent.IdSlot;

public final class CleanViewModel extends ViewModel {
    public MutableLiveData<List<IdSlot>> items;
    /**
     * ScanTask checks this flag when its loop ends; if it is set there, resultSize is posted and
     * both flags are reset.
     */
    public boolean pendingFinish;
    public boolean scanDone = false;
    public MutableLiveData<List<FileGroup>> groups = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Long> selectedSize = new MutableLiveData<>(0L);
    public MutableLiveData<Integer> currentType = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteDone = new MutableLiveData<>(false);
    public MutableLiveData<Long> resultSize = new MutableLiveData<>();
    public Long totalSize = 0L;

    /**
     * A missing list or an out-of-range index does nothing. Example: selecting a 200-byte file in
     * a group at 0 sets the group to 200, marks the group selected and adds 200 to selectedSize.
     */
    public final void toggleChild(int groupIndex, int childIndex) {
        List<FileGroup> groupList = groups.getValue();
        if (groupList != null && groupList.size() > groupIndex) {
            FileGroup group = groupList.get(groupIndex);
            List<FileItem> children = group.items;
            if (children != null && children.size() > childIndex) {
                boolean wasSelected = group.items.get(childIndex).selected;
                group.items.get(childIndex).selected = !wasSelected;
                long amount = group.items.get(childIndex).size;
                amount = !wasSelected ? group.totalSize + amount : group.totalSize - amount;
                // Clamped so a group total below the item's size can't go negative.
                if (amount < 0L) {
                    amount = 0L;
                }

                FileGroup target = groupList.get(groupIndex);
                // A group counts as selected exactly when its selected byte total is above zero.
                if (amount > 0L) {
                    target.selected = true;
                } else {
                    target.selected = false;
                }

                target.totalSize = amount;
                // Signed change for the overall total. For example, deselecting 300 out of 1000
                // sets 700. Set at once (not posted): a whole kind's files are toggled in one pass,
                // and each call reads the total the last one left.
                amount = !wasSelected ? group.items.get(childIndex).size : -group.items.get(childIndex).size;
                Long current = selectedSize.getValue();
                Object base = current;
                if (current == null) {
                    base = 0L;
                }

                selectedSize.setValue(amount + (Long) base);
            }
        }
    }

     public CleanViewModel() {
        // Copy-on-write, so appends from addItem don't disturb observers that are iterating the
        // list.
        this.items = new MutableLiveData<>(new CopyOnWriteArrayList<>());
         new MutableLiveData<>();
    }

    /**
     * Appends in place, then posts that same list instance. postValue lets this be called from
     * ScanTask's thread.
     */
    public final void addItem(int slot) {
        IdSlot idSlot = new IdSlot(slot);
        List<IdSlot> list = this.items.getValue();
        Objects.requireNonNull(list);
        list.add(idSlot);
        this.items.postValue(this.items.getValue());
    }
}
