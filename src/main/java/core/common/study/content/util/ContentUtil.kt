package core.common.study.content.util

import android.content.Context
import com.pribevo.study.course.model.Content
import com.pribevo.study.course.repository.CourseRepository
import java.io.File

/** The offline-cache state of a course content, from its file and the running downloads. */
object ContentUtil {
    /**
     * A content being downloaded shares the downloader's state; otherwise its state is 3 when its
     * video file is on disk, else 0 (not cached).
     */
    @JvmStatic
    fun update(context: Context, content: Content) {
        val repository = CourseRepository.getInstance(context)
        if (repository.isDownloading(content.downId)) {
            repository.bindDownloadState(content)
            return
        }
        content.cacheStateOb.set(if (File(content.filePath).exists()) 3 else 0)
    }
}
