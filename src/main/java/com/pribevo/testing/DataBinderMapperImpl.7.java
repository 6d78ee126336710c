package com.pribevo.testing;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pribevo.testing.databinding.ItemHeadwearBindingImpl;
import com.pribevo.testing.databinding.ItemMessageBindingImpl;
import com.pribevo.testing.databinding.ItemMockBindingImpl;
import com.pribevo.testing.databinding.ItemMockCommentBindingImpl;
import com.pribevo.testing.databinding.ItemMockRankBindingImpl;
import com.pribevo.testing.databinding.ItemMyButtonBindingImpl;
import com.pribevo.testing.databinding.ItemPaperAiBindingImpl;
import com.pribevo.testing.databinding.ItemPaperTrainBindingImpl;
import com.pribevo.testing.databinding.ItemPhonemeBindingImpl;
import com.pribevo.testing.databinding.ItemPhonemesWrongBindingImpl;
import com.pribevo.testing.databinding.ItemPodiumTestBaBindingImpl;
import com.pribevo.testing.databinding.ItemPrivilegeVipBindingImpl;
import com.pribevo.testing.databinding.ItemRankMockBindingImpl;
import com.pribevo.testing.databinding.ItemRankTestBindingImpl;
import com.pribevo.testing.databinding.ItemRankTestTimeBindingImpl;
import com.pribevo.testing.databinding.ItemSectionBindingImpl;
import com.pribevo.testing.databinding.ItemSectionPptBindingImpl;
import com.pribevo.testing.databinding.ItemSocialNewsBindingImpl;
import com.pribevo.testing.databinding.ItemTabMainBindingImpl;
import com.pribevo.testing.databinding.ItemTaskAcceptBindingImpl;
import com.pribevo.testing.databinding.ItemTaskBindingImpl;
import com.pribevo.testing.databinding.ItemTestBaBindingImpl;
import com.pribevo.testing.databinding.ItemTestListHwBindingImpl;
import com.pribevo.testing.databinding.ItemTestMainHwBindingImpl;
import com.pribevo.testing.databinding.ItemTestScoreBindingImpl;
import com.pribevo.testing.databinding.ItemTestSubBindingImpl;
import com.pribevo.testing.databinding.ItemTrainTypeBindingImpl;
import com.pribevo.testing.databinding.ItemTrainTypeCardSelectBindingImpl;
import com.pribevo.testing.databinding.ItemTxtTestBindingImpl;
import com.pribevo.testing.databinding.ItemVipBoughtBindingImpl;
import com.pribevo.testing.databinding.ItemVipPlanBindingImpl;
import com.pribevo.testing.databinding.ItemVipPlanGoodBindingImpl;
import com.pribevo.testing.databinding.ItemWordSetBindingImpl;
import com.pribevo.testing.databinding.ItemWordSetFlowBindingImpl;
import com.pribevo.testing.databinding.LayoutPaperTrainBindingImpl;
import com.pribevo.testing.databinding.LayoutVipSelect1BindingImpl;
import com.pribevo.testing.databinding.LayoutVipSelectBindingImpl;
import com.pribevo.testing.databinding.PageAimDonutBindingImpl;
import com.pribevo.testing.databinding.PageAimScore2BindingImpl;
import com.pribevo.testing.databinding.PageAimScoreBindingImpl;
import com.pribevo.testing.databinding.PageBadgeGettingBindingImpl;
import com.pribevo.testing.databinding.PageBadgeWallBindingImpl;
import com.pribevo.testing.databinding.PageRankTestBindingImpl;
import com.pribevo.testing.databinding.PageTasksBindingImpl;
import com.pribevo.testing.databinding.PageTestBarInfo2BindingImpl;
import com.pribevo.testing.databinding.PageVipPrivalegeBindingImpl;
import com.pribevo.testing.databinding.PageWordSetGuideBindingImpl;
import com.pribevo.testing.databinding.PopCertsAddBindingImpl;
import com.pribevo.testing.databinding.PopFeedReadBindingImpl;
import com.pribevo.testing.databinding.PopFeedReadOldBindingImpl;

