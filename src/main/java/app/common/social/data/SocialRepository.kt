package app.common.social.data

import android.content.Context
import androidx.lifecycle.LiveData
import com.pribevo.social.model.SocialUser
import core.app.common.util.SingletonHolder
import core.app.social.data.NetworkUtils

/**
 * The current user's community profile (avatar, headwear, posts), as the social store keeps it.
 */
class SocialRepository private constructor(context: Context) {
    private val store: NetworkUtils = NetworkUtils.getInstance(context.applicationContext)

    val socialUserLiveData: LiveData<SocialUser> get() = store.getSocialUser()

    fun getSocialUser(): LiveData<SocialUser> = store.getSocialUser()

    fun getCurrentUser(): LiveData<SocialUser> = store.getSocialUser()

    companion object : SingletonHolder<SocialRepository, Context>(::SocialRepository) {
        /** Whether a user is logged in; if not, the login screen is offered and false returned. */
        @JvmStatic
        fun checkAccount(context: Context): Boolean = NetworkUtils.checkLogin(context)
    }
}
