package com.pribevo.testing;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pribevo.testing.databinding.FragmentSocialInfoBindingImpl;
import com.pribevo.testing.databinding.FragmentSocialSquareBindingImpl;
import com.pribevo.testing.databinding.FragmentSpecialWordBindingImpl;
import com.pribevo.testing.databinding.FragmentStudyBindingImpl;
import com.pribevo.testing.databinding.FragmentTest2BindingImpl;
import com.pribevo.testing.databinding.FragmentTest3BindingImpl;
import com.pribevo.testing.databinding.FragmentTest3LargeBindingImpl;
import com.pribevo.testing.databinding.FragmentTestAi2BindingImpl;
import com.pribevo.testing.databinding.FragmentTestAiBindingImpl;
import com.pribevo.testing.databinding.FragmentTestAiOldBindingImpl;
import com.pribevo.testing.databinding.FragmentTestAimBindingImpl;
import com.pribevo.testing.databinding.FragmentTestBarBindingImpl;
import com.pribevo.testing.databinding.FragmentTestBindingImpl;
import com.pribevo.testing.databinding.FragmentTestZyBindingImpl;
import com.pribevo.testing.databinding.FragmentTestZyHwBindingImpl;
import com.pribevo.testing.databinding.FragmentTrainBindingImpl;
import com.pribevo.testing.databinding.FragmentTrainCenterBindingImpl;
import com.pribevo.testing.databinding.FragmentTrainPapersBindingImpl;
import com.pribevo.testing.databinding.FragmentVideoCatalogBindingImpl;
import com.pribevo.testing.databinding.FragmentWordCollectBindingImpl;
import com.pribevo.testing.databinding.FragmentWordWrongBindingImpl;
import com.pribevo.testing.databinding.HeadTrainListBindingImpl;
import com.pribevo.testing.databinding.IncludeMockSubScoreBindingImpl;
import com.pribevo.testing.databinding.IncludeOrderItemBindingImpl;
import com.pribevo.testing.databinding.IncludeScoreTrainBindingImpl;
import com.pribevo.testing.databinding.IncludeSwitch1BindingImpl;
import com.pribevo.testing.databinding.ItemAdIconTxtBindingImpl;
import com.pribevo.testing.databinding.ItemArticleTopicBindingImpl;
import com.pribevo.testing.databinding.ItemAutoTestingBindingImpl;
import com.pribevo.testing.databinding.ItemBadgeBindingImpl;
import com.pribevo.testing.databinding.ItemBadgeGettingBindingImpl;
import com.pribevo.testing.databinding.ItemBuyPointVipBindingImpl;
import com.pribevo.testing.databinding.ItemCardHomeZyBindingImpl;
import com.pribevo.testing.databinding.ItemCardMyZyBindingImpl;
import com.pribevo.testing.databinding.ItemCardPlanVipBindingImpl;
import com.pribevo.testing.databinding.ItemCardVipPrivilegeBindingImpl;
import com.pribevo.testing.databinding.ItemCertPthBindingImpl;
import com.pribevo.testing.databinding.ItemChapterBindingImpl;
import com.pribevo.testing.databinding.ItemCommentFeedBindingImpl;
import com.pribevo.testing.databinding.ItemCommentVipBindingImpl;
import com.pribevo.testing.databinding.ItemContentCacheBindingImpl;
import com.pribevo.testing.databinding.ItemContentCourseBindingImpl;
import com.pribevo.testing.databinding.ItemCourseBigBindingImpl;
import com.pribevo.testing.databinding.ItemCourseBindingImpl;
import com.pribevo.testing.databinding.ItemExamLocationBindingImpl;
import com.pribevo.testing.databinding.ItemExplainPapersBindingImpl;
import com.pribevo.testing.databinding.ItemFeed1BindingImpl;
import com.pribevo.testing.databinding.ItemFeedProfileBindingImpl;
import com.pribevo.testing.databinding.ItemGoodsBindingImpl;
import com.pribevo.testing.databinding.ItemGoodsVipBindingImpl;

