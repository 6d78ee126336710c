package app.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pribevo.bean.Avatar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The local portraits: list index i is "portrait_" + (i + 1); the saved one is in use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarGalleryTest {
    @Test
    public void savedPortraitIsInUse() {
        AvatarLoader.saveAvatar(4);
        assertEquals(5, AvatarLoader.getPortraitIndex());
        List<Avatar> avatars = AvatarLoader.getAvatars();
        assertEquals(AvatarLoader.PORTRAIT_COUNT, avatars.size());
        assertEquals(3, avatars.get(4).getState());
        assertEquals(2, avatars.get(0).getState());
    }
}
