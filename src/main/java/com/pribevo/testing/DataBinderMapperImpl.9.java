package com.pribevo.testing;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the androidx DataBinderMapper. The layout-tag table sits in the nested BindingUtil
 * class, so it is built on the first read of BindingUtil.idsByTag, not when this outer class is
 * loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A private static final int is a compile-time constant, so javac inlines the value 1 at every
   * use inside this class. Changing it needs only this file rebuilt.
   */
  private static final int LAYOUT = 1;

  /** Maps data binding layout tags to their layout resource ids. */
  public static class BindingUtil {
    /**
     * The capacity of 283 equals the number of put calls below. HashMap rounds it up to a 512-slot
     * table with a resize threshold of 512 * 0.75 = 384, so all 283 entries load without a rehash.
     * About 101 more fit before the first resize, and a higher count still works, it just grows
     * the table. Entries written in the static block are visible to every thread that later reads
     * the field, because class initialization completes before another thread can use the class. A
     * get for a tag that is not present returns null, so unboxing the result straight into an int
     * throws NullPointerException.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(283);

    static {
      // Each key is "layout/" plus the layout resource name plus "_0", and the value is the
      // matching R.layout field. For example, "layout/activity_about_0" maps to
      // R.layout.activity_about. The name in the key and the R field name must be spelled the
      // same, so renaming a layout file means changing both parts of its entry.
      idsByTag.put("layout/activity_about_0", com.pribevo.testing.R.layout.activity_about);
      // Keys are distinct. A second put with an existing key would replace the earlier id without
      // error, and the map would hold fewer than 283 entries.
      idsByTag.put("layout/activity_about_zy_0", com.pribevo.testing.R.layout.activity_about_zy);
      idsByTag.put("layout/activity_ai_paper_0", com.pribevo.testing.R.layout.activity_ai_paper);
      // Entries run in character order of the layout name. '1' (0x31) sorts before '_' (0x5F),
      // which is why activity_ai_paper1 comes before activity_ai_paper_whose. Insertion order has
      // no effect on HashMap lookups; it only makes a missing or doubled name easy to spot.
      idsByTag.put("layout/activity_ai_paper1_0", com.pribevo.testing.R.layout.activity_ai_paper1);
      idsByTag.put("layout/activity_ai_paper_whose_0", com.pribevo.testing.R.layout.activity_ai_paper_whose);
      idsByTag.put("layout/activity_ai_paper_zy_hw_0", com.pribevo.testing.R.layout.activity_ai_paper_zy_hw);
      idsByTag.put("layout/activity_ai_papers_0", com.pribevo.testing.R.layout.activity_ai_papers);
      idsByTag.put("layout/activity_auto_test_dir_0", com.pribevo.testing.R.layout.activity_auto_test_dir);
      idsByTag.put("layout/activity_badge_0", com.pribevo.testing.R.layout.activity_badge);
      idsByTag.put("layout/activity_badges_0", com.pribevo.testing.R.layout.activity_badges);
      idsByTag.put("layout/activity_bind_0", com.pribevo.testing.R.layout.activity_bind);
      idsByTag.put("layout/activity_bind_phone_0", com.pribevo.testing.R.layout.activity_bind_phone);
      idsByTag.put("layout/activity_buy_course_0", com.pribevo.testing.R.layout.activity_buy_course);
      idsByTag.put("layout/activity_buy_mock_vip_0", com.pribevo.testing.R.layout.activity_buy_mock_vip);
      idsByTag.put("layout/activity_buy_mock_vip_kt_0", com.pribevo.testing.R.layout.activity_buy_mock_vip_kt);
      idsByTag.put("layout/activity_buy_mock_vip_old_0", com.pribevo.testing.R.layout.activity_buy_mock_vip_old);
      idsByTag.put("layout/activity_buy_mock_vips_0", com.pribevo.testing.R.layout.activity_buy_mock_vips);
      idsByTag.put("layout/activity_buy_point_vip_0", com.pribevo.testing.R.layout.activity_buy_point_vip);
      idsByTag.put("layout/activity_buy_point_vips_0", com.pribevo.testing.R.layout.activity_buy_point_vips);
      idsByTag.put("layout/activity_buy_vip_zy_0", com.pribevo.testing.R.layout.activity_buy_vip_zy);
      idsByTag.put("layout/activity_buy_vips_0", com.pribevo.testing.R.layout.activity_buy_vips);
      idsByTag.put("layout/activity_buy_vips2_0", com.pribevo.testing.R.layout.activity_buy_vips2);
      idsByTag.put("layout/activity_buy_vips_kt_0", com.pribevo.testing.R.layout.activity_buy_vips_kt);
      idsByTag.put("layout/activity_buy_vips_old_0", com.pribevo.testing.R.layout.activity_buy_vips_old);
      idsByTag.put("layout/activity_course_video_0", com.pribevo.testing.R.layout.activity_course_video);
      idsByTag.put("layout/activity_course_video2_0", com.pribevo.testing.R.layout.activity_course_video2);
      idsByTag.put("layout/activity_delete_user_0", com.pribevo.testing.R.layout.activity_delete_user);
      idsByTag.put("layout/activity_edit_name_0", com.pribevo.testing.R.layout.activity_edit_name);
      idsByTag.put("layout/activity_edit_org_0", com.pribevo.testing.R.layout.activity_edit_org);
      idsByTag.put("layout/activity_edit_password_0", com.pribevo.testing.R.layout.activity_edit_password);
      idsByTag.put("layout/activity_edit_phone_0", com.pribevo.testing.R.layout.activity_edit_phone);
      idsByTag.put("layout/activity_exam_locations_0", com.pribevo.testing.R.layout.activity_exam_locations);
      idsByTag.put("layout/activity_exam_query_0", com.pribevo.testing.R.layout.activity_exam_query);
      idsByTag.put("layout/activity_exam_query_old_0", com.pribevo.testing.R.layout.activity_exam_query_old);
      idsByTag.put("layout/activity_feed1_0", com.pribevo.testing.R.layout.activity_feed1);
      idsByTag.put("layout/activity_feed2_0", com.pribevo.testing.R.layout.activity_feed2);
      idsByTag.put("layout/activity_feed_edit_text_0", com.pribevo.testing.R.layout.activity_feed_edit_text);
      idsByTag.put("layout/activity_feed_post_0", com.pribevo.testing.R.layout.activity_feed_post);
      idsByTag.put("layout/activity_head_wears_0", com.pribevo.testing.R.layout.activity_head_wears);
      idsByTag.put("layout/activity_init_password_0", com.pribevo.testing.R.layout.activity_init_password);
      idsByTag.put("layout/activity_intensive_train_0", com.pribevo.testing.R.layout.activity_intensive_train);
      idsByTag.put("layout/activity_invite_0", com.pribevo.testing.R.layout.activity_invite);
      idsByTag.put("layout/activity_login_0", com.pribevo.testing.R.layout.activity_login);
      idsByTag.put("layout/activity_login1_0", com.pribevo.testing.R.layout.activity_login1);
      idsByTag.put("layout/activity_main2_0", com.pribevo.testing.R.layout.activity_main2);
      idsByTag.put("layout/activity_main3_0", com.pribevo.testing.R.layout.activity_main3);
      idsByTag.put("layout/activity_main_lite_0", com.pribevo.testing.R.layout.activity_main_lite);
      idsByTag.put("layout/activity_main_zy_0", com.pribevo.testing.R.layout.activity_main_zy);
      idsByTag.put("layout/activity_messages_0", com.pribevo.testing.R.layout.activity_messages);
      idsByTag.put("layout/activity_mock1_0", com.pribevo.testing.R.layout.activity_mock1);
      idsByTag.put("layout/activity_mock_aim_0", com.pribevo.testing.R.layout.activity_mock_aim);
      idsByTag.put("layout/activity_mock_paper_0", com.pribevo.testing.R.layout.activity_mock_paper);
      idsByTag.put("layout/activity_mock_preview_0", com.pribevo.testing.R.layout.activity_mock_preview);
      idsByTag.put("layout/activity_mock_rank_paper_0", com.pribevo.testing.R.layout.activity_mock_rank_paper);
      idsByTag.put("layout/activity_mock_test_0", com.pribevo.testing.R.layout.activity_mock_test);
      idsByTag.put("layout/activity_my_course_0", com.pribevo.testing.R.layout.activity_my_course);
      idsByTag.put("layout/activity_one2one_0", com.pribevo.testing.R.layout.activity_one2one);
      idsByTag.put("layout/activity_papers_0", com.pribevo.testing.R.layout.activity_papers);
      idsByTag.put("layout/activity_point_task_0", com.pribevo.testing.R.layout.activity_point_task);
      idsByTag.put("layout/activity_policy_local_0", com.pribevo.testing.R.layout.activity_policy_local);
      idsByTag.put("layout/activity_practise_0", com.pribevo.testing.R.layout.activity_practise);
      idsByTag.put("layout/activity_preview_ai_0", com.pribevo.testing.R.layout.activity_preview_ai);
      idsByTag.put("layout/activity_privacy_policy_0", com.pribevo.testing.R.layout.activity_privacy_policy);
      idsByTag.put("layout/activity_pth_paper_0", com.pribevo.testing.R.layout.activity_pth_paper);
      idsByTag.put("layout/activity_pth_recommend_0", com.pribevo.testing.R.layout.activity_pth_recommend);
      idsByTag.put("layout/activity_ranks_0", com.pribevo.testing.R.layout.activity_ranks);
      idsByTag.put("layout/activity_register_policy_0", com.pribevo.testing.R.layout.activity_register_policy);
      idsByTag.put("layout/activity_select_org_0", com.pribevo.testing.R.layout.activity_select_org);
      idsByTag.put("layout/activity_setting_0", com.pribevo.testing.R.layout.activity_setting);
      idsByTag.put("layout/activity_test_ai_0", com.pribevo.testing.R.layout.activity_test_ai);
      idsByTag.put("layout/activity_test_aim_0", com.pribevo.testing.R.layout.activity_test_aim);
      idsByTag.put("layout/activity_test_ba_podium_0", com.pribevo.testing.R.layout.activity_test_ba_podium);
      idsByTag.put("layout/activity_test_chart_0", com.pribevo.testing.R.layout.activity_test_chart);
      idsByTag.put("layout/activity_test_list_hw_0", com.pribevo.testing.R.layout.activity_test_list_hw);
      idsByTag.put("layout/activity_test_papers_zy_0", com.pribevo.testing.R.layout.activity_test_papers_zy);
      idsByTag.put("layout/activity_test_report_0", com.pribevo.testing.R.layout.activity_test_report);
      idsByTag.put("layout/activity_test_report_zy_0", com.pribevo.testing.R.layout.activity_test_report_zy);
      // The layout name here already ends in "_1", so the key ends in "_1_0". Only the final "_0"
      // is the added suffix; the name inside the key is activity_topic_1.
      idsByTag.put("layout/activity_topic_1_0", com.pribevo.testing.R.layout.activity_topic_1);
      idsByTag.put("layout/activity_topic_old_0", com.pribevo.testing.R.layout.activity_topic_old);
      idsByTag.put("layout/activity_topic_pick_0", com.pribevo.testing.R.layout.activity_topic_pick);
      idsByTag.put("layout/activity_train_0", com.pribevo.testing.R.layout.activity_train);
      idsByTag.put("layout/activity_train_paper_0", com.pribevo.testing.R.layout.activity_train_paper);
      idsByTag.put("layout/activity_train_papers_0", com.pribevo.testing.R.layout.activity_train_papers);
      idsByTag.put("layout/activity_vip_privilege_kt_0", com.pribevo.testing.R.layout.activity_vip_privilege_kt);
      idsByTag.put("layout/activity_web_view_0", com.pribevo.testing.R.layout.activity_web_view);
      idsByTag.put("layout/activity_welcome_0", com.pribevo.testing.R.layout.activity_welcome);
      idsByTag.put("layout/activity_welcome_video_0", com.pribevo.testing.R.layout.activity_welcome_video);
      idsByTag.put("layout/activity_word_set_0", com.pribevo.testing.R.layout.activity_word_set);
      idsByTag.put("layout/activity_wrong_set_0", com.pribevo.testing.R.layout.activity_wrong_set);
      idsByTag.put("layout/activity_xs_auto_test_0", com.pribevo.testing.R.layout.activity_xs_auto_test);
      idsByTag.put("layout/activity_xs_test_0", com.pribevo.testing.R.layout.activity_xs_test);
      // From this entry onward the names use other prefixes (au_, banner_, chart_, dialog_,
      // fragment_, and so on). They keep the same key format and the same character ordering.
      idsByTag.put("layout/au_seek_bar_0", com.pribevo.testing.R.layout.au_seek_bar);
      idsByTag.put("layout/banner_ad_suspend_0", com.pribevo.testing.R.layout.banner_ad_suspend);
      idsByTag.put("layout/banner_suspend_training_0", com.pribevo.testing.R.layout.banner_suspend_training);
      idsByTag.put("layout/chart_bar_phoneme_0", com.pribevo.testing.R.layout.chart_bar_phoneme);
      idsByTag.put("layout/chart_test_0", com.pribevo.testing.R.layout.chart_test);
      idsByTag.put("layout/chart_test_horizontal_0", com.pribevo.testing.R.layout.chart_test_horizontal);
      idsByTag.put("layout/dialog_badge_0", com.pribevo.testing.R.layout.dialog_badge);
      idsByTag.put("layout/dialog_comment_test_0", com.pribevo.testing.R.layout.dialog_comment_test);
      idsByTag.put("layout/dialog_delete_word_0", com.pribevo.testing.R.layout.dialog_delete_word);
      idsByTag.put("layout/dialog_invite_progress_0", com.pribevo.testing.R.layout.dialog_invite_progress);
      idsByTag.put("layout/dialog_loading_0", com.pribevo.testing.R.layout.dialog_loading);
      idsByTag.put("layout/dialog_mock_0", com.pribevo.testing.R.layout.dialog_mock);
      idsByTag.put("layout/dialog_mock_gift_0", com.pribevo.testing.R.layout.dialog_mock_gift);
      idsByTag.put("layout/dialog_mock_report_0", com.pribevo.testing.R.layout.dialog_mock_report);
      idsByTag.put("layout/dialog_per_usage_0", com.pribevo.testing.R.layout.dialog_per_usage);
      idsByTag.put("layout/dialog_permission_0", com.pribevo.testing.R.layout.dialog_permission);
      idsByTag.put("layout/dialog_policy_refresh_0", com.pribevo.testing.R.layout.dialog_policy_refresh);
      idsByTag.put("layout/dialog_record_test_ba_0", com.pribevo.testing.R.layout.dialog_record_test_ba);
      idsByTag.put("layout/dialog_report_word_0", com.pribevo.testing.R.layout.dialog_report_word);
      idsByTag.put("layout/dialog_sheet_video_0", com.pribevo.testing.R.layout.dialog_sheet_video);
      idsByTag.put("layout/dialog_test_ba_reward_0", com.pribevo.testing.R.layout.dialog_test_ba_reward);
      idsByTag.put("layout/dialog_test_first_0", com.pribevo.testing.R.layout.dialog_test_first);
      idsByTag.put("layout/dialog_test_list_0", com.pribevo.testing.R.layout.dialog_test_list);
      idsByTag.put("layout/dialog_test_share_0", com.pribevo.testing.R.layout.dialog_test_share);
      idsByTag.put("layout/dialog_test_to_mock_0", com.pribevo.testing.R.layout.dialog_test_to_mock);
      idsByTag.put("layout/dialog_train_feedback_0", com.pribevo.testing.R.layout.dialog_train_feedback);
      idsByTag.put("layout/dialog_uploading_0", com.pribevo.testing.R.layout.dialog_uploading);
      idsByTag.put("layout/dialog_vip_0", com.pribevo.testing.R.layout.dialog_vip);
      idsByTag.put("layout/dialog_vip99_bye_0", com.pribevo.testing.R.layout.dialog_vip99_bye);
      idsByTag.put("layout/dialog_vip_retain_0", com.pribevo.testing.R.layout.dialog_vip_retain);
      idsByTag.put("layout/dialog_vip_train_0", com.pribevo.testing.R.layout.dialog_vip_train);
      idsByTag.put("layout/dialog_voice_compare_0", com.pribevo.testing.R.layout.dialog_voice_compare);
      idsByTag.put("layout/dialog_word_set_guide_0", com.pribevo.testing.R.layout.dialog_word_set_guide);
      idsByTag.put("layout/dialog_word_wrong_0", com.pribevo.testing.R.layout.dialog_word_wrong);
      idsByTag.put("layout/dialog_wx_group_0", com.pribevo.testing.R.layout.dialog_wx_group);
      idsByTag.put("layout/fragment_ai_paper_0", com.pribevo.testing.R.layout.fragment_ai_paper);
      idsByTag.put("layout/fragment_ai_paper1_0", com.pribevo.testing.R.layout.fragment_ai_paper1);
      idsByTag.put("layout/fragment_ai_papers_0", com.pribevo.testing.R.layout.fragment_ai_papers);
      idsByTag.put("layout/fragment_article_list_0", com.pribevo.testing.R.layout.fragment_article_list);
      idsByTag.put("layout/fragment_course_0", com.pribevo.testing.R.layout.fragment_course);
      idsByTag.put("layout/fragment_course_info_0", com.pribevo.testing.R.layout.fragment_course_info);
      idsByTag.put("layout/fragment_course_invite_0", com.pribevo.testing.R.layout.fragment_course_invite);
      idsByTag.put("layout/fragment_mock_intro_0", com.pribevo.testing.R.layout.fragment_mock_intro);
      idsByTag.put("layout/fragment_mock_list_0", com.pribevo.testing.R.layout.fragment_mock_list);
      idsByTag.put("layout/fragment_mock_paper_state_0", com.pribevo.testing.R.layout.fragment_mock_paper_state);
      idsByTag.put("layout/fragment_mock_paper_word_0", com.pribevo.testing.R.layout.fragment_mock_paper_word);
      idsByTag.put("layout/fragment_mock_paper_word_old_0", com.pribevo.testing.R.layout.fragment_mock_paper_word_old);
      idsByTag.put("layout/fragment_mock_papers_0", com.pribevo.testing.R.layout.fragment_mock_papers);
      idsByTag.put("layout/fragment_my_0", com.pribevo.testing.R.layout.fragment_my);
      idsByTag.put("layout/fragment_my_last_0", com.pribevo.testing.R.layout.fragment_my_last);
      idsByTag.put("layout/fragment_my_zy_0", com.pribevo.testing.R.layout.fragment_my_zy);
      idsByTag.put("layout/fragment_my_zy_hw_0", com.pribevo.testing.R.layout.fragment_my_zy_hw);
      idsByTag.put("layout/fragment_phoneme_0", com.pribevo.testing.R.layout.fragment_phoneme);
      idsByTag.put("layout/fragment_phoneme1_0", com.pribevo.testing.R.layout.fragment_phoneme1);
      idsByTag.put("layout/fragment_phonemes_0", com.pribevo.testing.R.layout.fragment_phonemes);
      idsByTag.put("layout/fragment_rank_test_0", com.pribevo.testing.R.layout.fragment_rank_test);
      idsByTag.put("layout/fragment_rank_test_time_0", com.pribevo.testing.R.layout.fragment_rank_test_time);
      idsByTag.put("layout/fragment_social_0", com.pribevo.testing.R.layout.fragment_social);
      idsByTag.put("layout/fragment_social_hot_0", com.pribevo.testing.R.layout.fragment_social_hot);
      idsByTag.put("layout/fragment_social_info_0", com.pribevo.testing.R.layout.fragment_social_info);
      idsByTag.put("layout/fragment_social_square_0", com.pribevo.testing.R.layout.fragment_social_square);
      idsByTag.put("layout/fragment_special_word_0", com.pribevo.testing.R.layout.fragment_special_word);
      idsByTag.put("layout/fragment_study_0", com.pribevo.testing.R.layout.fragment_study);
      idsByTag.put("layout/fragment_test_0", com.pribevo.testing.R.layout.fragment_test);
      idsByTag.put("layout/fragment_test2_0", com.pribevo.testing.R.layout.fragment_test2);
      idsByTag.put("layout/fragment_test3_0", com.pribevo.testing.R.layout.fragment_test3);
      idsByTag.put("layout/fragment_test3_large_0", com.pribevo.testing.R.layout.fragment_test3_large);
      idsByTag.put("layout/fragment_test_ai_0", com.pribevo.testing.R.layout.fragment_test_ai);
      idsByTag.put("layout/fragment_test_ai2_0", com.pribevo.testing.R.layout.fragment_test_ai2);
      idsByTag.put("layout/fragment_test_ai_old_0", com.pribevo.testing.R.layout.fragment_test_ai_old);
      idsByTag.put("layout/fragment_test_aim_0", com.pribevo.testing.R.layout.fragment_test_aim);
      idsByTag.put("layout/fragment_test_bar_0", com.pribevo.testing.R.layout.fragment_test_bar);
      idsByTag.put("layout/fragment_test_zy_0", com.pribevo.testing.R.layout.fragment_test_zy);
      idsByTag.put("layout/fragment_test_zy_hw_0", com.pribevo.testing.R.layout.fragment_test_zy_hw);
      idsByTag.put("layout/fragment_train_0", com.pribevo.testing.R.layout.fragment_train);
      idsByTag.put("layout/fragment_train_center_0", com.pribevo.testing.R.layout.fragment_train_center);
      idsByTag.put("layout/fragment_train_papers_0", com.pribevo.testing.R.layout.fragment_train_papers);
      idsByTag.put("layout/fragment_video_catalog_0", com.pribevo.testing.R.layout.fragment_video_catalog);
      idsByTag.put("layout/fragment_word_collect_0", com.pribevo.testing.R.layout.fragment_word_collect);
      idsByTag.put("layout/fragment_word_wrong_0", com.pribevo.testing.R.layout.fragment_word_wrong);
      idsByTag.put("layout/head_train_list_0", com.pribevo.testing.R.layout.head_train_list);
      idsByTag.put("layout/include_mock_sub_score_0", com.pribevo.testing.R.layout.include_mock_sub_score);
      idsByTag.put("layout/include_order_item_0", com.pribevo.testing.R.layout.include_order_item);
      idsByTag.put("layout/include_score_train_0", com.pribevo.testing.R.layout.include_score_train);
      // As with activity_topic_1, the trailing digit belongs to the layout name include_switch_1.
      // The key adds "_0" after it, giving "include_switch_1_0".
      idsByTag.put("layout/include_switch_1_0", com.pribevo.testing.R.layout.include_switch_1);
      idsByTag.put("layout/item_ad_icon_txt_0", com.pribevo.testing.R.layout.item_ad_icon_txt);
      idsByTag.put("layout/item_article_topic_0", com.pribevo.testing.R.layout.item_article_topic);
      idsByTag.put("layout/item_auto_testing_0", com.pribevo.testing.R.layout.item_auto_testing);
      idsByTag.put("layout/item_badge_0", com.pribevo.testing.R.layout.item_badge);
      idsByTag.put("layout/item_badge_getting_0", com.pribevo.testing.R.layout.item_badge_getting);
      idsByTag.put("layout/item_buy_point_vip_0", com.pribevo.testing.R.layout.item_buy_point_vip);
      idsByTag.put("layout/item_card_home_zy_0", com.pribevo.testing.R.layout.item_card_home_zy);
      idsByTag.put("layout/item_card_my_zy_0", com.pribevo.testing.R.layout.item_card_my_zy);
      idsByTag.put("layout/item_card_plan_vip_0", com.pribevo.testing.R.layout.item_card_plan_vip);
      idsByTag.put("layout/item_card_vip_privilege_0", com.pribevo.testing.R.layout.item_card_vip_privilege);
      idsByTag.put("layout/item_cert_pth_0", com.pribevo.testing.R.layout.item_cert_pth);
      idsByTag.put("layout/item_chapter_0", com.pribevo.testing.R.layout.item_chapter);
      idsByTag.put("layout/item_comment_feed_0", com.pribevo.testing.R.layout.item_comment_feed);
      idsByTag.put("layout/item_comment_vip_0", com.pribevo.testing.R.layout.item_comment_vip);
      idsByTag.put("layout/item_content_cache_0", com.pribevo.testing.R.layout.item_content_cache);
      idsByTag.put("layout/item_content_course_0", com.pribevo.testing.R.layout.item_content_course);
      idsByTag.put("layout/item_course_0", com.pribevo.testing.R.layout.item_course);
      idsByTag.put("layout/item_course_big_0", com.pribevo.testing.R.layout.item_course_big);
      idsByTag.put("layout/item_exam_location_0", com.pribevo.testing.R.layout.item_exam_location);
      idsByTag.put("layout/item_explain_papers_0", com.pribevo.testing.R.layout.item_explain_papers);
      idsByTag.put("layout/item_feed1_0", com.pribevo.testing.R.layout.item_feed1);
      idsByTag.put("layout/item_feed_profile_0", com.pribevo.testing.R.layout.item_feed_profile);
      idsByTag.put("layout/item_goods_0", com.pribevo.testing.R.layout.item_goods);
      idsByTag.put("layout/item_goods_vip_0", com.pribevo.testing.R.layout.item_goods_vip);
      idsByTag.put("layout/item_headwear_0", com.pribevo.testing.R.layout.item_headwear);
      idsByTag.put("layout/item_message_0", com.pribevo.testing.R.layout.item_message);
      idsByTag.put("layout/item_mock_0", com.pribevo.testing.R.layout.item_mock);
      idsByTag.put("layout/item_mock_comment_0", com.pribevo.testing.R.layout.item_mock_comment);
      idsByTag.put("layout/item_mock_rank_0", com.pribevo.testing.R.layout.item_mock_rank);
      idsByTag.put("layout/item_my_button_0", com.pribevo.testing.R.layout.item_my_button);
      idsByTag.put("layout/item_paper_ai_0", com.pribevo.testing.R.layout.item_paper_ai);
      idsByTag.put("layout/item_paper_train_0", com.pribevo.testing.R.layout.item_paper_train);
      idsByTag.put("layout/item_phoneme_0", com.pribevo.testing.R.layout.item_phoneme);
      idsByTag.put("layout/item_phonemes_wrong_0", com.pribevo.testing.R.layout.item_phonemes_wrong);
      idsByTag.put("layout/item_podium_test_ba_0", com.pribevo.testing.R.layout.item_podium_test_ba);
      idsByTag.put("layout/item_privilege_vip_0", com.pribevo.testing.R.layout.item_privilege_vip);
      idsByTag.put("layout/item_rank_mock_0", com.pribevo.testing.R.layout.item_rank_mock);
      idsByTag.put("layout/item_rank_test_0", com.pribevo.testing.R.layout.item_rank_test);
      idsByTag.put("layout/item_rank_test_time_0", com.pribevo.testing.R.layout.item_rank_test_time);
      idsByTag.put("layout/item_section_0", com.pribevo.testing.R.layout.item_section);
      idsByTag.put("layout/item_section_ppt_0", com.pribevo.testing.R.layout.item_section_ppt);
      idsByTag.put("layout/item_social_news_0", com.pribevo.testing.R.layout.item_social_news);
      idsByTag.put("layout/item_tab_main_0", com.pribevo.testing.R.layout.item_tab_main);
      idsByTag.put("layout/item_task_0", com.pribevo.testing.R.layout.item_task);
      idsByTag.put("layout/item_task_accept_0", com.pribevo.testing.R.layout.item_task_accept);
      idsByTag.put("layout/item_test_ba_0", com.pribevo.testing.R.layout.item_test_ba);
      idsByTag.put("layout/item_test_list_hw_0", com.pribevo.testing.R.layout.item_test_list_hw);
      idsByTag.put("layout/item_test_main_hw_0", com.pribevo.testing.R.layout.item_test_main_hw);
      idsByTag.put("layout/item_test_score_0", com.pribevo.testing.R.layout.item_test_score);
      idsByTag.put("layout/item_test_sub_0", com.pribevo.testing.R.layout.item_test_sub);
      idsByTag.put("layout/item_train_type_0", com.pribevo.testing.R.layout.item_train_type);
      idsByTag.put("layout/item_train_type_card_select_0", com.pribevo.testing.R.layout.item_train_type_card_select);
      idsByTag.put("layout/item_txt_test_0", com.pribevo.testing.R.layout.item_txt_test);
      idsByTag.put("layout/item_vip_bought_0", com.pribevo.testing.R.layout.item_vip_bought);
      idsByTag.put("layout/item_vip_plan_0", com.pribevo.testing.R.layout.item_vip_plan);
      idsByTag.put("layout/item_vip_plan_good_0", com.pribevo.testing.R.layout.item_vip_plan_good);
      idsByTag.put("layout/item_word_set_0", com.pribevo.testing.R.layout.item_word_set);
      idsByTag.put("layout/item_word_set_flow_0", com.pribevo.testing.R.layout.item_word_set_flow);
      idsByTag.put("layout/layout_paper_train_0", com.pribevo.testing.R.layout.layout_paper_train);
      idsByTag.put("layout/layout_vip_select_0", com.pribevo.testing.R.layout.layout_vip_select);
      // layout_vip_select and layout_vip_select_1 are two separate layouts with two separate keys,
      // "..._select_0" and "..._select_1_0". Neither key is a prefix match for the other in a
      // HashMap lookup.
      idsByTag.put("layout/layout_vip_select_1_0", com.pribevo.testing.R.layout.layout_vip_select_1);
      idsByTag.put("layout/page_aim_donut_0", com.pribevo.testing.R.layout.page_aim_donut);
      idsByTag.put("layout/page_aim_score_0", com.pribevo.testing.R.layout.page_aim_score);
      // page_aim_score and page_aim_score_2 likewise stay separate. "page_aim_score_0" and
      // "page_aim_score_2_0" differ in full, so each tag finds only its own id.
      idsByTag.put("layout/page_aim_score_2_0", com.pribevo.testing.R.layout.page_aim_score_2);
      idsByTag.put("layout/page_badge_getting_0", com.pribevo.testing.R.layout.page_badge_getting);
      idsByTag.put("layout/page_badge_wall_0", com.pribevo.testing.R.layout.page_badge_wall);
      idsByTag.put("layout/page_rank_test_0", com.pribevo.testing.R.layout.page_rank_test);
      idsByTag.put("layout/page_tasks_0", com.pribevo.testing.R.layout.page_tasks);
      idsByTag.put("layout/page_test_bar_info2_0", com.pribevo.testing.R.layout.page_test_bar_info2);
      idsByTag.put("layout/page_vip_privalege_0", com.pribevo.testing.R.layout.page_vip_privalege);
      idsByTag.put("layout/page_word_set_guide_0", com.pribevo.testing.R.layout.page_word_set_guide);
      idsByTag.put("layout/pop_certs_add_0", com.pribevo.testing.R.layout.pop_certs_add);
      idsByTag.put("layout/pop_feed_read_0", com.pribevo.testing.R.layout.pop_feed_read);
      idsByTag.put("layout/pop_feed_read_old_0", com.pribevo.testing.R.layout.pop_feed_read_old);
      idsByTag.put("layout/pop_guide_drag_0", com.pribevo.testing.R.layout.pop_guide_drag);
      idsByTag.put("layout/pop_guide_word_click_0", com.pribevo.testing.R.layout.pop_guide_word_click);
      idsByTag.put("layout/pop_guide_word_set_switch_0", com.pribevo.testing.R.layout.pop_guide_word_set_switch);
      idsByTag.put("layout/pop_invite_course_0", com.pribevo.testing.R.layout.pop_invite_course);
      idsByTag.put("layout/pop_pay_0", com.pribevo.testing.R.layout.pop_pay);
      idsByTag.put("layout/pop_pay_zy_0", com.pribevo.testing.R.layout.pop_pay_zy);
      idsByTag.put("layout/pop_phoneme_explain_0", com.pribevo.testing.R.layout.pop_phoneme_explain);
      idsByTag.put("layout/pop_train_setting_0", com.pribevo.testing.R.layout.pop_train_setting);
      idsByTag.put("layout/pop_video_course_0", com.pribevo.testing.R.layout.pop_video_course);
      idsByTag.put("layout/pop_wrong_word_0", com.pribevo.testing.R.layout.pop_wrong_word);
      idsByTag.put("layout/pop_wrong_words_0", com.pribevo.testing.R.layout.pop_wrong_words);
      idsByTag.put("layout/sheet_explain_papers_0", com.pribevo.testing.R.layout.sheet_explain_papers);
      idsByTag.put("layout/sheet_test_list_0", com.pribevo.testing.R.layout.sheet_test_list);
      idsByTag.put("layout/sheet_video_cache_0", com.pribevo.testing.R.layout.sheet_video_cache);
      idsByTag.put("layout/tab_vip_privilege_0", com.pribevo.testing.R.layout.tab_vip_privilege);
      idsByTag.put("layout/text_select_0", com.pribevo.testing.R.layout.text_select);
      idsByTag.put("layout/view_bar_au_0", com.pribevo.testing.R.layout.view_bar_au);
      idsByTag.put("layout/view_bubble_au_text_0", com.pribevo.testing.R.layout.view_bubble_au_text);
      idsByTag.put("layout/view_bubble_record_0", com.pribevo.testing.R.layout.view_bubble_record);
      idsByTag.put("layout/view_cb_phoneme_0", com.pribevo.testing.R.layout.view_cb_phoneme);
      idsByTag.put("layout/view_feed_au_0", com.pribevo.testing.R.layout.view_feed_au);
      idsByTag.put("layout/view_helping_0", com.pribevo.testing.R.layout.view_helping);
      idsByTag.put("layout/view_indicator_bubble_up_0", com.pribevo.testing.R.layout.view_indicator_bubble_up);
      idsByTag.put("layout/view_inviting_0", com.pribevo.testing.R.layout.view_inviting);
      idsByTag.put("layout/view_number_set_0", com.pribevo.testing.R.layout.view_number_set);
      idsByTag.put("layout/view_pay_means2_0", com.pribevo.testing.R.layout.view_pay_means2);
      idsByTag.put("layout/view_pay_means2_h_0", com.pribevo.testing.R.layout.view_pay_means2_h);
      idsByTag.put("layout/view_pay_methods_select_0", com.pribevo.testing.R.layout.view_pay_methods_select);
      idsByTag.put("layout/view_record_comment_0", com.pribevo.testing.R.layout.view_record_comment);
      idsByTag.put("layout/view_record_feed_0", com.pribevo.testing.R.layout.view_record_feed);
      idsByTag.put("layout/view_score_test_0", com.pribevo.testing.R.layout.view_score_test);
      idsByTag.put("layout/view_train_count_check_0", com.pribevo.testing.R.layout.view_train_count_check);
      // Last of the 283 entries, which is the count the capacity argument above is sized for. If
      // entries are added or removed, that argument can be kept equal to the new count so the
      // no-rehash arithmetic still holds.
      idsByTag.put("layout/view_video_lh_0", com.pribevo.testing.R.layout.view_video_lh);
    }
  }
}
