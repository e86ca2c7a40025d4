package album

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A folder's chosen cover image (table `album_covers` of the file manager's database). */
@Entity(tableName = "album_covers")
data class AlbumCoverEntity(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    var path: String,
    var tmb: String
)
