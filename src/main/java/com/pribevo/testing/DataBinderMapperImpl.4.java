package com.pribevo.testing;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pribevo.testing.databinding.ActivityMockAimBindingImpl;
import com.pribevo.testing.databinding.ActivityMockPaperBindingImpl;
import com.pribevo.testing.databinding.ActivityMockPreviewBindingImpl;
import com.pribevo.testing.databinding.ActivityMockRankPaperBindingImpl;
import com.pribevo.testing.databinding.ActivityMockTestBindingImpl;
import com.pribevo.testing.databinding.ActivityMyCourseBindingImpl;
import com.pribevo.testing.databinding.ActivityOne2oneBindingImpl;
import com.pribevo.testing.databinding.ActivityPapersBindingImpl;
import com.pribevo.testing.databinding.ActivityPointTaskBindingImpl;
import com.pribevo.testing.databinding.ActivityPolicyLocalBindingImpl;
import com.pribevo.testing.databinding.ActivityPractiseBindingImpl;
import com.pribevo.testing.databinding.ActivityPreviewAiBindingImpl;
import com.pribevo.testing.databinding.ActivityPrivacyPolicyBindingImpl;
import com.pribevo.testing.databinding.ActivityPthPaperBindingImpl;
import com.pribevo.testing.databinding.ActivityPthRecommendBindingImpl;
import com.pribevo.testing.databinding.ActivityRanksBindingImpl;
import com.pribevo.testing.databinding.ActivityRegisterPolicyBindingImpl;
import com.pribevo.testing.databinding.ActivitySelectOrgBindingImpl;
import com.pribevo.testing.databinding.ActivitySettingBindingImpl;
import com.pribevo.testing.databinding.ActivityTestAiBindingImpl;
import com.pribevo.testing.databinding.ActivityTestAimBindingImpl;
import com.pribevo.testing.databinding.ActivityTestBaPodiumBindingImpl;
import com.pribevo.testing.databinding.ActivityTestChartBindingImpl;
import com.pribevo.testing.databinding.ActivityTestListHwBindingImpl;
import com.pribevo.testing.databinding.ActivityTestPapersZyBindingImpl;
import com.pribevo.testing.databinding.ActivityTestReportBindingImpl;
import com.pribevo.testing.databinding.ActivityTestReportZyBindingImpl;
import com.pribevo.testing.databinding.ActivityTopic1BindingImpl;
import com.pribevo.testing.databinding.ActivityTopicOldBindingImpl;
import com.pribevo.testing.databinding.ActivityTopicPickBindingImpl;
import com.pribevo.testing.databinding.ActivityTrainBindingImpl;
import com.pribevo.testing.databinding.ActivityTrainPaperBindingImpl;
import com.pribevo.testing.databinding.ActivityTrainPapersBindingImpl;
import com.pribevo.testing.databinding.ActivityVipPrivilegeKtBindingImpl;
import com.pribevo.testing.databinding.ActivityWebViewBindingImpl;
import com.pribevo.testing.databinding.ActivityWelcomeBindingImpl;
import com.pribevo.testing.databinding.ActivityWelcomeVideoBindingImpl;
import com.pribevo.testing.databinding.ActivityWordSetBindingImpl;
import com.pribevo.testing.databinding.ActivityWrongSetBindingImpl;
import com.pribevo.testing.databinding.ActivityXsAutoTestBindingImpl;
import com.pribevo.testing.databinding.ActivityXsTestBindingImpl;
import com.pribevo.testing.databinding.AuSeekBarBindingImpl;
import com.pribevo.testing.databinding.BannerAdSuspendBindingImpl;
import com.pribevo.testing.databinding.BannerSuspendTrainingBindingImpl;
import com.pribevo.testing.databinding.ChartBarPhonemeBindingImpl;
import com.pribevo.testing.databinding.ChartTestBindingImpl;
import com.pribevo.testing.databinding.ChartTestHorizontalBindingImpl;
import com.pribevo.testing.databinding.DialogBadgeBindingImpl;
import com.pribevo.testing.databinding.DialogCommentTestBindingImpl;
import com.pribevo.testing.databinding.DialogDeleteWordBindingImpl;

