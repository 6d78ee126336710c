package com.pribevo.testing;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pribevo.testing.databinding.DialogInviteProgressBindingImpl;
import com.pribevo.testing.databinding.DialogLoadingBindingImpl;
import com.pribevo.testing.databinding.DialogMockBindingImpl;
import com.pribevo.testing.databinding.DialogMockGiftBindingImpl;
import com.pribevo.testing.databinding.DialogMockReportBindingImpl;
import com.pribevo.testing.databinding.DialogPerUsageBindingImpl;
import com.pribevo.testing.databinding.DialogPermissionBindingImpl;
import com.pribevo.testing.databinding.DialogPolicyRefreshBindingImpl;
import com.pribevo.testing.databinding.DialogRecordTestBaBindingImpl;
import com.pribevo.testing.databinding.DialogReportWordBindingImpl;
import com.pribevo.testing.databinding.DialogSheetVideoBindingImpl;
import com.pribevo.testing.databinding.DialogTestBaRewardBindingImpl;
import com.pribevo.testing.databinding.DialogTestFirstBindingImpl;
import com.pribevo.testing.databinding.DialogTestListBindingImpl;
import com.pribevo.testing.databinding.DialogTestShareBindingImpl;
import com.pribevo.testing.databinding.DialogTestToMockBindingImpl;
import com.pribevo.testing.databinding.DialogTrainFeedbackBindingImpl;
import com.pribevo.testing.databinding.DialogUploadingBindingImpl;
import com.pribevo.testing.databinding.DialogVip99ByeBindingImpl;
import com.pribevo.testing.databinding.DialogVipBindingImpl;
import com.pribevo.testing.databinding.DialogVipRetainBindingImpl;
import com.pribevo.testing.databinding.DialogVipTrainBindingImpl;
import com.pribevo.testing.databinding.DialogVoiceCompareBindingImpl;
import com.pribevo.testing.databinding.DialogWordSetGuideBindingImpl;
import com.pribevo.testing.databinding.DialogWordWrongBindingImpl;
import com.pribevo.testing.databinding.DialogWxGroupBindingImpl;
import com.pribevo.testing.databinding.FragmentAiPaper1BindingImpl;
import com.pribevo.testing.databinding.FragmentAiPaperBindingImpl;
import com.pribevo.testing.databinding.FragmentAiPapersBindingImpl;
import com.pribevo.testing.databinding.FragmentArticleListBindingImpl;
import com.pribevo.testing.databinding.FragmentCourseBindingImpl;
import com.pribevo.testing.databinding.FragmentCourseInfoBindingImpl;
import com.pribevo.testing.databinding.FragmentCourseInviteBindingImpl;
import com.pribevo.testing.databinding.FragmentMockIntroBindingImpl;
import com.pribevo.testing.databinding.FragmentMockListBindingImpl;
import com.pribevo.testing.databinding.FragmentMockPaperStateBindingImpl;
import com.pribevo.testing.databinding.FragmentMockPaperWordBindingImpl;
import com.pribevo.testing.databinding.FragmentMockPaperWordOldBindingImpl;
import com.pribevo.testing.databinding.FragmentMockPapersBindingImpl;
import com.pribevo.testing.databinding.FragmentMyBindingImpl;
import com.pribevo.testing.databinding.FragmentMyLastBindingImpl;
import com.pribevo.testing.databinding.FragmentMyZyBindingImpl;
import com.pribevo.testing.databinding.FragmentMyZyHwBindingImpl;
import com.pribevo.testing.databinding.FragmentPhoneme1BindingImpl;
import com.pribevo.testing.databinding.FragmentPhonemeBindingImpl;
import com.pribevo.testing.databinding.FragmentPhonemesBindingImpl;
import com.pribevo.testing.databinding.FragmentRankTestBindingImpl;
import com.pribevo.testing.databinding.FragmentRankTestTimeBindingImpl;
import com.pribevo.testing.databinding.FragmentSocialBindingImpl;
import com.pribevo.testing.databinding.FragmentSocialHotBindingImpl;

