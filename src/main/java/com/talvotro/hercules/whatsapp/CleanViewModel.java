/*
 * Holds the WhatsApp clean screen's state as LiveData: a loading flag, progress, the list of
 * FileGroups, the selected byte count and CategoryCount results. The static helpers turn
 * WhatsAppFileInfo lists into CleanItems and split files by their kind string. toggleSelection
 * flips one item inside a group and moves that group's selectedSize and selectedBytes by the
 * item's size. addSelectedGroup moves the first staged entry into pendingGroups and republishes
 * that list. Each setValue call here must run on the main thread, as LiveData requires.
 */
package com.talvotro.hercules.whatsapp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CleanViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.valueOf(false));
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    // LiveData of grouped data structure (List of FileGroups)
    public MutableLiveData<List<FileGroup>> groups = new MutableLiveData<>();
    // Total file size of selected files
    public MutableLiveData<Long> selectedBytes = new MutableLiveData<>(Long.valueOf(0));
    public MutableLiveData<List<CategoryCount>> results = new MutableLiveData<>();
    public long totalSize;
    // Items used to build the next pending group
    public final ArrayList selectedItems = new ArrayList<>();
    // Groups shown in the results
    public final ArrayList pendingGroups = new ArrayList<>();

    /**
     * Maps each file info, in order, to a CleanItem of the given type with no children, so every
     * item starts selected. A null list gives an empty list.
     */
    public static final List<CleanItem> toCleanItems(CleanViewModel viewModel, List files, int type) {
        ArrayList result = new ArrayList();
        if (files == null) {
            return result;
        }
        List<CleanItem> items = result;
        for (Object element : files) {
            WhatsAppFileInfo f = (WhatsAppFileInfo) element;
            items.add(new CleanItem(type, f.size, f.path, f.name, null));
        }
        return (List) items;
    }

    /**
     * The video test runs first, so a kind containing both "video" and "image" counts as a video;
     * a null or unmatched kind goes to others. For example, files of 100 bytes (image/jpeg), 300
     * (video/mp4) and 50 (null) give sizes 100, 300 and 50 and a total of 450. A null input gives
     * three empty lists and zero sizes.
     */
    public static final CategorizedResult categorize(CleanViewModel viewModel, List all) {
        ArrayList<WhatsAppFileInfo> imgs = new ArrayList<>();
        ArrayList<WhatsAppFileInfo> vids = new ArrayList<>();
        ArrayList<WhatsAppFileInfo> others = new ArrayList<>();
        if (all != null) {
            long imgSizeRaw = 0;
            long vidSizeRaw = 0;
            long othSizeRaw = 0;
            for (Object element : (Iterable) all) {
                WhatsAppFileInfo f = (WhatsAppFileInfo) element;
                String str = f.kind;
                boolean isVideo = str != null;
                if (isVideo) {
                    isVideo = str.contains("video");
                }
                if (isVideo) {
                    vids.add(f);
                    vidSizeRaw += f.size;
                } else {
                    String str2 = f.kind;
                    boolean isImage = str2 != null;
                    if (isImage) {
                        isImage = str2.contains("image");
                    }
                    if (isImage) {
                        imgs.add(f);
                        imgSizeRaw += f.size;
                    } else {
                        others.add(f);
                        othSizeRaw += f.size;
                    }
                }
            }
            long imgSize = imgSizeRaw;
            long vidSize = vidSizeRaw;
            long othSize = othSizeRaw;
            return new CategorizedResult(imgs, vids, others, imgSize, vidSize, othSize, (imgSize + vidSize) + othSize);
        }
        return new CategorizedResult(imgs, vids, others, 0, 0, 0, 0);
    }

    /**
     * Toggle selection state of a sub-item
     *
     * @param groupPosition Position of the group in the list
     * @param innerPosition Position of the sub-item within the group
     */
    public final void toggleSelection(int groupPosition, int innerPosition) {
        List<FileGroup> list = (List<FileGroup>) this.groups.getValue();
        if (list == null) return;

        List<FileGroup> currentGroup = (List<FileGroup>) this.groups.getValue();
        // An out-of-range group or item position returns without changing anything.
        if (currentGroup == null || currentGroup.size() <= groupPosition) {
            return;
        }

        FileGroup group = currentGroup.get(groupPosition);
        List<CleanItem> subItems = group.items;
        if (subItems == null || subItems.size() <= innerPosition) {
            return;
        }

        // Toggle the selection state
        boolean wasSelected = subItems.get(innerPosition).selected;
        subItems.get(innerPosition).selected = !wasSelected;

        // Update size
        long itemSize = subItems.get(innerPosition).size;
        // Example: with a group selectedSize of 500, deselecting a 200-byte item gives 300, and
        // selecting it again gives 500. A result below zero is clamped to 0.
        long newSelectedSize = currentGroup.get(groupPosition).selectedSize + (wasSelected ? -itemSize : itemSize);
        // Ensure non-negative
        if (newSelectedSize < 0) {
            newSelectedSize = 0L;
        }

        // Update group selection state based on selectedSize
        currentGroup.get(groupPosition).selected = newSelectedSize > 0;
        currentGroup.get(groupPosition).selectedSize = newSelectedSize;

        // selectedBytes moves by the same unclamped difference, and a missing value counts as 0.
        // For example, 1000 minus a 200-byte deselect gives 800.
        long sizeDiff = wasSelected ? -itemSize : itemSize;

        Long oldBytes = (Long) this.selectedBytes.getValue();
        this.selectedBytes.setValue((oldBytes != null ? oldBytes : 0L) + sizeDiff);
    }

    /**
     * Does nothing when selectedItems is empty. Otherwise every pendingGroups entry must be a
     * CategoryCount, or the cast in the loop fails. Each count is reset to 1, then the first
     * staged entry is moved to index 0.
     */
    public final void addSelectedGroup() {
        if (this.selectedItems.isEmpty()) {
            return;
        }

        // Set the count of every existing group to 1
        Iterator iterator = this.pendingGroups.iterator();
        while (iterator.hasNext()) {
            ((CategoryCount) iterator.next()).count = 1;
        }

        // Add the new group at position 0
        this.pendingGroups.add(0, this.selectedItems.remove(0));

        // The same list instance is published each time, so observers see it mutated in place.
        this.results.setValue(this.pendingGroups);
    }
}
