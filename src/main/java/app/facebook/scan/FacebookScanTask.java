/*
 * Walks every folder in the shared AlneLinFacebookManager's mediaPaths, plus its cachePath, and
 * sorts each file by the type the manager reports, keeping a byte total per type. The results are
 * rewritten into the manager's shared files list as (type, (total bytes, files)) pairs, with the
 * cache pair first and then the image, video and other pairs. That list is then read back to
 * append one FileGroup per pair to model.groups and to add each total into model.totalSize.
 * Finally it posts the sizes and uses the model's pendingFinish and scanDone flags so that
 * resultSize is posted only after both this task and the other side have finished.
 */
package app.facebook.scan;

import android.net.Uri;
import android.util.Pair;

import app.clean.view.FileGroup;
import app.clean.view.FileItem;
import app.clean.view.LabelText;

import com.talvotro.hercules.facebook.library.AlneLinFacebookManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Scans the Facebook media and cache folders and publishes the grouped results to the model. */
public final class FacebookScanTask implements Runnable {

    /**
     * Receives the groups, sizes and completion flags this task produces; run() writes to it
     * directly.
     */
    public final CleanViewModel model;

    public FacebookScanTask(CleanViewModel model) {
        this.model = model;
    }

    /**
     * Does all its work on the calling thread; results reach observers only through selectedSize
     * and resultSize.postValue.
     */
    @Override
    public final void run() {
        // Creates the manager lazily on first use, so every later run shares the same instance and
        // its files list.
        if (AlneLinFacebookManager.instance == null) {
            AlneLinFacebookManager.instance = new AlneLinFacebookManager();
        }
        AlneLinFacebookManager alneLinFacebookManager = AlneLinFacebookManager.instance;
        Objects.requireNonNull(alneLinFacebookManager);
        // Media files are split three ways here; anything that is neither IMAGE nor VIDEO goes to
        // otherFiles.
        ArrayList<AlneLinFacebookManager.FacebookFile> imageFiles = new ArrayList<>();
        ArrayList<AlneLinFacebookManager.FacebookFile> videoFiles = new ArrayList<>();
        ArrayList<AlneLinFacebookManager.FacebookFile> otherFiles = new ArrayList<>();
        long imageSize = 0;
        long videoSize = 0;
        long otherSize = 0;
        // A path whose listing comes back null is skipped, so a missing folder adds no files and
        // no bytes.
        for (String mediaPath : alneLinFacebookManager.mediaPaths) {
            List<File> mediaFiles = alneLinFacebookManager.listFilesRecursively(new File(mediaPath));
            if (mediaFiles != null) {
                Iterator<File> fileIterator = mediaFiles.iterator();
                while (fileIterator.hasNext()) {
                    File mediaFile = fileIterator.next();
                    AlneLinFacebookManager.FacebookFile facebookFile = new AlneLinFacebookManager.FacebookFile();
                    facebookFile.type = alneLinFacebookManager.getFileType(mediaFile);
                    facebookFile.size = mediaFile.length();
                    facebookFile.path = mediaFile.getAbsolutePath();
                    facebookFile.name = mediaFile.getName();
                    Uri.fromFile(mediaFile);
                    // Each file lands in exactly one bucket, so the three sizes add up to the
                    // total length of all listed media files. For example, files of 100, 200 and
                    // 50 bytes typed IMAGE, IMAGE and VIDEO give imageSize 300 and videoSize 50.
                    if (facebookFile.type == AlneLinFacebookManager.FacebookFileType.IMAGE) {
                        imageFiles.add(facebookFile);
                        imageSize += facebookFile.size;
                    } else if (facebookFile.type == AlneLinFacebookManager.FacebookFileType.VIDEO) {
                        videoFiles.add(facebookFile);
                        videoSize += facebookFile.size;
                    } else {
                        otherFiles.add(facebookFile);
                        otherSize += facebookFile.size;
                    }
                }
            }
        }
        // Clears results from any earlier run first; otherwise the groups built below would be
        // appended again.
        alneLinFacebookManager.files.clear();
        ArrayList<Pair<AlneLinFacebookManager.FacebookFileType, Pair<Long, List<AlneLinFacebookManager.FacebookFile>>>> fileGroups = alneLinFacebookManager.files;
        AlneLinFacebookManager.FacebookFileType facebookFileType = AlneLinFacebookManager.FacebookFileType.CACHE;
        long cacheSize = 0;
        // Cache files are kept in one list whatever their type; they are split by type only when
        // the groups are built below.
        List<File> cacheFiles = alneLinFacebookManager.listFilesRecursively(new File(alneLinFacebookManager.cachePath));
        ArrayList cacheEntries = new ArrayList();
        if (cacheFiles != null) {
            for (File file : cacheFiles) {
                AlneLinFacebookManager.FacebookFile cacheFacebookFile = new AlneLinFacebookManager.FacebookFile();
                cacheFacebookFile.type = alneLinFacebookManager.getFileType(file);
                cacheFacebookFile.size = file.length();
                cacheFacebookFile.path = file.getAbsolutePath();
                cacheFacebookFile.name = file.getName();
                Uri.fromFile(file);
                // Counts every cache file toward one total, whatever its type; this becomes the
                // cache group's size.
                cacheSize += file.length();
                cacheEntries.add(cacheFacebookFile);
            }
        }
        // Insertion order fixes the order of the groups in model.groups: cache first, then image,
        // video and other.
        fileGroups.add(new Pair<>(facebookFileType, new Pair(Long.valueOf(cacheSize), cacheEntries)));
        alneLinFacebookManager.files.add(new Pair<>(AlneLinFacebookManager.FacebookFileType.IMAGE, new Pair(Long.valueOf(imageSize), imageFiles)));
        alneLinFacebookManager.files.add(new Pair<>(AlneLinFacebookManager.FacebookFileType.VIDEO, new Pair(Long.valueOf(videoSize), videoFiles)));
        alneLinFacebookManager.files.add(new Pair<>(AlneLinFacebookManager.FacebookFileType.OTHER, new Pair(Long.valueOf(otherSize), otherFiles)));

        if (alneLinFacebookManager.files != null) {
            Iterator<Pair<AlneLinFacebookManager.FacebookFileType, Pair<Long, List<AlneLinFacebookManager.FacebookFile>>>> entryIterator = alneLinFacebookManager.files.iterator();
            while (entryIterator.hasNext()) {
                Pair<AlneLinFacebookManager.FacebookFileType, Pair<Long, List<AlneLinFacebookManager.FacebookFile>>> entry = entryIterator.next();
                // The cache pair becomes a single group whose items are per-type summaries listing
                // file paths, instead of one item per file.
                if (entry.first == AlneLinFacebookManager.FacebookFileType.CACHE) {
                    ArrayList<LabelText> cacheImages = new ArrayList<>();
                    ArrayList<LabelText> cacheVideos = new ArrayList<>();
                    ArrayList<LabelText> cacheOthers = new ArrayList<>();
                    // The group total comes from the stored cache size, which equals the sum of
                    // the three per-type sums computed next.
                    long longValue = entry.second.first.longValue();
                    long cacheImageSize = 0;
                    long cacheVideoSize = 0;
                    long cacheOtherSize = 0;
                    if (entry.second.second != null) {
                        for (AlneLinFacebookManager.FacebookFile cachedFile : (List<AlneLinFacebookManager.FacebookFile>) entry.second.second) {
                            if (cachedFile.type == AlneLinFacebookManager.FacebookFileType.IMAGE) {
                                cacheImageSize += cachedFile.size;
                                cacheImages.add(new LabelText(cachedFile.path));
                            } else if (cachedFile.type == AlneLinFacebookManager.FacebookFileType.VIDEO) {
                                cacheVideoSize += cachedFile.size;
                                cacheVideos.add(new LabelText(cachedFile.path));
                            } else {
                                cacheOtherSize += cachedFile.size;
                                cacheOthers.add(new LabelText(cachedFile.path));
                            }
                        }
                        ArrayList<FileItem> cacheItems = new ArrayList<>();
                        // An empty type adds no item. For example, two cached images of 100 and
                        // 300 bytes plus one 50-byte other file give FileItem(3, 400) and
                        // FileItem(5, 50), with no video item, inside a group whose total is 450.
                        if (cacheImageSize != 0) {
                            cacheItems.add(new FileItem(3, cacheImageSize, null, null, cacheImages));
                        }
                        if (cacheVideoSize != 0) {
                            cacheItems.add(new FileItem(4, cacheVideoSize, null, null, cacheVideos));
                        }
                        if (cacheOtherSize != 0) {
                            cacheItems.add(new FileItem(5, cacheOtherSize, null, null, cacheOthers));
                        }
                        this.model.groups.getValue().add(new FileGroup(0, longValue, cacheItems));
                    } else {
                        // With no cache list, an empty group is still added, so the cache group is
                        // always present.
                        this.model.groups.getValue().add(new FileGroup(0, longValue, new ArrayList<FileItem>()));
                    }
                } else if (entry.first == AlneLinFacebookManager.FacebookFileType.VIDEO) {
                    long videoTotal = entry.second.first;
                    ArrayList<FileItem> videoItems = new ArrayList<>();
                    if (entry.second.second != null) {
                        for (AlneLinFacebookManager.FacebookFile videoFile : (List<AlneLinFacebookManager.FacebookFile>) entry.second.second) {
                            videoItems.add(new FileItem(0, videoFile.size, videoFile.path, videoFile.name, new ArrayList<LabelText>()));
                        }
                    }
                    // The group code here is 2 for video, while the image branch below uses 1, so
                    // group codes do not follow the order of the pairs.
                    this.model.groups.getValue().add(new FileGroup(2, videoTotal, videoItems));
                } else if (entry.first == AlneLinFacebookManager.FacebookFileType.IMAGE) {
                    long imageTotal = entry.second.first;
                    ArrayList<FileItem> imageItems = new ArrayList<>();
                    if (entry.second.second != null) {
                        for (AlneLinFacebookManager.FacebookFile imageFile : (List<AlneLinFacebookManager.FacebookFile>) entry.second.second) {
                            imageItems.add(new FileItem(1, imageFile.size, imageFile.path, imageFile.name, new ArrayList<LabelText>()));
                        }
                    }
                    this.model.groups.getValue().add(new FileGroup(1, imageTotal, imageItems));
                } else if (entry.first == AlneLinFacebookManager.FacebookFileType.OTHER) {
                    long otherTotal = entry.second.first;
                    ArrayList<FileItem> otherItems = new ArrayList<>();
                    if (entry.second.second != null) {
                        for (AlneLinFacebookManager.FacebookFile otherFile : (List<AlneLinFacebookManager.FacebookFile>) entry.second.second) {
                            otherItems.add(new FileItem(2, otherFile.size, otherFile.path, otherFile.name, new ArrayList<LabelText>()));
                        }
                    }
                    this.model.groups.getValue().add(new FileGroup(3, otherTotal, otherItems));
                }
                // Adds onto whatever totalSize already held; across the four pairs it grows by
                // cache, image, video and other bytes in turn.
                CleanViewModel scanModel = this.model;
                scanModel.totalSize += entry.second.first;
            }
        } else {
            this.model.totalSize = 0L;
        }
        // Posts the combined size as the initial selection, which counts every file as selected.
        this.model.selectedSize.postValue(this.model.totalSize);
        CleanViewModel resultModel = this.model;
        // Marks this task as finished. If the other side has not set scanDone yet, pendingFinish
        // stays true for it to act on later.
        resultModel.pendingFinish = true;
        // When scanDone is already set, this run finishes the handshake: it resets both flags and
        // publishes the final size.
        if (resultModel.scanDone) {
            resultModel.scanDone = false;
            resultModel.pendingFinish = false;
            resultModel.resultSize.postValue(resultModel.totalSize);
        }
    }
}