/**
 * Maps data binding's internal layout ids to their binding classes. A binding is built only when
 * the view's tag names the expected layout. Each case below ties one id to one tag string and one
 * binding class, so changing any one of the three without the others breaks the match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GROUP = 5;

  // Creates the binding for internal layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. The braces keep each case's scope separate.
    switch (internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
        // compares false and reaches the throw instead of raising a NullPointerException.
        if ("layout/item_headwear_0".equals(tag)) {
          return new ItemHeadwearBindingImpl(component, view);
        }
        // Reached when the id and the view's tag name different layouts, or when the view has no
        // tag. The message appends the received tag, which prints as "null" when the tag is
        // absent, so the log shows which layout the view actually came from.
        throw new IllegalArgumentException("The tag for item_headwear is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  203: {
        // The comparison is exact, not a prefix match. A view tagged "layout/item_mock_comment_0"
        // fails here even though its tag starts with "layout/item_mock", and it belongs to case
        // 204 instead.
        if ("layout/item_mock_0".equals(tag)) {
          return new ItemMockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mock is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_mock_comment_0".equals(tag)) {
          return new ItemMockCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mock_comment is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_mock_rank_0".equals(tag)) {
          return new ItemMockRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mock_rank is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_my_button_0".equals(tag)) {
          return new ItemMyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_button is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_paper_ai_0".equals(tag)) {
          return new ItemPaperAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paper_ai is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_paper_train_0".equals(tag)) {
          return new ItemPaperTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paper_train is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_phoneme_0".equals(tag)) {
          return new ItemPhonemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phoneme is invalid. Received: " + tag);
      }
      case  210: {
        // The tag is "layout/" plus the layout name plus "_0". For example, item_phonemes_wrong
        // gives "layout/item_phonemes_wrong_0", and the message below uses the bare layout name.
        if ("layout/item_phonemes_wrong_0".equals(tag)) {
          return new ItemPhonemesWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phonemes_wrong is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_podium_test_ba_0".equals(tag)) {
          return new ItemPodiumTestBaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podium_test_ba is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_privilege_vip_0".equals(tag)) {
          return new ItemPrivilegeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privilege_vip is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_rank_mock_0".equals(tag)) {
          return new ItemRankMockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_mock is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_rank_test_0".equals(tag)) {
          return new ItemRankTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_test is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_rank_test_time_0".equals(tag)) {
          return new ItemRankTestTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_test_time is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_section_ppt_0".equals(tag)) {
          return new ItemSectionPptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_ppt is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_social_news_0".equals(tag)) {
          return new ItemSocialNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_news is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_tab_main_0".equals(tag)) {
          return new ItemTabMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_main is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_task_accept_0".equals(tag)) {
          return new ItemTaskAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_accept is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_test_ba_0".equals(tag)) {
          return new ItemTestBaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_ba is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_test_list_hw_0".equals(tag)) {
          return new ItemTestListHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_list_hw is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_test_main_hw_0".equals(tag)) {
          return new ItemTestMainHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_main_hw is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_test_score_0".equals(tag)) {
          return new ItemTestScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_score is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_test_sub_0".equals(tag)) {
          return new ItemTestSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_sub is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_train_type_0".equals(tag)) {
          return new ItemTrainTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_type is invalid. Received: " + tag);
      }
      case  228: {
        // Multi-part names keep every underscore in the tag. For example,
        // item_train_type_card_select gives "layout/item_train_type_card_select_0", and the
        // binding class name drops the underscores.
        if ("layout/item_train_type_card_select_0".equals(tag)) {
          return new ItemTrainTypeCardSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_type_card_select is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_txt_test_0".equals(tag)) {
          return new ItemTxtTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_txt_test is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_vip_bought_0".equals(tag)) {
          return new ItemVipBoughtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_bought is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_vip_plan_0".equals(tag)) {
          return new ItemVipPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_plan is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_vip_plan_good_0".equals(tag)) {
          return new ItemVipPlanGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_plan_good is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_word_set_0".equals(tag)) {
          return new ItemWordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_set is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_word_set_flow_0".equals(tag)) {
          return new ItemWordSetFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_set_flow is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/layout_paper_train_0".equals(tag)) {
          return new LayoutPaperTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paper_train is invalid. Received: " + tag);
      }
      case  236: {
        // layout_vip_select and layout_vip_select_1 (case 237) are separate layouts with separate
        // tags and binding classes. Neither tag matches the other's view.
        if ("layout/layout_vip_select_0".equals(tag)) {
          return new LayoutVipSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_select is invalid. Received: " + tag);
      }
      case  237: {
        // The "_1" belongs to the layout name and the "_0" is the suffix added to every tag, so
        // both appear here: "layout/layout_vip_select_1_0".
        if ("layout/layout_vip_select_1_0".equals(tag)) {
          return new LayoutVipSelect1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_select_1 is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/page_aim_donut_0".equals(tag)) {
          return new PageAimDonutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_aim_donut is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/page_aim_score_0".equals(tag)) {
          return new PageAimScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_aim_score is invalid. Received: " + tag);
      }
      case  240: {
        // As in case 237, the "_2" is part of the layout name, so this tag ends "_2_0" and must
        // not be confused with page_aim_score in case 239.
        if ("layout/page_aim_score_2_0".equals(tag)) {
          return new PageAimScore2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_aim_score_2 is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/page_badge_getting_0".equals(tag)) {
          return new PageBadgeGettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_badge_getting is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/page_badge_wall_0".equals(tag)) {
          return new PageBadgeWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_badge_wall is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/page_rank_test_0".equals(tag)) {
          return new PageRankTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_rank_test is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/page_tasks_0".equals(tag)) {
          return new PageTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_tasks is invalid. Received: " + tag);
      }
      case  245: {
        // The "2" is joined to "info" in this layout name with no underscore, so the tag is
        // "layout/page_test_bar_info2_0", not "..._info_2_0".
        if ("layout/page_test_bar_info2_0".equals(tag)) {
          return new PageTestBarInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_test_bar_info2 is invalid. Received: " + tag);
      }
      case  246: {
        // The tag and class use the spelling "privalege" as written. The view's tag must match
        // that exact spelling or the throw below is taken.
        if ("layout/page_vip_privalege_0".equals(tag)) {
          return new PageVipPrivalegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_vip_privalege is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/page_word_set_guide_0".equals(tag)) {
          return new PageWordSetGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_word_set_guide is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/pop_certs_add_0".equals(tag)) {
          return new PopCertsAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_certs_add is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/pop_feed_read_0".equals(tag)) {
          return new PopFeedReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_feed_read is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/pop_feed_read_old_0".equals(tag)) {
          return new PopFeedReadOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_feed_read_old is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 match no case and return null instead of throwing. Callers must check
    // for null, because an unknown id is not reported as an error the way a mismatched tag is.
    return null;
  }
}
