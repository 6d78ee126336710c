package core.app.common.util

/**
 * One lazily built instance per process, made from one argument (usually a Context) on the first
 * call; later arguments are ignored (with perApplication, unless they belong to another application,
 * as Robolectric starts one per test: that builds the instance anew). Companion objects extend it:
 * `companion object : SingletonHolder<Repo, Context>(::Repo)`, then `Repo.getInstance(ctx)`,
 * `Repo.get(ctx)` or `Repo[ctx]`.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T, private val perApplication: Boolean = false) {
    @Volatile
    private var instance: T? = null

    /** The application the instance was built for: a new application (a new test) builds it anew. */
    @Volatile
    private var app: Any? = null

    fun getInstance(arg: A): T {
        val key: Any? = if (perApplication) (arg as? android.content.Context)?.applicationContext else null
        instance?.let { if (key == null || key === app) return it }
        return synchronized(this) {
            val cur = instance
            if (cur != null && (key == null || key === app)) cur else creator(arg).also {
                instance = it
                app = key
            }
        }
    }

    operator fun get(arg: A): T = getInstance(arg)
}