/**
 * Turns a layout id and the root view's tag into the matching binding class. Each id must pair
 * with exactly one tag string and one constructor. A view whose tag does not match the id is
 * rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int layoutGroup4 = 4;

  // Creates the binding for layout ids 151 to 200, checking the view's tag first.
  private final ViewDataBinding createBindingForLayout3(DataBindingComponent bindingComponent, View v, int layoutId, Object tag) {
    // Only ids 151 to 200 have cases here. Any other id falls past the switch to the null return.
    switch(layoutId) {
      // The tag is compared as the exact string "layout/<layout name>_0", including the "layout/"
      // prefix and the "_0" suffix. The literal is on the left of equals, so a null tag just
      // compares false. That case then throws with "Received: null" instead of a
      // NullPointerException.
      case 151: {
        if ("layout/fragment_social_info_0".equals(tag)) {
          return new FragmentSocialInfoBindingImpl(bindingComponent, v);
        }
        // A wrong tag inside a known id throws rather than returning null. Callers can then tell
        // "id not handled here" (null) apart from "id handled, but the view came from a different
        // layout" (exception). Returning null here would hide that mismatch.
        throw new IllegalArgumentException("The tag for fragment_social_info is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_social_square_0".equals(tag)) {
          return new FragmentSocialSquareBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_social_square is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_special_word_0".equals(tag)) {
          return new FragmentSpecialWordBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_special_word is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      // The ids follow the layout names in character order, where a digit sorts before an
      // underscore. So fragment_test2 (156) and fragment_test3 (157) come before fragment_test_ai
      // (159), because '2' is below '_'. A new layout name has to keep this order, or later ids
      // must shift.
      case 156: {
        if ("layout/fragment_test2_0".equals(tag)) {
          return new FragmentTest2BindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test2 is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_test3_0".equals(tag)) {
          return new FragmentTest3BindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test3 is invalid. Received: " + tag);
      }
      // The match is whole-string, never by prefix. So id 157 with tag
      // "layout/fragment_test3_large_0" throws, even though the tag starts like fragment_test3's.
      // Only id 158 accepts it.
      case 158: {
        if ("layout/fragment_test3_large_0".equals(tag)) {
          return new FragmentTest3LargeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test3_large is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_test_ai_0".equals(tag)) {
          return new FragmentTestAiBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test_ai is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_test_ai2_0".equals(tag)) {
          return new FragmentTestAi2BindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test_ai2 is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_test_ai_old_0".equals(tag)) {
          return new FragmentTestAiOldBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test_ai_old is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_test_aim_0".equals(tag)) {
          return new FragmentTestAimBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test_aim is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_test_bar_0".equals(tag)) {
          return new FragmentTestBarBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test_bar is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_test_zy_0".equals(tag)) {
          return new FragmentTestZyBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test_zy is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_test_zy_hw_0".equals(tag)) {
          return new FragmentTestZyHwBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_test_zy_hw is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_train_0".equals(tag)) {
          return new FragmentTrainBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_train_center_0".equals(tag)) {
          return new FragmentTrainCenterBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_train_center is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_train_papers_0".equals(tag)) {
          return new FragmentTrainPapersBindingImpl(bindingComponent, v);
        }
        // Names with the head_ prefix sort after fragment_ and before include_ and item_. That is
        // why this single layout sits between the fragment block (151 to 171) and the include
        // block (173 to 176).
        throw new IllegalArgumentException("The tag for fragment_train_papers is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_video_catalog_0".equals(tag)) {
          return new FragmentVideoCatalogBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_video_catalog is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_word_collect_0".equals(tag)) {
          return new FragmentWordCollectBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_word_collect is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_word_wrong_0".equals(tag)) {
          return new FragmentWordWrongBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for fragment_word_wrong is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/head_train_list_0".equals(tag)) {
          return new HeadTrainListBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for head_train_list is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/include_mock_sub_score_0".equals(tag)) {
          return new IncludeMockSubScoreBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for include_mock_sub_score is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/include_order_item_0".equals(tag)) {
          return new IncludeOrderItemBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for include_order_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/include_score_train_0".equals(tag)) {
          return new IncludeScoreTrainBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for include_score_train is invalid. Received: " + tag);
      }
      // The tag keeps the layout file name as written, underscore before the digit included. The
      // class name drops that underscore (IncludeSwitch1BindingImpl). When adding a case, copy the
      // tag from the layout name, not from the class name.
      case 176: {
        if ("layout/include_switch_1_0".equals(tag)) {
          return new IncludeSwitch1BindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for include_switch_1 is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_ad_icon_txt_0".equals(tag)) {
          return new ItemAdIconTxtBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_ad_icon_txt is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_article_topic_0".equals(tag)) {
          return new ItemArticleTopicBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_article_topic is invalid. Received: " + tag);
      }
      // Each case builds a new binding object on every call. Nothing is cached here, so two calls
      // with the same view and id return two separate bindings.
      case 179: {
        if ("layout/item_auto_testing_0".equals(tag)) {
          return new ItemAutoTestingBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_auto_testing is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_badge_0".equals(tag)) {
          return new ItemBadgeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_badge is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_badge_getting_0".equals(tag)) {
          return new ItemBadgeGettingBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_badge_getting is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_buy_point_vip_0".equals(tag)) {
          return new ItemBuyPointVipBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_buy_point_vip is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_card_home_zy_0".equals(tag)) {
          return new ItemCardHomeZyBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_card_home_zy is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_card_my_zy_0".equals(tag)) {
          return new ItemCardMyZyBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_card_my_zy is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_card_plan_vip_0".equals(tag)) {
          return new ItemCardPlanVipBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_card_plan_vip is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_card_vip_privilege_0".equals(tag)) {
          return new ItemCardVipPrivilegeBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_card_vip_privilege is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_cert_pth_0".equals(tag)) {
          return new ItemCertPthBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_cert_pth is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_comment_feed_0".equals(tag)) {
          return new ItemCommentFeedBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_comment_feed is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_comment_vip_0".equals(tag)) {
          return new ItemCommentVipBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_comment_vip is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_content_cache_0".equals(tag)) {
          return new ItemContentCacheBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_content_cache is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_content_course_0".equals(tag)) {
          return new ItemContentCourseBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_content_course is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_course_big_0".equals(tag)) {
          return new ItemCourseBigBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_course_big is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_exam_location_0".equals(tag)) {
          return new ItemExamLocationBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_exam_location is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_explain_papers_0".equals(tag)) {
          return new ItemExplainPapersBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_explain_papers is invalid. Received: " + tag);
      }
      // item_feed1 (197) comes before item_feed_profile (198) for the same digit-before-underscore
      // reason. Its tag is "layout/item_feed1_0", with no underscore before the 1.
      case 197: {
        if ("layout/item_feed1_0".equals(tag)) {
          return new ItemFeed1BindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_feed1 is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_feed_profile_0".equals(tag)) {
          return new ItemFeedProfileBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_feed_profile is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_goods_0".equals(tag)) {
          return new ItemGoodsBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      // Id 200 is the last one this method handles. Id 201 reaches the null return below, as does
      // any id under 151.
      case 200: {
        if ("layout/item_goods_vip_0".equals(tag)) {
          return new ItemGoodsVipBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_goods_vip is invalid. Received: " + tag);
      }
    }
    // Null means the id had no case in this switch. It never signals a tag problem, since every
    // known id either returns a binding or throws.
    return null;
  }

}
