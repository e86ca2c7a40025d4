package filemanager

import android.content.Context
import android.content.Intent
import com.talvotro.hercules.files.ui.FileManagerActivity
import com.talvotro.hercules.files.ui.FileManagerDuplicateFileActivity

/** Opens the file manager's screen of one category (an AlneLinFunction's childFunIdentity). */
object FileManagerLauncher {
    @JvmStatic
    fun launch(context: Context, childFunIdentity: String, fromRecommend: Boolean) {
        if (childFunIdentity == "media_type_duplicate_file") {
            val intent = Intent(context, FileManagerDuplicateFileActivity::class.java)
            intent.putExtra("key_is_from_recommend", fromRecommend)
            context.startActivity(intent)
        } else {
            FileManagerActivity.start(context, childFunIdentity, fromRecommend)
        }
    }
}
