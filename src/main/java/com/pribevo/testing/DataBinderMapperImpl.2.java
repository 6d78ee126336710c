package com.pribevo.testing;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Lookup table that maps layout resource ids to internal layout indices.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 283 equals the number of entries put below, so the backing arrays are sized
   * once and do not have to grow while the table is filled. Adding a layout without raising this
   * number makes the 284th put copy both arrays into larger ones.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(283);
  static {
    // The table is filled once, when the class is initialised, before any code can read
    // layoutIdLookup through this class. Values run densely from 1 to 283 with no gaps or repeats,
    // one per layout, and 0 is never stored. SparseIntArray.get returns 0 for a key it does not
    // hold, so a result of 0 can only mean the layout id is not in the table. Each key is a
    // distinct R.layout constant. A second put with the same key would overwrite the earlier value
    // instead of adding an entry, which would leave one index with no layout.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_about, 1);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_about_zy, 2);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_paper, 3);
    // Entries are sorted by layout name in plain character order. That is why activity_ai_paper1
    // comes before activity_ai_paper_whose: '1' sorts before '_'. The index is the position in
    // that order, so inserting a layout in name order renumbers every entry after it. For example,
    // a new name between activity_about_zy and activity_ai_paper turns 3 through 283 into 4
    // through 284, and the capacity has to become 284.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_paper1, 4);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_paper_whose, 5);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_paper_zy_hw, 6);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_papers, 7);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_auto_test_dir, 8);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_badge, 9);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_badges, 10);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_bind, 11);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_bind_phone, 12);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_course, 13);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_mock_vip, 14);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_mock_vip_kt, 15);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_mock_vip_old, 16);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_mock_vips, 17);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_point_vip, 18);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_point_vips, 19);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_vip_zy, 20);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_vips, 21);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_vips2, 22);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_vips_kt, 23);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_vips_old, 24);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_course_video, 25);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_course_video2, 26);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_delete_user, 27);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_edit_name, 28);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_edit_org, 29);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_edit_password, 30);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_edit_phone, 31);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_exam_locations, 32);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_exam_query, 33);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_exam_query_old, 34);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_feed1, 35);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_feed2, 36);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_feed_edit_text, 37);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_feed_post, 38);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_head_wears, 39);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_init_password, 40);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_intensive_train, 41);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_invite, 42);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_login, 43);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_login1, 44);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_main2, 45);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_main3, 46);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_main_lite, 47);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_main_zy, 48);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_messages, 49);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_mock1, 50);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_mock_aim, 51);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_mock_paper, 52);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_mock_preview, 53);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_mock_rank_paper, 54);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_mock_test, 55);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_my_course, 56);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_one2one, 57);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_papers, 58);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_point_task, 59);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_policy_local, 60);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_practise, 61);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_preview_ai, 62);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_privacy_policy, 63);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_pth_paper, 64);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_pth_recommend, 65);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ranks, 66);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_register_policy, 67);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_select_org, 68);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_setting, 69);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_test_ai, 70);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_test_aim, 71);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_test_ba_podium, 72);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_test_chart, 73);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_test_list_hw, 74);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_test_papers_zy, 75);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_test_report, 76);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_test_report_zy, 77);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_topic_1, 78);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_topic_old, 79);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_topic_pick, 80);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_train, 81);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_train_paper, 82);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_train_papers, 83);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_vip_privilege_kt, 84);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_web_view, 85);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_welcome, 86);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_welcome_video, 87);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_word_set, 88);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_wrong_set, 89);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_xs_auto_test, 90);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_xs_test, 91);
    // The 91 activity layouts hold 1 to 91. Non-activity layouts start here at 92, because "au"
    // sorts after "activity".
    layoutIdLookup.put(com.pribevo.testing.R.layout.au_seek_bar, 92);
    layoutIdLookup.put(com.pribevo.testing.R.layout.banner_ad_suspend, 93);
    layoutIdLookup.put(com.pribevo.testing.R.layout.banner_suspend_training, 94);
    layoutIdLookup.put(com.pribevo.testing.R.layout.chart_bar_phoneme, 95);
    layoutIdLookup.put(com.pribevo.testing.R.layout.chart_test, 96);
    layoutIdLookup.put(com.pribevo.testing.R.layout.chart_test_horizontal, 97);
    // Dialog layouts occupy 98 to 126, directly after the chart layouts.
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_badge, 98);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_comment_test, 99);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_delete_word, 100);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_invite_progress, 101);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_loading, 102);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_mock, 103);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_mock_gift, 104);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_mock_report, 105);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_per_usage, 106);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_permission, 107);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_policy_refresh, 108);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_record_test_ba, 109);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_report_word, 110);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_sheet_video, 111);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_test_ba_reward, 112);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_test_first, 113);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_test_list, 114);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_test_share, 115);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_test_to_mock, 116);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_train_feedback, 117);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_uploading, 118);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_vip, 119);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_vip99_bye, 120);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_vip_retain, 121);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_vip_train, 122);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_voice_compare, 123);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_word_set_guide, 124);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_word_wrong, 125);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_wx_group, 126);
    // Fragment layouts occupy 127 to 171.
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_ai_paper, 127);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_ai_paper1, 128);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_ai_papers, 129);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_article_list, 130);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_course, 131);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_course_info, 132);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_course_invite, 133);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_mock_intro, 134);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_mock_list, 135);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_mock_paper_state, 136);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_mock_paper_word, 137);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_mock_paper_word_old, 138);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_mock_papers, 139);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_my, 140);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_my_last, 141);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_my_zy, 142);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_my_zy_hw, 143);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_phoneme, 144);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_phoneme1, 145);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_phonemes, 146);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_rank_test, 147);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_rank_test_time, 148);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_social, 149);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_social_hot, 150);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_social_info, 151);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_social_square, 152);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_special_word, 153);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_study, 154);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test, 155);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test2, 156);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test3, 157);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test3_large, 158);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test_ai, 159);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test_ai2, 160);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test_ai_old, 161);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test_aim, 162);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test_bar, 163);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test_zy, 164);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test_zy_hw, 165);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_train, 166);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_train_center, 167);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_train_papers, 168);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_video_catalog, 169);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_word_collect, 170);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_word_wrong, 171);
    layoutIdLookup.put(com.pribevo.testing.R.layout.head_train_list, 172);
    layoutIdLookup.put(com.pribevo.testing.R.layout.include_mock_sub_score, 173);
    layoutIdLookup.put(com.pribevo.testing.R.layout.include_order_item, 174);
    layoutIdLookup.put(com.pribevo.testing.R.layout.include_score_train, 175);
    layoutIdLookup.put(com.pribevo.testing.R.layout.include_switch_1, 176);
    // Item layouts occupy 177 to 234, the largest block after the activity layouts.
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_ad_icon_txt, 177);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_article_topic, 178);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_auto_testing, 179);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_badge, 180);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_badge_getting, 181);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_buy_point_vip, 182);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_card_home_zy, 183);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_card_my_zy, 184);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_card_plan_vip, 185);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_card_vip_privilege, 186);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_cert_pth, 187);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_chapter, 188);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_comment_feed, 189);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_comment_vip, 190);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_content_cache, 191);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_content_course, 192);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_course, 193);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_course_big, 194);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_exam_location, 195);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_explain_papers, 196);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_feed1, 197);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_feed_profile, 198);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_goods, 199);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_goods_vip, 200);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_headwear, 201);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_message, 202);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_mock, 203);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_mock_comment, 204);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_mock_rank, 205);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_my_button, 206);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_paper_ai, 207);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_paper_train, 208);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_phoneme, 209);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_phonemes_wrong, 210);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_podium_test_ba, 211);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_privilege_vip, 212);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_rank_mock, 213);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_rank_test, 214);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_rank_test_time, 215);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_section, 216);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_section_ppt, 217);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_social_news, 218);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_tab_main, 219);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_task, 220);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_task_accept, 221);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_test_ba, 222);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_test_list_hw, 223);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_test_main_hw, 224);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_test_score, 225);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_test_sub, 226);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_train_type, 227);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_train_type_card_select, 228);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_txt_test, 229);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_vip_bought, 230);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_vip_plan, 231);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_vip_plan_good, 232);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_word_set, 233);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_word_set_flow, 234);
    layoutIdLookup.put(com.pribevo.testing.R.layout.layout_paper_train, 235);
    layoutIdLookup.put(com.pribevo.testing.R.layout.layout_vip_select, 236);
    layoutIdLookup.put(com.pribevo.testing.R.layout.layout_vip_select_1, 237);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_aim_donut, 238);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_aim_score, 239);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_aim_score_2, 240);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_badge_getting, 241);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_badge_wall, 242);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_rank_test, 243);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_tasks, 244);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_test_bar_info2, 245);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_vip_privalege, 246);
    layoutIdLookup.put(com.pribevo.testing.R.layout.page_word_set_guide, 247);
    // Pop layouts occupy 248 to 261.
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_certs_add, 248);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_feed_read, 249);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_feed_read_old, 250);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_guide_drag, 251);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_guide_word_click, 252);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_guide_word_set_switch, 253);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_invite_course, 254);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_pay, 255);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_pay_zy, 256);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_phoneme_explain, 257);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_train_setting, 258);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_video_course, 259);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_wrong_word, 260);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_wrong_words, 261);
    layoutIdLookup.put(com.pribevo.testing.R.layout.sheet_explain_papers, 262);
    layoutIdLookup.put(com.pribevo.testing.R.layout.sheet_test_list, 263);
    layoutIdLookup.put(com.pribevo.testing.R.layout.sheet_video_cache, 264);
    layoutIdLookup.put(com.pribevo.testing.R.layout.tab_vip_privilege, 265);
    layoutIdLookup.put(com.pribevo.testing.R.layout.text_select, 266);
    // View layouts occupy 267 to 283 and close the table.
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_bar_au, 267);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_bubble_au_text, 268);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_bubble_record, 269);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_cb_phoneme, 270);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_feed_au, 271);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_helping, 272);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_indicator_bubble_up, 273);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_inviting, 274);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_number_set, 275);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_pay_means2, 276);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_pay_means2_h, 277);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_pay_methods_select, 278);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_record_comment, 279);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_record_feed, 280);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_score_test, 281);
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_train_count_check, 282);
    // This last value, 283, is also the number of entries, because the numbering starts at 1 and
    // has no gaps. While the numbering stays dense, it has to match the capacity given to the
    // SparseIntArray above.
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_video_lh, 283);
  }
}
