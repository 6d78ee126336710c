package app.common.exam.data

import android.content.Context
import java.io.File

/**
 * Folders of the AI test papers: each paper keeps its recordings (word, term, article) and the
 * engine's JSON results in paper/<paperId>/ under the app's files root.
 */
class PaperStorage {
    companion object {
        @JvmField
        val INSTANCE = this

        @JvmField
        val instance = this

        @JvmField
        val storage = this

        @Volatile
        private var root: String? = null

        @Volatile
        private var context: Context? = null

        /** The application context: the one any call here was given, else the app's own once it runs. */
        @JvmStatic
        fun app(): Context? {
            context?.let { return it }
            return try {
                (Class.forName("com.pribevo.testing.MyApplication").getField("appContext").get(null) as? Context)?.also { context = it }
            } catch (e: Exception) {
                null
            } catch (e: LinkageError) {
                null
            }
        }

        /** The root folder of the app's files (external files folder, else internal), with a trailing "/". */
        @JvmStatic
        fun root(context: Context): String {
            root?.let { return it }
            val app = context.applicationContext ?: context
            this.context = app
            val dir = app.getExternalFilesDir(null) ?: app.filesDir
            return (dir.absolutePath + "/").also { root = it }
        }

        /** The root once known (after any call with a context), else "". */
        @JvmStatic
        fun basePath(): String = root ?: ""

        /** The folder of one paper, with a trailing "/"; created when missing. */
        @JvmStatic
        fun getPaperDir(context: Context, paperId: String): String {
            val dir = File(root(context) + "paper/" + paperId)
            dir.mkdirs()
            return dir.absolutePath + "/"
        }

        @JvmStatic
        fun getDir(context: Context, paperId: String): String = getPaperDir(context, paperId)

        @JvmStatic
        fun getDirectory(context: Context, paperId: String): String = getPaperDir(context, paperId)

        /** Makes the papers folder ready (and the root known) before tests write into it. */
        @JvmStatic
        fun load(context: Context) {
            File(root(context) + "paper").mkdirs()
        }

        @JvmStatic
        fun init(context: Context) = load(context)

        /** Deletes a paper's folder. */
        @JvmStatic
        fun delete(context: Context, paperId: String): Boolean = File(root(context) + "paper/" + paperId).deleteRecursively()
    }
}