/**
 * Maps layout tags to generated binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_OFFSET = 3;

  // Builds the binding for internal layout ids 101 to 150 after checking the view's layout tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 101 through 150 have a case here, one for each of the 50 layouts. Any other id
    // matches no case and ends at the null return after the switch. Every case either returns a
    // binding or throws, so no case can fall through into the next one. A caller therefore sees
    // exactly one of three results: a new binding, an IllegalArgumentException, or null for an id
    // outside this range.
    switch (internalId) {
      case 101: {
        // equals is called on the string literal rather than on tag, so a null tag does not cause
        // a NullPointerException. It simply fails the match and reaches the throw below, whose
        // message then ends in "Received: null". The match is exact. A tag that names the right
        // layout but lacks the "layout/" prefix or has a suffix other than "_0" is rejected the
        // same way.
        if ("layout/dialog_invite_progress_0".equals(tag)) {
          return new DialogInviteProgressBindingImpl(component, view);
        }
        // A tag that does not match means the view came from a different layout than the id
        // claims. Throwing here stops a binding class from being built on a view tree it was not
        // made for. The message names the layout without its prefix and suffix, so the failing
        // case can be found by searching for that name.
        throw new IllegalArgumentException("The tag for dialog_invite_progress is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_mock_0".equals(tag)) {
          return new DialogMockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mock is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_mock_gift_0".equals(tag)) {
          return new DialogMockGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mock_gift is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_mock_report_0".equals(tag)) {
          return new DialogMockReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mock_report is invalid. Received: " + tag);
      }
      // From here on, the ids rise in the byte order of the layout names. Within the dialog group,
      // each name sorts after the one before it, and the next case after this group continues at
      // 127.
      case 106: {
        if ("layout/dialog_per_usage_0".equals(tag)) {
          return new DialogPerUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_per_usage is invalid. Received: " + tag);
      }
      // dialog_per_usage gets 106 and dialog_permission gets 107 because '_' sorts before 'm'. The
      // ordering is by character codes, not by word boundaries.
      case 107: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_policy_refresh_0".equals(tag)) {
          return new DialogPolicyRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy_refresh is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_record_test_ba_0".equals(tag)) {
          return new DialogRecordTestBaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_test_ba is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_report_word_0".equals(tag)) {
          return new DialogReportWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_word is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_sheet_video_0".equals(tag)) {
          return new DialogSheetVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_video is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_test_ba_reward_0".equals(tag)) {
          return new DialogTestBaRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_ba_reward is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_test_first_0".equals(tag)) {
          return new DialogTestFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_first is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_test_list_0".equals(tag)) {
          return new DialogTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_list is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_test_share_0".equals(tag)) {
          return new DialogTestShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_share is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_test_to_mock_0".equals(tag)) {
          return new DialogTestToMockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_to_mock is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_train_feedback_0".equals(tag)) {
          return new DialogTrainFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_train_feedback is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_uploading_0".equals(tag)) {
          return new DialogUploadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_uploading is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_vip_0".equals(tag)) {
          return new DialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      // dialog_vip gets 119, dialog_vip99_bye gets 120 and dialog_vip_retain gets 121, because '9'
      // sorts before '_'. Inserting a layout by name anywhere in this sequence would mean
      // renumbering every case after it to keep the order.
      case 120: {
        if ("layout/dialog_vip99_bye_0".equals(tag)) {
          return new DialogVip99ByeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip99_bye is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_vip_retain_0".equals(tag)) {
          return new DialogVipRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_retain is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_vip_train_0".equals(tag)) {
          return new DialogVipTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_train is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_voice_compare_0".equals(tag)) {
          return new DialogVoiceCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_compare is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_word_set_guide_0".equals(tag)) {
          return new DialogWordSetGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_word_set_guide is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_word_wrong_0".equals(tag)) {
          return new DialogWordWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_word_wrong is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_wx_group_0".equals(tag)) {
          return new DialogWxGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_group is invalid. Received: " + tag);
      }
      // The fragment layouts continue straight from the last dialog id (126) with no gap, in the
      // same byte order.
      case 127: {
        if ("layout/fragment_ai_paper_0".equals(tag)) {
          return new FragmentAiPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_paper is invalid. Received: " + tag);
      }
      // fragment_ai_paper1 (128) sits between fragment_ai_paper (127) and fragment_ai_papers (129)
      // because '1' sorts before 's'. Each of these three names differs from its neighbour by one
      // trailing character, so the tag strings must stay exact for the right class to be chosen.
      case 128: {
        if ("layout/fragment_ai_paper1_0".equals(tag)) {
          return new FragmentAiPaper1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_paper1 is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_ai_papers_0".equals(tag)) {
          return new FragmentAiPapersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_papers is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_article_list_0".equals(tag)) {
          return new FragmentArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_list is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_course_info_0".equals(tag)) {
          return new FragmentCourseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_info is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_course_invite_0".equals(tag)) {
          return new FragmentCourseInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_invite is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_mock_intro_0".equals(tag)) {
          return new FragmentMockIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mock_intro is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_mock_list_0".equals(tag)) {
          return new FragmentMockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mock_list is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_mock_paper_state_0".equals(tag)) {
          return new FragmentMockPaperStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mock_paper_state is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_mock_paper_word_0".equals(tag)) {
          return new FragmentMockPaperWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mock_paper_word is invalid. Received: " + tag);
      }
      // fragment_mock_paper_word_old (138) comes before fragment_mock_papers (139): after the
      // shared "fragment_mock_paper", '_' sorts before 's'.
      case 138: {
        if ("layout/fragment_mock_paper_word_old_0".equals(tag)) {
          return new FragmentMockPaperWordOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mock_paper_word_old is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_mock_papers_0".equals(tag)) {
          return new FragmentMockPapersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mock_papers is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_my_last_0".equals(tag)) {
          return new FragmentMyLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_last is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_my_zy_0".equals(tag)) {
          return new FragmentMyZyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_zy is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_my_zy_hw_0".equals(tag)) {
          return new FragmentMyZyHwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_zy_hw is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_phoneme_0".equals(tag)) {
          return new FragmentPhonemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phoneme is invalid. Received: " + tag);
      }
      // fragment_phoneme (144), fragment_phoneme1 (145) and fragment_phonemes (146) follow the
      // same rule as the ai_paper group: the bare name first, then '1', then 's'.
      case 145: {
        if ("layout/fragment_phoneme1_0".equals(tag)) {
          return new FragmentPhoneme1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phoneme1 is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_phonemes_0".equals(tag)) {
          return new FragmentPhonemesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phonemes is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_rank_test_0".equals(tag)) {
          return new FragmentRankTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_test is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_rank_test_time_0".equals(tag)) {
          return new FragmentRankTestTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_test_time is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      // fragment_social_hot gets 150, the highest id in this switch. A layout added after it in
      // name order would need a new case with id 151, beyond the range this method covers now.
      case 150: {
        if ("layout/fragment_social_hot_0".equals(tag)) {
          return new FragmentSocialHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_hot is invalid. Received: " + tag);
      }
    }
    // This line is reached only when the id has no case. A known id with a wrong or null tag never
    // gets here, because its case always throws first.
    return null;
  }
}