/**
 * Maps an internal layout id and the root view's tag to the generated binding class for that
 * layout. Each id handled here pairs one layout name, one expected tag string and one BindingImpl
 * type. If one of the three changes without the others, that layout's binding fails with an
 * exception instead of being created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int bindingVersion = 2;

  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in a return or a throw, so control never falls through into the next case. A
    // new case must keep that shape, or it would run on into the case below it and could build the
    // wrong binding.
    switch(layoutId) {
        // Ids in this switch run from 51 to 100 with no gaps. The cases follow the alphabetical
        // order of the layout names, from activity_mock_aim to dialog_delete_word. Each id must
        // keep its own tag and class together when cases are moved or edited.
        case  51: {
          // The string literal is the receiver of equals, so a null tag compares false instead of
          // raising NullPointerException. It then reaches the throw below, whose message reads
          // "Received: null". The match is exact and case-sensitive, and the "layout/" prefix and
          // "_0" suffix must both be present.
          if ("layout/activity_mock_aim_0".equals(tag)) {
            return new ActivityMockAimBindingImpl(component, view);
          }
          // A known id with a wrong tag is a hard error, not treated like an unknown id. The
          // message names the layout without the "layout/" prefix and "_0" suffix, while the check
          // uses the full tag. For example, id 51 with tag "layout/activity_mock_paper_0" throws
          // and names activity_mock_aim as the layout whose tag is invalid.
          throw new IllegalArgumentException("The tag for activity_mock_aim is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_mock_paper_0".equals(tag)) {
            return new ActivityMockPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_paper is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_mock_preview_0".equals(tag)) {
            return new ActivityMockPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_preview is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_mock_rank_paper_0".equals(tag)) {
            return new ActivityMockRankPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_rank_paper is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_mock_test_0".equals(tag)) {
            return new ActivityMockTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_test is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_my_course_0".equals(tag)) {
            return new ActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
        }
        case  57: {
          // The tag uses the layout name exactly as written, activity_one2one, even though the
          // class name capitalizes it as One2one. Copying the class-style casing into the literal
          // would make every inflation of this layout throw.
          if ("layout/activity_one2one_0".equals(tag)) {
            return new ActivityOne2oneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one2one is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_papers_0".equals(tag)) {
            return new ActivityPapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_papers is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_point_task_0".equals(tag)) {
            return new ActivityPointTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_task is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_policy_local_0".equals(tag)) {
            return new ActivityPolicyLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_local is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_practise_0".equals(tag)) {
            return new ActivityPractiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practise is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_preview_ai_0".equals(tag)) {
            return new ActivityPreviewAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_ai is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_pth_paper_0".equals(tag)) {
            return new ActivityPthPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pth_paper is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_pth_recommend_0".equals(tag)) {
            return new ActivityPthRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pth_recommend is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_ranks_0".equals(tag)) {
            return new ActivityRanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranks is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_register_policy_0".equals(tag)) {
            return new ActivityRegisterPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_policy is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_select_org_0".equals(tag)) {
            return new ActivitySelectOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_org is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_test_ai_0".equals(tag)) {
            return new ActivityTestAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_ai is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_test_aim_0".equals(tag)) {
            return new ActivityTestAimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_aim is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_test_ba_podium_0".equals(tag)) {
            return new ActivityTestBaPodiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_ba_podium is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_test_chart_0".equals(tag)) {
            return new ActivityTestChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_chart is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_test_list_hw_0".equals(tag)) {
            return new ActivityTestListHwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_list_hw is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_test_papers_zy_0".equals(tag)) {
            return new ActivityTestPapersZyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_papers_zy is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_test_report_0".equals(tag)) {
            return new ActivityTestReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_report is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_test_report_zy_0".equals(tag)) {
            return new ActivityTestReportZyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_report_zy is invalid. Received: " + tag);
        }
        case  78: {
          // The digit belongs to the layout name, so the full tag is "layout/activity_topic_1_0".
          // That is the layout name activity_topic_1 followed by the same "_0" suffix every tag
          // here carries, so the two underscores must not be merged.
          if ("layout/activity_topic_1_0".equals(tag)) {
            return new ActivityTopic1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_1 is invalid. Received: " + tag);
        }
        case  79: {
          // This layout and activity_topic_1 at id 78 each have their own id, tag and class, and
          // are never matched to each other. A view inflated from one layout and looked up under
          // the other id throws.
          if ("layout/activity_topic_old_0".equals(tag)) {
            return new ActivityTopicOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_old is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_topic_pick_0".equals(tag)) {
            return new ActivityTopicPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_pick is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_train_0".equals(tag)) {
            return new ActivityTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_train_paper_0".equals(tag)) {
            return new ActivityTrainPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_paper is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_train_papers_0".equals(tag)) {
            return new ActivityTrainPapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_papers is invalid. Received: " + tag);
        }
        case  84: {
          // The tag keeps the trailing "_kt" from the layout name activity_vip_privilege_kt. The
          // class name carries it as Kt, and dropping it from either side breaks the match.
          if ("layout/activity_vip_privilege_kt_0".equals(tag)) {
            return new ActivityVipPrivilegeKtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_privilege_kt is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_welcome_video_0".equals(tag)) {
            return new ActivityWelcomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_video is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_word_set_0".equals(tag)) {
            return new ActivityWordSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_set is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_wrong_set_0".equals(tag)) {
            return new ActivityWrongSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_set is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_xs_auto_test_0".equals(tag)) {
            return new ActivityXsAutoTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xs_auto_test is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_xs_test_0".equals(tag)) {
            return new ActivityXsTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xs_test is invalid. Received: " + tag);
        }
        case  92: {
          // From id 92 on, the layout names no longer start with activity_. They still go through
          // the same exact tag check and exception as the activity layouts above.
          if ("layout/au_seek_bar_0".equals(tag)) {
            return new AuSeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for au_seek_bar is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/banner_ad_suspend_0".equals(tag)) {
            return new BannerAdSuspendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_suspend is invalid. Received: " + tag);
        }
        case  94: {
          // The banner layouts are banner_ad_suspend at id 93 and banner_suspend_training at id
          // 94. Their word order differs, so each tag literal must be copied exactly rather than
          // built from a common pattern.
          if ("layout/banner_suspend_training_0".equals(tag)) {
            return new BannerSuspendTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_suspend_training is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/chart_bar_phoneme_0".equals(tag)) {
            return new ChartBarPhonemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_bar_phoneme is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/chart_test_0".equals(tag)) {
            return new ChartTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_test is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/chart_test_horizontal_0".equals(tag)) {
            return new ChartTestHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_test_horizontal is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/dialog_badge_0".equals(tag)) {
            return new DialogBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_badge is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/dialog_comment_test_0".equals(tag)) {
            return new DialogCommentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_test is invalid. Received: " + tag);
        }
        case  100: {
          // Id 100 is the top of this method's range. An id of 101 or above matches no case here
          // and ends in the null return below.
          if ("layout/dialog_delete_word_0".equals(tag)) {
            return new DialogDeleteWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_word is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 100, since every id inside that range either returns a
    // binding or throws. A null result means the id is not one of these. That is distinct from the
    // IllegalArgumentException for a known id whose tag does not match.
    return null;
  }

}
