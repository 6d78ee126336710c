package support.app.session

import android.content.Context
import app.common.user.state.AppStateHolder

/** The lite main screen's view of the session: whether someone is logged in, and refreshing them from the server. */
object AppSession {
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = AppStateHolder.getInstance(context).getUser().isLogin()

    @JvmStatic
    fun refresh(context: Context) {
        if (isLoggedIn(context)) AppStateHolder.getInstance(context).refresh()
    }
}
