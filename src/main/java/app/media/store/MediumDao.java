package app.media.store;

import androidx.room.Dao;

import com.talvotro.hercules.files.core.models.Medium;

import java.util.Arrays;
import java.util.List;

/**
 * Data access for the `media` table of the file manager's database; MediumDaoImpl holds the SQL.
 * The default methods are the other names the callers use for the same queries.
 */
@Dao
public interface MediumDao {
   void insertMedium(Medium medium);

   void insertMedia(List<Medium> media);

   void deleteMedia(Medium... media);

   void deleteByPath(String path);

   List<Medium> getDuplicates();

   List<Medium> getLargeMedia();

   List<Medium> getSmallMedia();

   List<Medium> getApkFiles();

   List<Medium> getDownloads();

   List<Medium> getFavorites();

   List<Medium> getTrashed();

   List<Medium> getByType(int type);

   List<Medium> getByParentPath(String parentPath);

   /** Every live row. */
   List<Medium> getAllMedia();

   /** Live rows of the media types (image, video, audio, document). */
   List<Medium> getAllMediaFiles();

   /** Live rows of other files (type 32). */
   List<Medium> getFileList();

   /** Live rows of one type, newest first. */
   List<Medium> getRecentMedia(int type);

   default void insertMedia(Medium... media) {
      insertMedia(Arrays.asList(media));
   }

   default List<Medium> getMediaByType(int type) {
      return getByType(type);
   }

   default List<Medium> getMedia(int type) {
      return getByType(type);
   }

   default List<Medium> getBigFiles() {
      return getLargeMedia();
   }

   default List<Medium> getDownloadedMedia() {
      return getDownloads();
   }

   default List<Medium> getSmallPhotos() {
      return getSmallMedia();
   }
}
