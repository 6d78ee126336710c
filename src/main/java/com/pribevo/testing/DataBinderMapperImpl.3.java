package com.pribevo.testing;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.databinding.ActivityAboutBindingImpl;
import com.pribevo.testing.databinding.ActivityAboutZyBindingImpl;
import com.pribevo.testing.databinding.ActivityAiPaper1BindingImpl;
import com.pribevo.testing.databinding.ActivityAiPaperBindingImpl;
import com.pribevo.testing.databinding.ActivityAiPaperWhoseBindingImpl;
import com.pribevo.testing.databinding.ActivityAiPaperZyHwBindingImpl;
import com.pribevo.testing.databinding.ActivityAiPapersBindingImpl;
import com.pribevo.testing.databinding.ActivityAutoTestDirBindingImpl;
import com.pribevo.testing.databinding.ActivityBadgeBindingImpl;
import com.pribevo.testing.databinding.ActivityBadgesBindingImpl;
import com.pribevo.testing.databinding.ActivityBindBindingImpl;
import com.pribevo.testing.databinding.ActivityBindPhoneBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyCourseBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyMockVipBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyMockVipKtBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyMockVipOldBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyMockVipsBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyPointVipBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyPointVipsBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyVipZyBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyVips2BindingImpl;
import com.pribevo.testing.databinding.ActivityBuyVipsBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyVipsKtBindingImpl;
import com.pribevo.testing.databinding.ActivityBuyVipsOldBindingImpl;
import com.pribevo.testing.databinding.ActivityCourseVideo2BindingImpl;
import com.pribevo.testing.databinding.ActivityCourseVideoBindingImpl;
import com.pribevo.testing.databinding.ActivityDeleteUserBindingImpl;
import com.pribevo.testing.databinding.ActivityEditNameBindingImpl;
import com.pribevo.testing.databinding.ActivityEditOrgBindingImpl;
import com.pribevo.testing.databinding.ActivityEditPasswordBindingImpl;
import com.pribevo.testing.databinding.ActivityEditPhoneBindingImpl;
import com.pribevo.testing.databinding.ActivityExamLocationsBindingImpl;
import com.pribevo.testing.databinding.ActivityExamQueryBindingImpl;
import com.pribevo.testing.databinding.ActivityExamQueryOldBindingImpl;
import com.pribevo.testing.databinding.ActivityFeed1BindingImpl;
import com.pribevo.testing.databinding.ActivityFeed2BindingImpl;
import com.pribevo.testing.databinding.ActivityFeedEditTextBindingImpl;
import com.pribevo.testing.databinding.ActivityFeedPostBindingImpl;
import com.pribevo.testing.databinding.ActivityHeadWearsBindingImpl;
import com.pribevo.testing.databinding.ActivityInitPasswordBindingImpl;
import com.pribevo.testing.databinding.ActivityIntensiveTrainBindingImpl;
import com.pribevo.testing.databinding.ActivityInviteBindingImpl;
import com.pribevo.testing.databinding.ActivityLogin1BindingImpl;
import com.pribevo.testing.databinding.ActivityLoginBindingImpl;
import com.pribevo.testing.databinding.ActivityMain2BindingImpl;
import com.pribevo.testing.databinding.ActivityMain3BindingImpl;
import com.pribevo.testing.databinding.ActivityMainLiteBindingImpl;
import com.pribevo.testing.databinding.ActivityMainZyBindingImpl;
import com.pribevo.testing.databinding.ActivityMessagesBindingImpl;
import com.pribevo.testing.databinding.ActivityMock1BindingImpl;

