package core.app.common.util

/**
 * One lazily built instance per process, made from one argument (usually a Context) on the first
 * call; later arguments are ignored. Companion objects extend it:
 * `companion object : SingletonHolder<Repo, Context>(::Repo)`, then `Repo.getInstance(ctx)`,
 * `Repo.get(ctx)` or `Repo[ctx]`.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
    }

    operator fun get(arg: A): T = getInstance(arg)
}
