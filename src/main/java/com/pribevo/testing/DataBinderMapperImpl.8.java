package com.pribevo.testing;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pribevo.testing.databinding.PopGuideDragBindingImpl;
import com.pribevo.testing.databinding.PopGuideWordClickBindingImpl;
import com.pribevo.testing.databinding.PopGuideWordSetSwitchBindingImpl;
import com.pribevo.testing.databinding.PopInviteCourseBindingImpl;
import com.pribevo.testing.databinding.PopPayBindingImpl;
import com.pribevo.testing.databinding.PopPayZyBindingImpl;
import com.pribevo.testing.databinding.PopPhonemeExplainBindingImpl;
import com.pribevo.testing.databinding.PopTrainSettingBindingImpl;
import com.pribevo.testing.databinding.PopVideoCourseBindingImpl;
import com.pribevo.testing.databinding.PopWrongWordBindingImpl;
import com.pribevo.testing.databinding.PopWrongWordsBindingImpl;
import com.pribevo.testing.databinding.SheetExplainPapersBindingImpl;
import com.pribevo.testing.databinding.SheetTestListBindingImpl;
import com.pribevo.testing.databinding.SheetVideoCacheBindingImpl;
import com.pribevo.testing.databinding.TabVipPrivilegeBindingImpl;
import com.pribevo.testing.databinding.TextSelectBindingImpl;
import com.pribevo.testing.databinding.ViewBarAuBindingImpl;
import com.pribevo.testing.databinding.ViewBubbleAuTextBindingImpl;
import com.pribevo.testing.databinding.ViewBubbleRecordBindingImpl;
import com.pribevo.testing.databinding.ViewCbPhonemeBindingImpl;
import com.pribevo.testing.databinding.ViewFeedAuBindingImpl;
import com.pribevo.testing.databinding.ViewHelpingBindingImpl;
import com.pribevo.testing.databinding.ViewIndicatorBubbleUpBindingImpl;
import com.pribevo.testing.databinding.ViewInvitingBindingImpl;
import com.pribevo.testing.databinding.ViewNumberSetBindingImpl;
import com.pribevo.testing.databinding.ViewPayMeans2BindingImpl;
import com.pribevo.testing.databinding.ViewPayMeans2HBindingImpl;
import com.pribevo.testing.databinding.ViewPayMethodsSelectBindingImpl;
import com.pribevo.testing.databinding.ViewRecordCommentBindingImpl;
import com.pribevo.testing.databinding.ViewRecordFeedBindingImpl;
import com.pribevo.testing.databinding.ViewScoreTestBindingImpl;
import com.pribevo.testing.databinding.ViewTrainCountCheckBindingImpl;
import com.pribevo.testing.databinding.ViewVideoLhBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the platform's layout resource ids to this module's generated binding classes. It goes
 * through a compact internal id, and the view's tag is checked against the expected layout before
 * a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int FIRST_LAYOUT = 1;

  private static final int SECOND_LAYOUT = 2;

  private static final int THIRD_LAYOUT = 3;

  private static final int FOURTH_LAYOUT = 4;

  private static final int FIFTH_LAYOUT = 5;

  private static final int SIXTH_LAYOUT = 6;

  private static final int NINTH_LAYOUT = 9;

  /**
   * Internal ids run from 1 to 283, and the initial capacity matches that count. Zero stays
   * reserved as the "absent" result of get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(283);

  // Creates the bindings for internal layout ids 251 to 283.
  private final ViewDataBinding bindSixthChunk(DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
      case 251:
        // Every case compares the literal against the tag, so a non-String or null tag fails the
        // check rather than throwing a NullPointerException. The "_0" suffix is part of the
        // expected value. A view tagged for any other layout is rejected with the layout name in
        // the message.
        if (!"layout/pop_guide_drag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_guide_drag is invalid. Received: " + tag);
        }
        return new PopGuideDragBindingImpl(component, view);
      case 252:
        if (!"layout/pop_guide_word_click_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_guide_word_click is invalid. Received: " + tag);
        }
        return new PopGuideWordClickBindingImpl(component, view);
      case 253:
        if (!"layout/pop_guide_word_set_switch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_guide_word_set_switch is invalid. Received: "
              + tag);
        }
        return new PopGuideWordSetSwitchBindingImpl(component, view);
      case 254:
        if (!"layout/pop_invite_course_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_invite_course is invalid. Received: " + tag);
        }
        return new PopInviteCourseBindingImpl(component, view);
      case 255:
        if (!"layout/pop_pay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_pay is invalid. Received: " + tag);
        }
        return new PopPayBindingImpl(component, view);
      case 256:
        if (!"layout/pop_pay_zy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_pay_zy is invalid. Received: " + tag);
        }
        return new PopPayZyBindingImpl(component, view);
      case 257:
        if (!"layout/pop_phoneme_explain_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_phoneme_explain is invalid. Received: " + tag);
        }
        return new PopPhonemeExplainBindingImpl(component, view);
      case 258:
        if (!"layout/pop_train_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_train_setting is invalid. Received: " + tag);
        }
        return new PopTrainSettingBindingImpl(component, view);
      case 259:
        if (!"layout/pop_video_course_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_video_course is invalid. Received: " + tag);
        }
        return new PopVideoCourseBindingImpl(component, view);
      case 260:
        if (!"layout/pop_wrong_word_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_wrong_word is invalid. Received: " + tag);
        }
        return new PopWrongWordBindingImpl(component, view);
      case 261:
        if (!"layout/pop_wrong_words_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for pop_wrong_words is invalid. Received: " + tag);
        }
        return new PopWrongWordsBindingImpl(component, view);
      case 262:
        if (!"layout/sheet_explain_papers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_explain_papers is invalid. Received: " + tag);
        }
        return new SheetExplainPapersBindingImpl(component, view);
      case 263:
        if (!"layout/sheet_test_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_test_list is invalid. Received: " + tag);
        }
        return new SheetTestListBindingImpl(component, view);
      case 264:
        if (!"layout/sheet_video_cache_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_video_cache is invalid. Received: " + tag);
        }
        return new SheetVideoCacheBindingImpl(component, view);
      case 265:
        if (!"layout/tab_vip_privilege_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tab_vip_privilege is invalid. Received: " + tag);
        }
        return new TabVipPrivilegeBindingImpl(component, view);
      case 266:
        if (!"layout/text_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for text_select is invalid. Received: " + tag);
        }
        return new TextSelectBindingImpl(component, view);
      case 267:
        if (!"layout/view_bar_au_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_bar_au is invalid. Received: " + tag);
        }
        return new ViewBarAuBindingImpl(component, view);
      case 268:
        if (!"layout/view_bubble_au_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_bubble_au_text is invalid. Received: " + tag);
        }
        return new ViewBubbleAuTextBindingImpl(component, view);
      case 269:
        if (!"layout/view_bubble_record_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_bubble_record is invalid. Received: " + tag);
        }
        return new ViewBubbleRecordBindingImpl(component, view);
      case 270:
        if (!"layout/view_cb_phoneme_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_cb_phoneme is invalid. Received: " + tag);
        }
        return new ViewCbPhonemeBindingImpl(component, view);
      case 271:
        if (!"layout/view_feed_au_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_au is invalid. Received: " + tag);
        }
        return new ViewFeedAuBindingImpl(component, view);
      case 272:
        if (!"layout/view_helping_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_helping is invalid. Received: " + tag);
        }
        return new ViewHelpingBindingImpl(component, view);
      case 273:
        if (!"layout/view_indicator_bubble_up_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_indicator_bubble_up is invalid. Received: "
              + tag);
        }
        return new ViewIndicatorBubbleUpBindingImpl(component, view);
      case 274:
        if (!"layout/view_inviting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_inviting is invalid. Received: " + tag);
        }
        return new ViewInvitingBindingImpl(component, view);
      case 275:
        if (!"layout/view_number_set_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_number_set is invalid. Received: " + tag);
        }
        return new ViewNumberSetBindingImpl(component, view);
      case 276:
        if (!"layout/view_pay_means2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_pay_means2 is invalid. Received: " + tag);
        }
        return new ViewPayMeans2BindingImpl(component, view);
      case 277:
        if (!"layout/view_pay_means2_h_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_pay_means2_h is invalid. Received: " + tag);
        }
        return new ViewPayMeans2HBindingImpl(component, view);
      case 278:
        if (!"layout/view_pay_methods_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_pay_methods_select is invalid. Received: "
              + tag);
        }
        return new ViewPayMethodsSelectBindingImpl(component, view);
      case 279:
        if (!"layout/view_record_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_record_comment is invalid. Received: " + tag);
        }
        return new ViewRecordCommentBindingImpl(component, view);
      case 280:
        if (!"layout/view_record_feed_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_record_feed is invalid. Received: " + tag);
        }
        return new ViewRecordFeedBindingImpl(component, view);
      case 281:
        if (!"layout/view_score_test_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_score_test is invalid. Received: " + tag);
        }
        return new ViewScoreTestBindingImpl(component, view);
      case 282:
        if (!"layout/view_train_count_check_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_train_count_check is invalid. Received: " + tag);
        }
        return new ViewTrainCountCheckBindingImpl(component, view);
      case 283:
        if (!"layout/view_video_lh_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_video_lh is invalid. Received: " + tag);
        }
        return new ViewVideoLhBindingImpl(component, view);
      // Ids outside 251 to 283 have no case here and produce null rather than an exception.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The list is sized for exactly the two dependency mappers added below. They are added in a
    // fixed order: the base adapters mapper first, then the dialog permission mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hc.dialogpermission.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BindingNames.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put. Zero therefore means "not one of
    // this module's layouts", and the method returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong here. A null tag fails at this
      // point with a RuntimeException, before any chunk method's tag comparison runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal layout ids are split into chunks of 50, each handled by its own method.
      int chunk = (localizedLayoutId - 1) / 50;
      // The chunk index is (internalId - 1) / 50, so 1 to 50 go to chunk 0 and 51 to 100 go to
      // chunk 1. For example, id 250 gives 249 / 50 = 4 and goes to the fifth method, while id 251
      // gives 250 / 50 = 5 and goes to the sixth. An index above 5 falls through and returns null.
      if (chunk == 0) {
        return bindFirstChunk(component, view, localizedLayoutId, tag);
      }
      if (chunk == 1) {
        return bindSecondChunk(component, view, localizedLayoutId, tag);
      }
      if (chunk == 2) {
        return bindThirdChunk(component, view, localizedLayoutId, tag);
      }
      if (chunk == 3) {
        return bindFourthChunk(component, view, localizedLayoutId, tag);
      }
      if (chunk == 4) {
        return bindFifthChunk(component, view, localizedLayoutId, tag);
      }
      if (chunk == 5) {
        return bindSixthChunk(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets. Callers therefore see a single "no
    // layout" result for both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = BindingUtil.idsByTag.get(tag);
    // The null check avoids unboxing a missing entry. Without it, an unmapped tag would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BindingUtil {
    /**
     * Keys are full tag strings such as "layout/pop_pay_0", as compared in the chunk methods.
     * Values are layout ids, and the initial capacity matches the 283 internal layouts.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<>(283);
  }
}