/**
 * Maps layout ids to the generated binding classes, here for the activity layouts
 * from "about" through "mock1".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Base of the layout ids used by the switch below. Ids are LAYOUT + n for n = 0..49, so with
   * LAYOUT = 1 they span 1..50. Changing this value shifts every id, and callers passing layoutId
   * must use the same numbering. Zero is not an id here, so a layoutId of 0 returns null.
   */
  private static final int LAYOUT = 1;

  /**
   * Builds the binding for one inflated layout. layoutId must be in 1..50 (LAYOUT through LAYOUT +
   * 49). Any other id matches no case, and the method returns null instead of throwing. For a
   * known id, the view's tag must equal "layout/<name>_0" for exactly that layout, or an
   * IllegalArgumentException is thrown. So a known id never yields null.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Case offsets follow the character order of the layout names. A name comes before any longer
    // name it is a prefix of, and digits sort before the underscore. Adding a layout in the middle
    // renumbers every case after it, so every caller's ids must move with it.
    switch (layoutId) {
      case  LAYOUT:
        // The constant is the receiver, so a null tag compares false and reaches the throw with
        // "Received: null" rather than causing a NullPointerException. A tag naming any other
        // layout also throws, so no binding is built over a view tree inflated from a different
        // layout.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(bindingComponent, view);
        }
        // The message names the expected layout and echoes the received tag, which may be null or
        // another layout's tag string.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      case  LAYOUT + 1:
        if ("layout/activity_about_zy_0".equals(tag)) {
          return new ActivityAboutZyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_zy is invalid. Received: " + tag);
      // activity_ai_paper takes offset 2 and activity_ai_paper1 offset 3 because the shorter name
      // sorts first. Since '1' sorts before '_', activity_ai_paper_whose follows at offset 4.
      case  LAYOUT + 2:
        if ("layout/activity_ai_paper_0".equals(tag)) {
          return new ActivityAiPaperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_paper is invalid. Received: " + tag);
      case  LAYOUT + 3:
        if ("layout/activity_ai_paper1_0".equals(tag)) {
          return new ActivityAiPaper1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_paper1 is invalid. Received: " + tag);
      case  LAYOUT + 4:
        if ("layout/activity_ai_paper_whose_0".equals(tag)) {
          return new ActivityAiPaperWhoseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_paper_whose is invalid. Received: " + tag);
      case  LAYOUT + 5:
        if ("layout/activity_ai_paper_zy_hw_0".equals(tag)) {
          return new ActivityAiPaperZyHwBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_paper_zy_hw is invalid. Received: " + tag);
      case  LAYOUT + 6:
        if ("layout/activity_ai_papers_0".equals(tag)) {
          return new ActivityAiPapersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_papers is invalid. Received: " + tag);
      case  LAYOUT + 7:
        if ("layout/activity_auto_test_dir_0".equals(tag)) {
          return new ActivityAutoTestDirBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_test_dir is invalid. Received: " + tag);
      case  LAYOUT + 8:
        if ("layout/activity_badge_0".equals(tag)) {
          return new ActivityBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge is invalid. Received: " + tag);
      case  LAYOUT + 9:
        if ("layout/activity_badges_0".equals(tag)) {
          return new ActivityBadgesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_badges is invalid. Received: " + tag);
      case  LAYOUT + 10:
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      case  LAYOUT + 11:
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      case  LAYOUT + 12:
        if ("layout/activity_buy_course_0".equals(tag)) {
          return new ActivityBuyCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_course is invalid. Received: " + tag);
      case  LAYOUT + 13:
        if ("layout/activity_buy_mock_vip_0".equals(tag)) {
          return new ActivityBuyMockVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_mock_vip is invalid. Received: " + tag);
      case  LAYOUT + 14:
        if ("layout/activity_buy_mock_vip_kt_0".equals(tag)) {
          return new ActivityBuyMockVipKtBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_mock_vip_kt is invalid. Received: " + tag);
      case  LAYOUT + 15:
        if ("layout/activity_buy_mock_vip_old_0".equals(tag)) {
          return new ActivityBuyMockVipOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_mock_vip_old is invalid. Received: " + tag);
      case  LAYOUT + 16:
        if ("layout/activity_buy_mock_vips_0".equals(tag)) {
          return new ActivityBuyMockVipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_mock_vips is invalid. Received: " + tag);
      case  LAYOUT + 17:
        if ("layout/activity_buy_point_vip_0".equals(tag)) {
          return new ActivityBuyPointVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_point_vip is invalid. Received: " + tag);
      case  LAYOUT + 18:
        if ("layout/activity_buy_point_vips_0".equals(tag)) {
          return new ActivityBuyPointVipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_point_vips is invalid. Received: " + tag);
      case  LAYOUT + 19:
        if ("layout/activity_buy_vip_zy_0".equals(tag)) {
          return new ActivityBuyVipZyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_vip_zy is invalid. Received: " + tag);
      // Offsets 20..23 follow the same rule: activity_buy_vips, then activity_buy_vips2, then
      // activity_buy_vips_kt and activity_buy_vips_old, since '2' sorts before '_'.
      case  LAYOUT + 20:
        if ("layout/activity_buy_vips_0".equals(tag)) {
          return new ActivityBuyVipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_vips is invalid. Received: " + tag);
      case  LAYOUT + 21:
        if ("layout/activity_buy_vips2_0".equals(tag)) {
          return new ActivityBuyVips2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_vips2 is invalid. Received: " + tag);
      case  LAYOUT + 22:
        if ("layout/activity_buy_vips_kt_0".equals(tag)) {
          return new ActivityBuyVipsKtBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_vips_kt is invalid. Received: " + tag);
      case  LAYOUT + 23:
        if ("layout/activity_buy_vips_old_0".equals(tag)) {
          return new ActivityBuyVipsOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_vips_old is invalid. Received: " + tag);
      // activity_course_video (24) precedes activity_course_video2 (25), again shorter name first.
      case  LAYOUT + 24:
        if ("layout/activity_course_video_0".equals(tag)) {
          return new ActivityCourseVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_video is invalid. Received: " + tag);
      case  LAYOUT + 25:
        if ("layout/activity_course_video2_0".equals(tag)) {
          return new ActivityCourseVideo2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_video2 is invalid. Received: " + tag);
      case  LAYOUT + 26:
        if ("layout/activity_delete_user_0".equals(tag)) {
          return new ActivityDeleteUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_user is invalid. Received: " + tag);
      case  LAYOUT + 27:
        if ("layout/activity_edit_name_0".equals(tag)) {
          return new ActivityEditNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
      case  LAYOUT + 28:
        if ("layout/activity_edit_org_0".equals(tag)) {
          return new ActivityEditOrgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_org is invalid. Received: " + tag);
      case  LAYOUT + 29:
        if ("layout/activity_edit_password_0".equals(tag)) {
          return new ActivityEditPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
      case  LAYOUT + 30:
        if ("layout/activity_edit_phone_0".equals(tag)) {
          return new ActivityEditPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_phone is invalid. Received: " + tag);
      case  LAYOUT + 31:
        if ("layout/activity_exam_locations_0".equals(tag)) {
          return new ActivityExamLocationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_locations is invalid. Received: " + tag);
      case  LAYOUT + 32:
        if ("layout/activity_exam_query_0".equals(tag)) {
          return new ActivityExamQueryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_query is invalid. Received: " + tag);
      case  LAYOUT + 33:
        if ("layout/activity_exam_query_old_0".equals(tag)) {
          return new ActivityExamQueryOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_query_old is invalid. Received: " + tag);
      case  LAYOUT + 34:
        if ("layout/activity_feed1_0".equals(tag)) {
          return new ActivityFeed1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed1 is invalid. Received: " + tag);
      case  LAYOUT + 35:
        if ("layout/activity_feed2_0".equals(tag)) {
          return new ActivityFeed2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed2 is invalid. Received: " + tag);
      case  LAYOUT + 36:
        if ("layout/activity_feed_edit_text_0".equals(tag)) {
          return new ActivityFeedEditTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_edit_text is invalid. Received: " + tag);
      case  LAYOUT + 37:
        if ("layout/activity_feed_post_0".equals(tag)) {
          return new ActivityFeedPostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_post is invalid. Received: " + tag);
      case  LAYOUT + 38:
        if ("layout/activity_head_wears_0".equals(tag)) {
          return new ActivityHeadWearsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_head_wears is invalid. Received: " + tag);
      case  LAYOUT + 39:
        if ("layout/activity_init_password_0".equals(tag)) {
          return new ActivityInitPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_password is invalid. Received: " + tag);
      case  LAYOUT + 40:
        if ("layout/activity_intensive_train_0".equals(tag)) {
          return new ActivityIntensiveTrainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intensive_train is invalid. Received: " + tag);
      case  LAYOUT + 41:
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      // activity_login (42) precedes activity_login1 (43) because a name sorts ahead of the longer
      // names it prefixes.
      case  LAYOUT + 42:
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  LAYOUT + 43:
        if ("layout/activity_login1_0".equals(tag)) {
          return new ActivityLogin1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login1 is invalid. Received: " + tag);
      case  LAYOUT + 44:
        if ("layout/activity_main2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
      case  LAYOUT + 45:
        if ("layout/activity_main3_0".equals(tag)) {
          return new ActivityMain3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main3 is invalid. Received: " + tag);
      case  LAYOUT + 46:
        if ("layout/activity_main_lite_0".equals(tag)) {
          return new ActivityMainLiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_lite is invalid. Received: " + tag);
      case  LAYOUT + 47:
        if ("layout/activity_main_zy_0".equals(tag)) {
          return new ActivityMainZyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_zy is invalid. Received: " + tag);
      case  LAYOUT + 48:
        if ("layout/activity_messages_0".equals(tag)) {
          return new ActivityMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      // Last case: LAYOUT + 49 = 50 is the highest id this mapper answers. A new layout sorting
      // after activity_mock1 would take offset 50, which is id 51.
      case  LAYOUT + 49:
        if ("layout/activity_mock1_0".equals(tag)) {
          return new ActivityMock1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mock1 is invalid. Received: " + tag);
    }
    // Reached only for an id outside 1..50. Every matched case either returns a binding or throws,
    // so none falls through to here.
    return null;
  }

}
