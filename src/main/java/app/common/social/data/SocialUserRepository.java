package app.common.social.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.pribevo.social.model.SocialUser;

/**
 * Read access to the current user's community profile for screens that only show it.
 */
public class SocialUserRepository {
    private final SocialRepository repository;

    private SocialUserRepository(SocialRepository repository) {
        this.repository = repository;
    }

    public static SocialUserRepository getInstance(Context context) {
        return new SocialUserRepository(SocialRepository.Companion.getInstance(context));
    }

    public LiveData<SocialUser> getCurrentUser() {
        return repository.getCurrentUser();
    }
}
