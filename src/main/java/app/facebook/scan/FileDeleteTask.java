/*
 * Background job that deletes every selected file in every selected group and posts each item's
 * type to currentType as it goes. It then pads the whole run to at least five seconds and posts
 * deleteDone true. It reads the groups that ItemClickListener and toggleChild edit.
 */
package app.facebook.scan;

import java.io.File;
import java.util.List;

import app.clean.view.FileGroup;
import app.clean.view.FileItem;
import app.clean.view.LabelText;

public final class FileDeleteTask implements Runnable {
    public final CleanViewModel viewModel;

    @Override
    public final void run() {
        long startTime = System.currentTimeMillis();

        if (this.viewModel.groups.getValue() != null) {
            // 遍历选中的文件组
            for (FileGroup fileGroup : this.viewModel.groups.getValue()) {
                if (fileGroup.selected) {
                    List<FileItem> items = fileGroup.items;
                    if (items != null) {
                        // 遍历组内选中的文件项
                        for (FileItem fileItem : items) {
                            if (fileItem.selected) {
                                // postValue works off the main thread, but quick successive posts
                                // may reach observers only as the latest type.
                                this.viewModel.currentType.postValue(fileItem.type);
                                // Types 0 to 2 delete the single file at path. Any other type
                                // deletes each child path and leaves its own path untouched. A
                                // delete that returns false is ignored and the loop goes on.
                                switch (fileItem.type) {
                                    case 0:
                                    case 1:
                                    case 2:
                                        new File(fileItem.path).delete();
                                        break;

                                    default:
                                        // 删除子项文件
                                        if (fileItem.children != null) {
                                            for (LabelText labelText : fileItem.children) {
                                                new File(labelText.text).delete();
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // 确保清理过程至少执行5秒
        long delta = System.currentTimeMillis() - startTime;
        // Example: a deletion that took 1200 ms sleeps 3800 ms, while a run longer than 5000 ms
        // posts at once. If the sleep is interrupted, the stack trace is printed and done is still
        // posted.
        if (delta < 5000) {
            try {
                Thread.sleep(5000 - delta);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // 通知删除完成
        this.viewModel.deleteDone.postValue(true);
    }

    public FileDeleteTask(CleanViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
