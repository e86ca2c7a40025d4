package app.media.store;

import androidx.room.Dao;

/** Data access for `album_covers`; no caller queries it yet. */
@Dao
public interface AlbumCoverDao {
}
