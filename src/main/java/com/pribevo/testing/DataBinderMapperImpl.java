/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding object,
 * and answers the two reverse lookups the data binding runtime asks a mapper for. getDataBinder
 * translates the R.layout id through layoutIdLookup into a dense index from 1 to 292 and reads the
 * view's tag. It then passes both to one of six bind methods, chosen by (index - 1) / 50, and each
 * of those matches the tag against one exact "layout/<name>_0" string before constructing the
 * binding class. getLayoutId goes the other way through BindingUtil.idsByTag, from tag string to
 * R.layout id, and convertBrIdToString reads bindable-property names from BindingNames.names. All
 * three tables are static and written by static initializers, so for every layout the index in
 * layoutIdLookup, the case label that handles it and the tag string tested there must agree.
 */
package com.pribevo.testing;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Holds 283 layout id constants, numbered 1 through 283 with no gaps and no repeats, plus one
 * int-to-int lookup table of all 292 layouts (those 283, then 284 to 292). Every member is
 * private and static, so nothing outside this class can read these values directly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants are declared in rows of six that step by 48. Row k holds k, k+48, k+96, k+144,
   * k+192 and k+240, so row 1 is 1, 49, 97, 145, 193, 241. Each value is a compile-time constant
   * given by a literal, so declaration order has no effect on its value. Each value also matches
   * the number in its name. A new layout takes the next id after 292, and the lookup capacity
   * below should be raised to match.
   */
  private static final int layoutId1 = 1;

  private static final int layoutId49 = 49;

  private static final int layoutId97 = 97;

  private static final int layoutId145 = 145;

  private static final int layoutId193 = 193;

  private static final int layoutId241 = 241;

  private static final int layoutId2 = 2;

  private static final int layoutId50 = 50;

  private static final int layoutId98 = 98;

  private static final int layoutId146 = 146;

  private static final int layoutId194 = 194;

  private static final int layoutId242 = 242;

  private static final int layoutId3 = 3;

  private static final int layoutId51 = 51;

  private static final int layoutId99 = 99;

  private static final int layoutId147 = 147;

  private static final int layoutId195 = 195;

  private static final int layoutId243 = 243;

  private static final int layoutId4 = 4;

  private static final int layoutId52 = 52;

  private static final int layoutId100 = 100;

  private static final int layoutId148 = 148;

  private static final int layoutId196 = 196;

  private static final int layoutId244 = 244;

  private static final int layoutId5 = 5;

  private static final int layoutId53 = 53;

  private static final int layoutId101 = 101;

  private static final int layoutId149 = 149;

  private static final int layoutId197 = 197;

  private static final int layoutId245 = 245;

  private static final int layoutId6 = 6;

  private static final int layoutId54 = 54;

  private static final int layoutId102 = 102;

  private static final int layoutId150 = 150;

  private static final int layoutId198 = 198;

  private static final int layoutId246 = 246;

  private static final int layoutId7 = 7;

  private static final int layoutId55 = 55;

  private static final int layoutId103 = 103;

  private static final int layoutId151 = 151;

  private static final int layoutId199 = 199;

  private static final int layoutId247 = 247;

  private static final int layoutId8 = 8;

  private static final int layoutId56 = 56;

  private static final int layoutId104 = 104;

  private static final int layoutId152 = 152;

  private static final int layoutId200 = 200;

  private static final int layoutId248 = 248;

  private static final int layoutId9 = 9;

  private static final int layoutId57 = 57;

  private static final int layoutId105 = 105;

  private static final int layoutId153 = 153;

  private static final int layoutId201 = 201;

  private static final int layoutId249 = 249;

  private static final int layoutId10 = 10;

  private static final int layoutId58 = 58;

  private static final int layoutId106 = 106;

  private static final int layoutId154 = 154;

  private static final int layoutId202 = 202;

  private static final int layoutId250 = 250;

  private static final int layoutId11 = 11;

  private static final int layoutId59 = 59;

  private static final int layoutId107 = 107;

  private static final int layoutId155 = 155;

  private static final int layoutId203 = 203;

  private static final int layoutId251 = 251;

  private static final int layoutId12 = 12;

  private static final int layoutId60 = 60;

  private static final int layoutId108 = 108;

  private static final int layoutId156 = 156;

  private static final int layoutId204 = 204;

  private static final int layoutId252 = 252;

  private static final int layoutId13 = 13;

  private static final int layoutId61 = 61;

  private static final int layoutId109 = 109;

  private static final int layoutId157 = 157;

  private static final int layoutId205 = 205;

  private static final int layoutId253 = 253;

  private static final int layoutId14 = 14;

  private static final int layoutId62 = 62;

  private static final int layoutId110 = 110;

  private static final int layoutId158 = 158;

  private static final int layoutId206 = 206;

  private static final int layoutId254 = 254;

  private static final int layoutId15 = 15;

  private static final int layoutId63 = 63;

  private static final int layoutId111 = 111;

  private static final int layoutId159 = 159;

  private static final int layoutId207 = 207;

  private static final int layoutId255 = 255;

  private static final int layoutId16 = 16;

  private static final int layoutId64 = 64;

  private static final int layoutId112 = 112;

  private static final int layoutId160 = 160;

  private static final int layoutId208 = 208;

  private static final int layoutId256 = 256;

  private static final int layoutId17 = 17;

  private static final int layoutId65 = 65;

  private static final int layoutId113 = 113;

  private static final int layoutId161 = 161;

  private static final int layoutId209 = 209;

  private static final int layoutId257 = 257;

  private static final int layoutId18 = 18;

  private static final int layoutId66 = 66;

  private static final int layoutId114 = 114;

  private static final int layoutId162 = 162;

  private static final int layoutId210 = 210;

  private static final int layoutId258 = 258;

  private static final int layoutId19 = 19;

  private static final int layoutId67 = 67;

  private static final int layoutId115 = 115;

  private static final int layoutId163 = 163;

  private static final int layoutId211 = 211;

  private static final int layoutId259 = 259;

  private static final int layoutId20 = 20;

  private static final int layoutId68 = 68;

  private static final int layoutId116 = 116;

  private static final int layoutId164 = 164;

  private static final int layoutId212 = 212;

  private static final int layoutId260 = 260;

  private static final int layoutId21 = 21;

  private static final int layoutId69 = 69;

  private static final int layoutId117 = 117;

  private static final int layoutId165 = 165;

  private static final int layoutId213 = 213;

  private static final int layoutId261 = 261;

  private static final int layoutId22 = 22;

  private static final int layoutId70 = 70;

  private static final int layoutId118 = 118;

  private static final int layoutId166 = 166;

  private static final int layoutId214 = 214;

  private static final int layoutId262 = 262;

  private static final int layoutId23 = 23;

  private static final int layoutId71 = 71;

  private static final int layoutId119 = 119;

  private static final int layoutId167 = 167;

  private static final int layoutId215 = 215;

  private static final int layoutId263 = 263;

  private static final int layoutId24 = 24;

  private static final int layoutId72 = 72;

  private static final int layoutId120 = 120;

  private static final int layoutId168 = 168;

  private static final int layoutId216 = 216;

  private static final int layoutId264 = 264;

  private static final int layoutId25 = 25;

  private static final int layoutId73 = 73;

  private static final int layoutId121 = 121;

  private static final int layoutId169 = 169;

  private static final int layoutId217 = 217;

  private static final int layoutId265 = 265;

  private static final int layoutId26 = 26;

  private static final int layoutId74 = 74;

  private static final int layoutId122 = 122;

  private static final int layoutId170 = 170;

  private static final int layoutId218 = 218;

  private static final int layoutId266 = 266;

  private static final int layoutId27 = 27;

  private static final int layoutId75 = 75;

  private static final int layoutId123 = 123;

  private static final int layoutId171 = 171;

  private static final int layoutId219 = 219;

  private static final int layoutId267 = 267;

  private static final int layoutId28 = 28;

  private static final int layoutId76 = 76;

  private static final int layoutId124 = 124;

  private static final int layoutId172 = 172;

  private static final int layoutId220 = 220;

  private static final int layoutId268 = 268;

  private static final int layoutId29 = 29;

  private static final int layoutId77 = 77;

  private static final int layoutId125 = 125;

  private static final int layoutId173 = 173;

  private static final int layoutId221 = 221;

  private static final int layoutId269 = 269;

  private static final int layoutId30 = 30;

  private static final int layoutId78 = 78;

  private static final int layoutId126 = 126;

  private static final int layoutId174 = 174;

  private static final int layoutId222 = 222;

  private static final int layoutId270 = 270;

  private static final int layoutId31 = 31;

  private static final int layoutId79 = 79;

  private static final int layoutId127 = 127;

  private static final int layoutId175 = 175;

  private static final int layoutId223 = 223;

  private static final int layoutId271 = 271;

  private static final int layoutId32 = 32;

  private static final int layoutId80 = 80;

  private static final int layoutId128 = 128;

  private static final int layoutId176 = 176;

  private static final int layoutId224 = 224;

  private static final int layoutId272 = 272;

  private static final int layoutId33 = 33;

  private static final int layoutId81 = 81;

  private static final int layoutId129 = 129;

  private static final int layoutId177 = 177;

  private static final int layoutId225 = 225;

  private static final int layoutId273 = 273;

  private static final int layoutId34 = 34;

  private static final int layoutId82 = 82;

  private static final int layoutId130 = 130;

  private static final int layoutId178 = 178;

  private static final int layoutId226 = 226;

  private static final int layoutId274 = 274;

  private static final int layoutId35 = 35;

  private static final int layoutId83 = 83;

  private static final int layoutId131 = 131;

  private static final int layoutId179 = 179;

  private static final int layoutId227 = 227;

  private static final int layoutId275 = 275;

  private static final int layoutId36 = 36;

  private static final int layoutId84 = 84;

  private static final int layoutId132 = 132;

  private static final int layoutId180 = 180;

  private static final int layoutId228 = 228;

  private static final int layoutId276 = 276;

  private static final int layoutId37 = 37;

  private static final int layoutId85 = 85;

  private static final int layoutId133 = 133;

  private static final int layoutId181 = 181;

  private static final int layoutId229 = 229;

  private static final int layoutId277 = 277;

  private static final int layoutId38 = 38;

  private static final int layoutId86 = 86;

  private static final int layoutId134 = 134;

  private static final int layoutId182 = 182;

  private static final int layoutId230 = 230;

  private static final int layoutId278 = 278;

  private static final int layoutId39 = 39;

  private static final int layoutId87 = 87;

  private static final int layoutId135 = 135;

  private static final int layoutId183 = 183;

  private static final int layoutId231 = 231;

  private static final int layoutId279 = 279;

  private static final int layoutId40 = 40;

  private static final int layoutId88 = 88;

  private static final int layoutId136 = 136;

  private static final int layoutId184 = 184;

  private static final int layoutId232 = 232;

  private static final int layoutId280 = 280;

  private static final int layoutId41 = 41;

  private static final int layoutId89 = 89;

  private static final int layoutId137 = 137;

  private static final int layoutId185 = 185;

  private static final int layoutId233 = 233;

  private static final int layoutId281 = 281;

  private static final int layoutId42 = 42;

  private static final int layoutId90 = 90;

  private static final int layoutId138 = 138;

  private static final int layoutId186 = 186;

  private static final int layoutId234 = 234;

  private static final int layoutId282 = 282;

  private static final int layoutId43 = 43;

  private static final int layoutId91 = 91;

  private static final int layoutId139 = 139;

  private static final int layoutId187 = 187;

  private static final int layoutId235 = 235;

  private static final int layoutId283 = 283;

  private static final int layoutId44 = 44;

  private static final int layoutId92 = 92;

  private static final int layoutId140 = 140;

  private static final int layoutId188 = 188;

  private static final int layoutId236 = 236;

  private static final int layoutId45 = 45;

  private static final int layoutId93 = 93;

  private static final int layoutId141 = 141;

  private static final int layoutId189 = 189;

  private static final int layoutId237 = 237;

  private static final int layoutId46 = 46;

  private static final int layoutId94 = 94;

  private static final int layoutId142 = 142;

  private static final int layoutId190 = 190;

  private static final int layoutId238 = 238;

  private static final int layoutId47 = 47;

  private static final int layoutId95 = 95;

  private static final int layoutId143 = 143;

  private static final int layoutId191 = 191;

  private static final int layoutId239 = 239;

  private static final int layoutId48 = 48;

  private static final int layoutId96 = 96;

  private static final int layoutId144 = 144;

  private static final int layoutId192 = 192;

  private static final int layoutId240 = 240;

  /**
   * The constructor argument 292 is only an initial capacity and equals the number of layouts
   * put below. The array starts empty but can take all 292 mappings without growing its backing
   * arrays. Putting more than 292 entries still works, and the array grows itself as needed. Keys
   * are kept sorted, and lookups use binary search, so each get costs O(log n) and allocates
   * nothing. A second put with an existing key replaces the stored value rather than adding an
   * entry. Since the field is static final, one table is shared by every instance of this mapper,
   * and its reference is set once when the class initializes.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(292);

// Lookup table that maps layout resource ids to internal layout indices.
  static {
    // The table is filled once, when the class is initialised, before any code can read
    // layoutIdLookup through this class. Values run densely from 1 to 292 with no gaps or repeats,
    // one per layout, and 0 is never stored. SparseIntArray.get returns 0 for a key it does not
    // hold, so a result of 0 can only mean the layout id is not in the table. Each key is a
    // distinct R.layout constant. A second put with the same key would overwrite the earlier value
    // instead of adding an entry, which would leave one index with no layout.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_about, 1);
    // Keys are whatever integers the resource build assigns to the R.layout constants, and only
    // the stored value decides which bind method and which case handle a layout, so the numeric
    // order of the keys has no effect on dispatch. Round trip: getDataBinder(component, view,
    // R.layout.activity_about_zy) reads 2 here, and (2 - 1) / 50 = 0 picks bindFirstChunk. There,
    // case LAYOUT + 1 builds ActivityAboutZyBindingImpl once the view's tag equals
    // "layout/activity_about_zy_0".
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_about_zy, 2);
    // A name that is a prefix of another sorts first, so activity_ai_paper takes 3 and every
    // longer name starting with it follows. After the shared prefix the next characters decide:
    // digits, then '_', then lowercase letters. That is why activity_ai_papers ends up at 7,
    // behind the digit and underscore variants at 4 to 6.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_paper, 3);
    // Entries are sorted by layout name in plain character order. That is why activity_ai_paper1
    // comes before activity_ai_paper_whose: '1' sorts before '_'. The index is the position in
    // that order, so inserting a layout in name order renumbers every entry after it. For example,
    // a new name between activity_about_zy and activity_ai_paper turns 3 through 292 into 4
    // through 293, and the capacity has to become 293.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_paper1, 4);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_paper_whose, 5);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_paper_zy_hw, 6);
    // activity_ai_papers lands after both underscore names because '_' (0x5F) is lower than 's'
    // (0x73) in character order. The same rules place activity_badge (9) before activity_badges
    // (10) and activity_bind (11) before activity_bind_phone (12): the bare prefix first, then its
    // longer variants in character order of the first differing character.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_ai_papers, 7);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_auto_test_dir, 8);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_badge, 9);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_badges, 10);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_bind, 11);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_bind_phone, 12);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_course, 13);
    // The four buy_mock_vip names show the whole ordering rule in one run: the bare
    // activity_buy_mock_vip at 14, then _kt at 15 and _old at 16, sorted among themselves by 'k' <
    // 'o', and the plural activity_buy_mock_vips last at 17 because '_' sorts before 's'. Renaming
    // any of them can move it inside this run and shift its neighbours, and each shift has to be
    // repeated in the LAYOUT + n labels of bindFirstChunk.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_mock_vip, 14);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_mock_vip_kt, 15);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_mock_vip_old, 16);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_mock_vips, 17);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_point_vip, 18);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_point_vips, 19);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_buy_vip_zy, 20);
    // Digits sort below the underscore, so activity_buy_vips2 (22) sits between the bare
    // activity_buy_vips (21) and activity_buy_vips_kt (23). In bindFirstChunk its label is LAYOUT
    // + 21, which evaluates to 22 and tests "layout/activity_buy_vips2_0". The class
    // ActivityBuyVips2BindingImpl keeps the digit inside its camel-case name.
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
    // activity_feed1 (35) and activity_feed2 (36) come before activity_feed_edit_text (37) and
    // activity_feed_post (38). After "activity_feed" the next characters compare as '1' < '2' <
    // '_', and between the two underscore names 'e' sorts before 'p'. No bare activity_feed entry
    // exists, so no index is held for one.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_feed1, 35);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_feed2, 36);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_feed_edit_text, 37);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_feed_post, 38);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_head_wears, 39);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_init_password, 40);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_intensive_train, 41);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_invite, 42);
    // activity_login gets 43 and activity_login1 gets 44, the bare name first. In bindFirstChunk
    // they are LAYOUT + 42 and LAYOUT + 43, each with its own tag string. A view inflated from one
    // of these layouts but looked up with the other's R.layout id reaches the wrong case and
    // throws IllegalArgumentException, because "layout/activity_login_0" and
    // "layout/activity_login1_0" never compare equal.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_login, 43);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_login1, 44);
    // main2 (45) and main3 (46) come before main_lite (47) and main_zy (48) for the same
    // digit-before-underscore reason. Within the underscore pair, 'l' sorts before 'z'. These four
    // indices stay inside the first group, since (48 - 1) / 50 is still 0.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_main2, 45);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_main3, 46);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_main_lite, 47);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_main_zy, 48);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_messages, 49);
    // Index 50 is the last one the first bind method covers: (50 - 1) / 50 = 49 / 50 = 0 in
    // integer division, and in bindFirstChunk it is case LAYOUT + 49. If a layout were inserted
    // earlier in name order, activity_mock1 would become 51 and would be sent to bindSecondChunk
    // instead. That method's switch starts at 51 with activity_mock_aim, so the case lists of both
    // methods would have to move one entry across the boundary.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_mock1, 50);
    // Index 51 opens the second group because (51 - 1) / 50 = 1, which getDataBinder routes to
    // bindSecondChunk. The group boundaries fall after 50, 100, 150, 200 and 250. They are fixed
    // by the divisor in getDataBinder and not by the layout names, so any renumbering has to leave
    // each index inside the bind method whose range contains it.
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
    // activity_topic_1 (78) precedes activity_topic_old (79) and activity_topic_pick (80) because
    // the digit '1' sorts below every letter. Its tag in bindSecondChunk is
    // "layout/activity_topic_1_0", the layout name followed by the "_0" suffix. The string
    // therefore carries two separate numbers, and the whole string has to match.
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
    // au_seek_bar (92) is the first entry whose name does not start with "activity_". The 'c' of
    // "activity" sorts below the 'u' of "au", so every activity layout comes first. The blocks by
    // prefix follow from that: activity at 1 to 91, then au, banner and chart, dialog at 98 to
    // 126, and fragment at 127 to 171.
    layoutIdLookup.put(com.pribevo.testing.R.layout.au_seek_bar, 92);
    layoutIdLookup.put(com.pribevo.testing.R.layout.banner_ad_suspend, 93);
    layoutIdLookup.put(com.pribevo.testing.R.layout.banner_suspend_training, 94);
    layoutIdLookup.put(com.pribevo.testing.R.layout.chart_bar_phoneme, 95);
    layoutIdLookup.put(com.pribevo.testing.R.layout.chart_test, 96);
    layoutIdLookup.put(com.pribevo.testing.R.layout.chart_test_horizontal, 97);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_badge, 98);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_comment_test, 99);
    // dialog_delete_word at 100 is the last index sent to bindSecondChunk, since (100 - 1) / 50 =
    // 1. dialog_invite_progress at 101 gives (101 - 1) / 50 = 2 and goes to bindThirdChunk. The
    // dialog layouts are split across two bind methods even though they share a prefix, because
    // only the number decides.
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
    // dialog_vip99_bye takes 120, between dialog_vip (119) and dialog_vip_retain (121): after
    // "dialog_vip", the character '9' sorts below '_'. Its class is DialogVip99ByeBindingImpl and
    // its tag is "layout/dialog_vip99_bye_0". All three share the "layout/dialog_vip" start, but
    // each case accepts only its own full string.
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_vip99_bye, 120);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_vip_retain, 121);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_vip_train, 122);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_voice_compare, 123);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_word_set_guide, 124);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_word_wrong, 125);
    layoutIdLookup.put(com.pribevo.testing.R.layout.dialog_wx_group, 126);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_ai_paper, 127);
    // fragment_ai_paper (127) and fragment_ai_paper1 (128) repeat the ordering of their activity
    // counterparts at 3 and 4. fragment_ai_papers follows directly at 129 because there are no
    // fragment_ai_paper_ names to sort between them.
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
    // fragment_phoneme (144), fragment_phoneme1 (145) and fragment_phonemes (146) follow the usual
    // rule: prefix first, then '1' below 's'. All three land in bindThirdChunk, since (146 - 1) /
    // 50 = 2.
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_phoneme, 144);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_phoneme1, 145);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_phonemes, 146);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_rank_test, 147);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_rank_test_time, 148);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_social, 149);
    // fragment_social_hot at 150 closes the third group. fragment_social_info at 151 gives (151 -
    // 1) / 50 = 3 and is the first case of bindFourthChunk, so these two sibling layouts are
    // handled by different methods.
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_social_hot, 150);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_social_info, 151);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_social_square, 152);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_special_word, 153);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_study, 154);
    // fragment_test at 155 is followed by fragment_test2, fragment_test3 and fragment_test3_large
    // at 156 to 158, and only then by fragment_test_ai at 159. Digits sort before '_', and test3
    // precedes test3_large as its prefix. By the same rules, fragment_test_ai (159),
    // fragment_test_ai2 (160), fragment_test_ai_old (161) and fragment_test_aim (162) run '2' <
    // '_' < 'm'.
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
    // head_train_list at 172 falls between the last fragment layout (171) and the include layouts
    // (173 to 176), because 'h' sorts between 'f' and 'i'. It sits in bindFourthChunk like its
    // neighbours, since (172 - 1) / 50 = 3.
    layoutIdLookup.put(com.pribevo.testing.R.layout.head_train_list, 172);
    layoutIdLookup.put(com.pribevo.testing.R.layout.include_mock_sub_score, 173);
    layoutIdLookup.put(com.pribevo.testing.R.layout.include_order_item, 174);
    layoutIdLookup.put(com.pribevo.testing.R.layout.include_score_train, 175);
    // include_switch_1 is at 176. Its class drops the underscore before the digit, giving
    // IncludeSwitch1BindingImpl, while its tag keeps the underscore as
    // "layout/include_switch_1_0".
    layoutIdLookup.put(com.pribevo.testing.R.layout.include_switch_1, 176);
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
    // item_goods_vip at 200 is the last index for bindFourthChunk, since (200 - 1) / 50 = 3.
    // item_headwear at 201 is the first for bindFifthChunk, since (201 - 1) / 50 = 4. The item
    // layouts therefore span two bind methods.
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
    // layout_vip_select (236) comes before layout_vip_select_1 (237), again the bare name first.
    // The same pattern gives page_aim_score 239 with page_aim_score_2 240, and view_pay_means2 276
    // with view_pay_means2_h 277.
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
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_certs_add, 248);
    layoutIdLookup.put(com.pribevo.testing.R.layout.pop_feed_read, 249);
    // pop_feed_read_old at 250 is the last index for bindFifthChunk. pop_guide_drag at 251 gives
    // (251 - 1) / 50 = 5 and is the first case of bindSixthChunk, which also covers every later
    // index up to 292.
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
    // View layouts occupy 267 to 283 and close the part in name order.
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
    // This value, 283, ends the layouts in name order; the ones after it follow in the order they
    // were added. The last value, 292, is also the number of entries, because the numbering starts
    // at 1 and has no gaps. While the numbering stays dense, it has to match the capacity given to
    // the SparseIntArray above.
    layoutIdLookup.put(com.pribevo.testing.R.layout.view_video_lh, 283);
    // The text course page and its rows (CourseTextActivity, TxtContentAdapter), after the dense 1..283.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_course_text, 284);
    // From 284 on the indices no longer follow name order: by name, item_content_txt would sort
    // among the item_ layouts around 191. Giving each new layout the next free number at the end
    // leaves indices 1 to 283 untouched. Inserting in name order would instead renumber every
    // entry after the insertion point, along with the case labels that handle them.
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_content_txt, 285);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_lang9_comments, 286);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_comment_lang9, 287);
    // The paper's one-part page, the course's reading page and its sheet, and the lang9 test tab.
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_paper_one_sub, 288);
    layoutIdLookup.put(com.pribevo.testing.R.layout.activity_practise_article, 289);
    layoutIdLookup.put(com.pribevo.testing.R.layout.fragment_test_lang9, 290);
    layoutIdLookup.put(com.pribevo.testing.R.layout.item_content_practise, 291);
    // 292 is the highest index, and it is handled by bindSixthChunk because (292 - 1) / 50 = 5.
    // The sixth branch reaches up to 300, since (300 - 1) / 50 is still 5. Index 301 gives 6, for
    // which getDataBinder has no branch and returns null, so a layout numbered past 300 also needs
    // a new branch and bind method.
    layoutIdLookup.put(com.pribevo.testing.R.layout.sheet_practise_content, 292);
  }

/**
 * Maps layout ids to the generated binding classes, here for the activity layouts
 * from "about" through "mock1".
 */

  private static final int LAYOUT = 1;

  /**
   * Handles indices 1 to 50, which getDataBinder sends when (index - 1) / 50 is 0. Each label is
   * LAYOUT plus an offset, so the labels depend on LAYOUT staying 1. With LAYOUT at 0 they would
   * become 0 to 49: index 1 would reach the activity_about_zy case and throw, because its tag
   * reads "layout/activity_about_0", and index 50 would match nothing and return null. A matched
   * case returns a new binding object on each call.
   */
  private final ViewDataBinding bindFirstChunk(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    switch (layoutId) {
      // case LAYOUT is case 1. It is legal as a switch label because LAYOUT is a static final int
      // initialised from a literal, which also makes every LAYOUT + n a compile-time constant. Two
      // labels that evaluate to the same number are rejected by the compiler, so a mistyped offset
      // is caught at build time only when it collides with another label.
      case  LAYOUT:
        // The literal goes first in equals, so a null tag would yield false rather than a
        // NullPointerException, although getDataBinder rejects null before calling here. The tag
        // is an Object, and a tag of another type or a String differing in any character fails the
        // test. Example: "layout/activity_about_0" builds ActivityAboutBindingImpl, while
        // "layout/activity_about_zy_0" arriving with index 1 falls through to the throw.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(bindingComponent, view);
        }
        // The message embeds the received tag through string concatenation, which uses its
        // toString, so a mismatched String shows exactly what the view carried. The method stores
        // nothing before throwing, so a later call with the correct tag still succeeds.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      // LAYOUT + 1 evaluates to 2, the index layoutIdLookup stores for activity_about_zy. The
      // offset in each label is one less than the index, so index n is written as LAYOUT + (n -
      // 1). For example, index 13, activity_buy_course, appears further down as LAYOUT + 12.
      case  LAYOUT + 1:
        if ("layout/activity_about_zy_0".equals(tag)) {
          return new ActivityAboutZyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_zy is invalid. Received: " + tag);
      case  LAYOUT + 2:
        if ("layout/activity_ai_paper_0".equals(tag)) {
          return new ActivityAiPaperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_paper is invalid. Received: " + tag);
      // Index 4 (LAYOUT + 3) is activity_ai_paper1. Both its class name,
      // ActivityAiPaper1BindingImpl, and its tag, "layout/activity_ai_paper1_0", keep the digit
      // from the layout name. The case just above, LAYOUT + 2, tests "layout/activity_ai_paper_0",
      // so a paper1 view sent with the R.layout id of activity_ai_paper reaches that case and
      // throws.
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
      // LAYOUT + 10 is index 11, activity_bind, and LAYOUT + 11 below is activity_bind_phone at
      // 12. The two tags differ only by "_phone", and the equality test is exact, so a shared
      // prefix is never enough to select a binding.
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
      // LAYOUT + 16 = 17 is activity_buy_mock_vips, the plural form sorted after the three
      // activity_buy_mock_vip names at 14 to 16. Its tag "layout/activity_buy_mock_vips_0" must
      // match in full, so a view tagged "layout/activity_buy_mock_vip_0" that arrives with this
      // index throws.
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
      // LAYOUT + 20 = 21 is activity_buy_vips. The next two labels, LAYOUT + 21 and LAYOUT + 22,
      // are activity_buy_vips2 and activity_buy_vips_kt, matching 22 and 23 in layoutIdLookup.
      // Keeping the labels in index order lets each one be checked against the table line by line.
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
      case  LAYOUT + 24:
        if ("layout/activity_course_video_0".equals(tag)) {
          return new ActivityCourseVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_video is invalid. Received: " + tag);
      // LAYOUT + 25 = 26 is activity_course_video2, right after activity_course_video at 25
      // because the bare name sorts first. Each case ends in either return or throw, so control
      // never falls through into the next label. A case added without one of these would run into
      // its neighbour's tag test.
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
      // LAYOUT + 31 = 32 is activity_exam_locations. activity_exam_query and
      // activity_exam_query_old follow at 33 and 34, the bare name before its "_old" variant, as
      // with activity_buy_mock_vip and activity_buy_mock_vip_old.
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
      // LAYOUT + 42 = 43 is activity_login, and LAYOUT + 43 = 44 below is activity_login1. The
      // order of cases inside a switch does not change which label matches. Keeping them in index
      // order only keeps each label beside the layout it must agree with.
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
      // LAYOUT + 48 = 49 is activity_messages. With the next case, this is where the first group
      // ends: 49 and 50 are the two highest indices that integer division by 50 still maps to 0
      // after subtracting 1.
      case  LAYOUT + 48:
        if ("layout/activity_messages_0".equals(tag)) {
          return new ActivityMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
      // LAYOUT + 49 = 50 is the last label in this switch. Every index from 51 up has to be
      // handled by one of the later bind methods, and getDataBinder never sends such indices here.
      case  LAYOUT + 49:
        if ("layout/activity_mock1_0".equals(tag)) {
          return new ActivityMock1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mock1 is invalid. Received: " + tag);
    }
    // Reached only when no label matches. Through getDataBinder that cannot happen, because this
    // method only receives indices 1 to 50 and each of them has a case. A direct call with any
    // other number would get null rather than an exception.
    return null;
  }

  private static final int bindingVersion = 2;

  // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding bindSecondChunk(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Same shape as bindFirstChunk, but for indices 51 to 100 and with plain literal labels, so
    // nothing here depends on LAYOUT. The braces around each case only scope the block. Every
    // block ends in return or throw, so control never reaches the following label.
    switch(layoutId) {
        // case 51 is activity_mock_aim, the first index for which (index - 1) / 50 = 1. Example:
        // the tag "layout/activity_mock_aim_0" with R.layout.activity_mock_aim yields
        // ActivityMockAimBindingImpl. The same tag sent with R.layout.activity_mock_paper reaches
        // case 52 instead and throws an IllegalArgumentException naming activity_mock_paper.
        case  51: {
          if ("layout/activity_mock_aim_0".equals(tag)) {
            return new ActivityMockAimBindingImpl(component, view);
          }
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
        // case 57 is activity_one2one. In the class name ActivityOne2oneBindingImpl, the digit
        // stays and the "one" after it stays lowercase: in these class names only the first letter
        // after each underscore is capitalised.
        case  57: {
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
        // case 64 is activity_pth_paper, and case 65 below is activity_pth_recommend. In their
        // class names "pth" becomes "Pth" like any other word after an underscore, while the tag
        // strings keep the lowercase layout name exactly.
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
        // case 78 tests "layout/activity_topic_1_0". The "_1" is part of the layout name and the
        // "_0" is the tag suffix, so a shortened string such as "layout/activity_topic_1" or
        // "layout/activity_topic_0" fails the test.
        case  78: {
          if ("layout/activity_topic_1_0".equals(tag)) {
            return new ActivityTopic1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_1 is invalid. Received: " + tag);
        }
        case  79: {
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
        // case 84 is activity_vip_privilege_kt. The "_kt" suffix is part of the layout name and
        // becomes "Kt" in ActivityVipPrivilegeKtBindingImpl, following the same pattern as
        // activity_buy_mock_vip_kt and activity_buy_vips_kt in the first method.
        case  84: {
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
        // case 92, au_seek_bar, is the first non-activity layout. The bind methods are grouped by
        // index alone, so activities, a seek bar, banners, charts and the first dialogs all share
        // this one switch.
        case  92: {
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
        // case 96 is chart_test, and case 97 below is chart_test_horizontal, the bare name first.
        // Their tags differ only by "_horizontal", and the exact comparison keeps each view bound
        // to its own binding class.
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
        // case 100 is the last label here, since (100 - 1) / 50 = 1 keeps it in this method. Index
        // 101, dialog_invite_progress, goes to bindThirdChunk.
        case  100: {
          if ("layout/dialog_delete_word_0".equals(tag)) {
            return new DialogDeleteWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_word is invalid. Received: " + tag);
        }
    }
    // As in bindFirstChunk, getDataBinder sends only indices 51 to 100 here, and each of them has
    // a case. This null is therefore reached only through a direct call with some other index.
    return null;
  }

/**
 * Maps layout tags to generated binding objects.
 */

  private static final int LAYOUT_ID_OFFSET = 3;

  // Builds the binding for internal layout ids 101 to 150 after checking the view's layout tag.
  private final ViewDataBinding bindThirdChunk(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers indices 101 to 150, for which (index - 1) / 50 = 2. Its parameter is named
    // internalId, but it carries the same dense index as layoutId in the other bind methods, not
    // an R.layout id. Passing an R.layout value directly would match no case and return null.
    switch (internalId) {
      // case 101 is dialog_invite_progress. Worked call: R.layout.dialog_invite_progress maps to
      // 101 in layoutIdLookup, and (101 - 1) / 50 = 2 selects this method. The tag
      // "layout/dialog_invite_progress_0" then lets DialogInviteProgressBindingImpl be built.
      case 101: {
        if ("layout/dialog_invite_progress_0".equals(tag)) {
          return new DialogInviteProgressBindingImpl(component, view);
        }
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
      case 106: {
        if ("layout/dialog_per_usage_0".equals(tag)) {
          return new DialogPerUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_per_usage is invalid. Received: " + tag);
      }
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
      // case 111 is dialog_sheet_video. Whatever the word "sheet" in the name suggests, this entry
      // is handled like every other dialog layout here: the tag is compared, then the binding is
      // constructed with the component and the root view.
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
      // case 120 matches dialog_vip99_bye, sorted between dialog_vip at 119 and dialog_vip_retain
      // at 121. The three tags share the "layout/dialog_vip" start, but equals compares the whole
      // string, so each index accepts only its own tag.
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
      // case 127 starts the fragment layouts with fragment_ai_paper. The fragment range runs to
      // 171, so it spans this method and bindFourthChunk. The split after 150 comes from the
      // division in getDataBinder, not from the names.
      case 127: {
        if ("layout/fragment_ai_paper_0".equals(tag)) {
          return new FragmentAiPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_paper is invalid. Received: " + tag);
      }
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
      // case 140 is fragment_my. fragment_my_last, fragment_my_zy and fragment_my_zy_hw follow at
      // 141 to 143: the bare name first, then 'l' before 'z', and fragment_my_zy before its longer
      // fragment_my_zy_hw.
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
      // case 150, fragment_social_hot, is the highest index this method handles. Its sibling
      // fragment_social_info, at 151, is the first case of bindFourthChunk.
      case 150: {
        if ("layout/fragment_social_hot_0".equals(tag)) {
          return new FragmentSocialHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_hot is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 150, which getDataBinder does not send here. The
    // result is null rather than an exception.
    return null;
  }

  private static final int layoutGroup4 = 4;

  // Creates the binding for layout ids 151 to 200, checking the view's tag first.
  private final ViewDataBinding bindFourthChunk(DataBindingComponent bindingComponent, View v, int layoutId, Object tag) {
    // Handles indices 151 to 200, for which (index - 1) / 50 = 3. The view parameter is named v
    // here, but it is the same root view whose tag getDataBinder has already read and checked for
    // null. Each case passes it unchanged to the binding constructor.
    switch(layoutId) {
      // case 151 is fragment_social_info. A view tagged "layout/fragment_social_info_0" and looked
      // up with R.layout.fragment_social_info produces FragmentSocialInfoBindingImpl. A view
      // tagged "layout/fragment_social_hot_0" and looked up with that same id throws, because the
      // expected tag belongs to the index, not to the view.
      case 151: {
        if ("layout/fragment_social_info_0".equals(tag)) {
          return new FragmentSocialInfoBindingImpl(bindingComponent, v);
        }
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
      // case 158 is fragment_test3_large, which follows fragment_test3 at 157 because the shorter
      // name sorts first. Its class FragmentTest3LargeBindingImpl keeps the digit, and its tag
      // must include "_large" before the "_0" suffix.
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
      // case 164 is fragment_test_zy, and case 165 below is fragment_test_zy_hw, the bare name
      // first. The pair mirrors fragment_my_zy and fragment_my_zy_hw at 142 and 143, which the
      // previous method handles.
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
      // case 172 is head_train_list, the only "head_" layout. Like the other layouts, it needs the
      // tag "layout/head_train_list_0" before HeadTrainListBindingImpl is built.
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
      // case 176 tests "layout/include_switch_1_0", where "_1" belongs to the layout name and "_0"
      // is the tag suffix. It constructs IncludeSwitch1BindingImpl, whose name drops the
      // underscore before the digit.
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
      // case 200, item_goods_vip, is the last index for this method. item_headwear, at 201, moves
      // on to bindFifthChunk.
      case 200: {
        if ("layout/item_goods_vip_0".equals(tag)) {
          return new ItemGoodsVipBindingImpl(bindingComponent, v);
        }
        throw new IllegalArgumentException("The tag for item_goods_vip is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151 to 200, which getDataBinder does not route here. A
    // direct call with such an index gets null.
    return null;
  }

  private static final int LAYOUT_GROUP = 5;

  // Creates the binding for internal layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding bindFifthChunk(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers indices 201 to 250, for which (index - 1) / 50 = 4. As in the other methods, each
    // case tests the tag first and constructs second, so no binding object is created for a view
    // whose tag does not match.
    switch (internalId) {
      // case 201 is item_headwear. R.layout.item_headwear gives 201, (201 - 1) / 50 = 4 routes it
      // here, and the tag "layout/item_headwear_0" yields ItemHeadwearBindingImpl.
      case  201: {
        if ("layout/item_headwear_0".equals(tag)) {
          return new ItemHeadwearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headwear is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  203: {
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
      // case 217 is item_section_ppt, right after item_section at 216. The "_ppt" suffix becomes
      // "Ppt" in ItemSectionPptBindingImpl, and the tag needs the full
      // "layout/item_section_ppt_0".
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
        if ("layout/layout_vip_select_0".equals(tag)) {
          return new LayoutVipSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_select is invalid. Received: " + tag);
      }
      // case 237 handles layout_vip_select_1, the entry after layout_vip_select at 236. The bare
      // name sorts first, and the class name LayoutVipSelect1BindingImpl again drops the
      // underscore before the digit.
      case  237: {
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
      // case 240 is page_aim_score_2, which follows page_aim_score at 239 for the same reason. Its
      // tag "layout/page_aim_score_2_0" carries both the "_2" of the name and the "_0" suffix.
      case  240: {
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
        if ("layout/page_test_bar_info2_0".equals(tag)) {
          return new PageTestBarInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_test_bar_info2 is invalid. Received: " + tag);
      }
      // case 246 is page_vip_privalege. The tag string, the class name PageVipPrivalegeBindingImpl
      // and the R.layout constant all share one spelling. Renaming the layout therefore touches
      // all three, plus the key in BindingUtil.idsByTag.
      case  246: {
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
      // case 250 is the last index for which (index - 1) / 50 = 4. pop_feed_read_old comes after
      // pop_feed_read at 249, and the next pop layout, pop_guide_drag at 251, is in
      // bindSixthChunk.
      case  250: {
        if ("layout/pop_feed_read_old_0".equals(tag)) {
          return new PopFeedReadOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_feed_read_old is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 201 to 250. getDataBinder does not send such an index to
    // this method.
    return null;
  }

  private static final int FIRST_LAYOUT = 1;

  private static final int SECOND_LAYOUT = 2;

  private static final int THIRD_LAYOUT = 3;

  private static final int FOURTH_LAYOUT = 4;

  private static final int FIFTH_LAYOUT = 5;

  private static final int SIXTH_LAYOUT = 6;

  private static final int NINTH_LAYOUT = 9;

  // Creates the bindings for internal layout ids 251 to 292.
  private final ViewDataBinding bindSixthChunk(DataBindingComponent component, View view, int internalId, Object tag) {
    // Covers indices 251 to 292, for which (index - 1) / 50 = 5. It inverts the test: a tag that
    // does not match throws at once, and the construct-and-return follows the if. The outcome
    // matches the other bind methods; only the nesting differs. Because this switch has a default,
    // every index outside its labels ends in an explicit null.
    switch (internalId) {
      // case 251 is pop_guide_drag. R.layout.pop_guide_drag maps to 251, (251 - 1) / 50 = 5 routes
      // it here, and the tag "layout/pop_guide_drag_0" lets PopGuideDragBindingImpl be built.
      // These cases have no braces, but each still ends in throw or return, so none falls through.
      case 251:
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
      // case 256 is pop_pay_zy, after pop_pay at 255. With the negated test, a view carrying
      // "layout/pop_pay_0" but looked up with R.layout.pop_pay_zy throws here before any
      // constructor runs.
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
      // case 277 is view_pay_means2_h. The lone letter after the last underscore becomes a capital
      // in ViewPayMeans2HBindingImpl, while the tag keeps the lowercase
      // "layout/view_pay_means2_h_0".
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
      // case 283, view_video_lh, is the last layout placed in name order. It tests
      // "layout/view_video_lh_0" in the same way as the others.
      case 283:
        if (!"layout/view_video_lh_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_video_lh is invalid. Received: " + tag);
        }
        return new ViewVideoLhBindingImpl(component, view);
      // case 284 starts the layouts added after the name-ordered run, activity_course_text through
      // sheet_practise_content at 292. Their numbers follow the order of their puts in
      // layoutIdLookup, not name order, so each label here has to be read against that table
      // rather than against an alphabetical list.
      case 284:
        if (!"layout/activity_course_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_course_text is invalid. Received: " + tag);
        }
        // A fully qualified class name needs no import. The package is the same
        // com.pribevo.testing.databinding as the imported binding classes, so importing the class
        // and using the short name would behave the same.
        return new com.pribevo.testing.databinding.ActivityCourseTextBindingImpl(component, view);
      case 285:
        if (!"layout/item_content_txt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_content_txt is invalid. Received: " + tag);
        }
        return new com.pribevo.testing.databinding.ItemContentTxtBindingImpl(component, view);
      case 286:
        if (!"layout/activity_lang9_comments_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_lang9_comments is invalid. Received: " + tag);
        }
        return new com.pribevo.testing.databinding.ActivityLang9CommentsBindingImpl(component, view);
      // case 287 is item_comment_lang9. Like the other appended layouts, its number comes from its
      // position in the put order: activity_lang9_comments at 286, then this entry, with no regard
      // to where "item_" names sort.
      case 287:
        if (!"layout/item_comment_lang9_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_comment_lang9 is invalid. Received: " + tag);
        }
        return new com.pribevo.testing.databinding.ItemCommentLang9BindingImpl(component, view);
      case 288:
        if (!"layout/activity_paper_one_sub_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_paper_one_sub is invalid. Received: " + tag);
        }
        return new com.pribevo.testing.databinding.ActivityPaperOneSubBindingImpl(component, view);
      case 289:
        if (!"layout/activity_practise_article_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_practise_article is invalid. Received: " + tag);
        }
        return new com.pribevo.testing.databinding.ActivityPractiseArticleBindingImpl(component, view);
      case 290:
        if (!"layout/fragment_test_lang9_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_test_lang9 is invalid. Received: " + tag);
        }
        return new com.pribevo.testing.databinding.FragmentTestLang9BindingImpl(component, view);
      case 291:
        if (!"layout/item_content_practise_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_content_practise is invalid. Received: " + tag);
        }
        return new com.pribevo.testing.databinding.ItemContentPractiseBindingImpl(component, view);
      // case 292, sheet_practise_content, is the highest index stored in layoutIdLookup. Indices
      // 293 to 300 would still arrive here and fall to default. From 301 on, getDataBinder has no
      // branch at all.
      case 292:
        if (!"layout/sheet_practise_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_practise_content is invalid. Received: " + tag);
        }
        return new com.pribevo.testing.databinding.SheetPractiseContentBindingImpl(component, view);
      // Ids outside 251 to 292 have no case here and produce null rather than an exception.
      default:
        // Null tells the caller that no binding was made for the index. getDataBinder passes it
        // through unchanged.
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list names other mappers that the data binding runtime may also consult. Here
    // its only entry is the base adapters mapper from the androidx.databinding library. A fresh
    // list and a fresh mapper instance are made on each call, so a caller can keep or modify the
    // result without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list is sized for exactly the one dependency mapper added below: the base adapters
    // mapper. No layout binds through a dialog permission module, so none is added for it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The ArrayList is returned through its List interface as is, with no copy and no unmodifiable
    // wrapper.
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the name for a bindable-property id from BindingNames.names. SparseArray.get returns
    // null for a key it does not hold, so ids 0 to 413 give names, with 0 giving "_all" and 22
    // giving "avatar_url". Any other id, such as 414 or -1, gives null rather than an exception.
    return BindingNames.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The incoming layoutId is an R.layout value, and this line turns it into the dense index the
    // bind methods switch on. Example: R.layout.dialog_mock gives 103. An id with no entry gives
    // 0, which skips straight to the final return null without reading the view.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // The test is > 0 rather than != 0. Since the stored values are 1 to 292, the two tests agree
    // on everything the table can return.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so a view without a tag passed with an
      // unhandled layout id gets null instead of an exception. It is read once and handed to the
      // bind method, which compares it against one expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag raises a plain RuntimeException whose message does not name the layout. A tag
        // of the wrong value instead raises an IllegalArgumentException from the bind method that
        // names both the layout and the received tag.
        throw new RuntimeException("view must have a tag");
      }
      // Internal layout ids are split into chunks of 50, each handled by its own method.
      int chunk = (localizedLayoutId - 1) / 50;
      // With index 103, chunk = (103 - 1) / 50 = 102 / 50 = 2 in integer division, so the test for
      // 2 matches and bindThirdChunk receives 103. Index 50 gives 49 / 50 = 0 and index 51 gives
      // 1, which puts the boundaries after each multiple of 50. The tests run in order, but at
      // most one can match, since chunk has a single value.
      if (chunk == 0) {
        return bindFirstChunk(component, view, localizedLayoutId, tag);
      }
      // chunk 1 covers indices 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, while 101
      // gives 2. The branch hands over the same index, not an offset within the group, which is
      // why bindSecondChunk's labels run from 51 rather than from 1.
      if (chunk == 1) {
        return bindSecondChunk(component, view, localizedLayoutId, tag);
      }
      // chunk 2 covers 101 to 150. Examples are dialog_mock at 103, (103 - 1) / 50 = 2, and
      // fragment_social_hot at 150, (150 - 1) / 50 = 2.
      if (chunk == 2) {
        return bindThirdChunk(component, view, localizedLayoutId, tag);
      }
      // chunk 3 covers 151 to 200. For example, fragment_test at 155 gives (155 - 1) / 50 = 154 /
      // 50 = 3.
      if (chunk == 3) {
        return bindFourthChunk(component, view, localizedLayoutId, tag);
      }
      // chunk 4 covers 201 to 250. For example, page_tasks at 244 gives (244 - 1) / 50 = 243 / 50
      // = 4.
      if (chunk == 4) {
        return bindFifthChunk(component, view, localizedLayoutId, tag);
      }
      // chunk 5 is the last branch and covers 251 up to 300, though the stored indices end at 292.
      // A chunk of 6 or more would pass every test and fall to the return below.
      if (chunk == 5) {
        return bindSixthChunk(component, view, localizedLayoutId, tag);
      }
    }
    // Null here means the layout id was unknown or its chunk had no branch. A null produced by a
    // bind method itself is returned from inside the branches above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. HashMap would accept a null key, so this check
    // only returns early. 0 is the same "unknown" value that getDataBinder gets from
    // layoutIdLookup, so a 0 from here passed on to getDataBinder simply yields null.
    if (tag == null) {
      return 0;
    }
    // The keys are the same "layout/<name>_0" strings the bind methods compare against. Example:
    // "layout/dialog_mock_0" returns R.layout.dialog_mock. Passing that to getDataBinder yields
    // index 103 and, through bindThirdChunk, a DialogMockBindingImpl.
    Integer tmpVal = BindingUtil.idsByTag.get(tag);
    // The conditional unboxes only on the non-null branch, so a tag that is not a key, such as
    // "layout/dialog_mock" without the "_0", returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form takes several root views. A null or empty array returns null before any table
    // lookup, so views[0] below is read only when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: an unknown layout id gives 0, and the tag
    // check is skipped.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag raises the same RuntimeException as in
      // the single-view method. A non-null tag on views[0] is not compared against any string
      // here, and the other elements' tags are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike. No
    // binding object is constructed from a views array.
    return null;
  }

  /** Maps data binding layout tags to their layout resource ids. */
  public static class BindingUtil {
    /**
     * The capacity of 292 equals the number of put calls below. HashMap rounds it up to a 512-slot
     * table with a resize threshold of 512 * 0.75 = 384, so all 292 entries load without a rehash.
     * About 92 more fit before the first resize, and a higher count still works, it just grows
     * the table. Entries written in the static block are visible to every thread that later reads
     * the field, because class initialization completes before another thread can use the class. A
     * get for a tag that is not present returns null, so unboxing the result straight into an int
     * throws NullPointerException.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(292);

    static {
      // The first key, "layout/activity_about_0", pairs with R.layout.activity_about, the layout
      // that layoutIdLookup numbers 1. So getLayoutId("layout/activity_about_0") followed by
      // getDataBinder with the result reaches case LAYOUT in bindFirstChunk.
      idsByTag.put("layout/activity_about_0", com.pribevo.testing.R.layout.activity_about);
      // Keys are distinct. A second put with an existing key would replace the earlier id without
      // error, and the map would hold fewer than 292 entries.
      idsByTag.put("layout/activity_about_zy_0", com.pribevo.testing.R.layout.activity_about_zy);
      // Each key is the exact tag string the matching bind method tests for that layout, so this
      // map and the case bodies must use identical strings. A key spelled differently would make
      // getLayoutId return 0 for the tag the view really carries, while getDataBinder would still
      // accept that view.
      idsByTag.put("layout/activity_ai_paper_0", com.pribevo.testing.R.layout.activity_ai_paper);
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
      // "layout/activity_login1_0" and "layout/activity_login_0" are separate keys. HashMap
      // compares keys with String.equals, so a shared prefix never causes a collision, and each
      // key maps to its own R.layout id, which layoutIdLookup turns into 44 and 43.
      idsByTag.put("layout/activity_login1_0", com.pribevo.testing.R.layout.activity_login1);
      idsByTag.put("layout/activity_main2_0", com.pribevo.testing.R.layout.activity_main2);
      idsByTag.put("layout/activity_main3_0", com.pribevo.testing.R.layout.activity_main3);
      idsByTag.put("layout/activity_main_lite_0", com.pribevo.testing.R.layout.activity_main_lite);
      idsByTag.put("layout/activity_main_zy_0", com.pribevo.testing.R.layout.activity_main_zy);
      idsByTag.put("layout/activity_messages_0", com.pribevo.testing.R.layout.activity_messages);
      idsByTag.put("layout/activity_mock1_0", com.pribevo.testing.R.layout.activity_mock1);
      // The map knows nothing of the 50-wide groups: its values are R.layout ids, and the group is
      // chosen only after getDataBinder translates them. That translation gives 50 for
      // activity_mock1 just above and 51 for activity_mock_aim here, which land in different bind
      // methods.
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
      idsByTag.put("layout/au_seek_bar_0", com.pribevo.testing.R.layout.au_seek_bar);
      idsByTag.put("layout/banner_ad_suspend_0", com.pribevo.testing.R.layout.banner_ad_suspend);
      idsByTag.put("layout/banner_suspend_training_0", com.pribevo.testing.R.layout.banner_suspend_training);
      idsByTag.put("layout/chart_bar_phoneme_0", com.pribevo.testing.R.layout.chart_bar_phoneme);
      idsByTag.put("layout/chart_test_0", com.pribevo.testing.R.layout.chart_test);
      idsByTag.put("layout/chart_test_horizontal_0", com.pribevo.testing.R.layout.chart_test_horizontal);
      idsByTag.put("layout/dialog_badge_0", com.pribevo.testing.R.layout.dialog_badge);
      idsByTag.put("layout/dialog_comment_test_0", com.pribevo.testing.R.layout.dialog_comment_test);
      idsByTag.put("layout/dialog_delete_word_0", com.pribevo.testing.R.layout.dialog_delete_word);
      // Worked round trip: "layout/dialog_invite_progress_0" gives
      // R.layout.dialog_invite_progress, layoutIdLookup gives 101, (101 - 1) / 50 = 2 selects
      // bindThirdChunk, and case 101 there accepts the same string as the tag.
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
      // "layout/dialog_vip99_bye_0" and "layout/dialog_vip_0" are unrelated hash keys. The order
      // of puts has no effect on lookups in a HashMap; it would only decide which value survives
      // if a key were put twice.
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
      // "layout/fragment_test_0" maps to R.layout.fragment_test, which layoutIdLookup numbers 155,
      // routed to bindFourthChunk because (155 - 1) / 50 = 3.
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
      // The key "layout/include_switch_1_0" carries the layout's own "_1" and the tag's "_0".
      // getLayoutId needs both, so "layout/include_switch_1" alone returns 0.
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
      // "layout/item_headwear_0" maps to R.layout.item_headwear, index 201 in layoutIdLookup, the
      // first index handled by bindFifthChunk.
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
      idsByTag.put("layout/layout_vip_select_1_0", com.pribevo.testing.R.layout.layout_vip_select_1);
      idsByTag.put("layout/page_aim_donut_0", com.pribevo.testing.R.layout.page_aim_donut);
      idsByTag.put("layout/page_aim_score_0", com.pribevo.testing.R.layout.page_aim_score);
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
      // "layout/pop_guide_drag_0" maps to R.layout.pop_guide_drag, index 251, the first index sent
      // to bindSixthChunk.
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
      // view_bar_au opens the view_ run that ends with view_video_lh. Its R.layout id maps to 267
      // in layoutIdLookup, and bindSixthChunk tests this same string at case 267.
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
      // Last of the 283 layouts in name order; the 292 entries in all are the count the capacity
      // argument above is sized for. If entries are added or removed, that argument can be kept
      // equal to the new count so the no-rehash arithmetic still holds.
      idsByTag.put("layout/view_video_lh_0", com.pribevo.testing.R.layout.view_video_lh);
      // The layouts numbered 284 to 292 are put here in the same order as in layoutIdLookup. For a
      // HashMap that order has no effect on lookups, but matching it lets each put here be checked
      // against its counterpart there.
      idsByTag.put("layout/activity_course_text_0", com.pribevo.testing.R.layout.activity_course_text);
      idsByTag.put("layout/item_content_txt_0", com.pribevo.testing.R.layout.item_content_txt);
      idsByTag.put("layout/activity_lang9_comments_0", com.pribevo.testing.R.layout.activity_lang9_comments);
      idsByTag.put("layout/item_comment_lang9_0", com.pribevo.testing.R.layout.item_comment_lang9);
      idsByTag.put("layout/activity_paper_one_sub_0", com.pribevo.testing.R.layout.activity_paper_one_sub);
      idsByTag.put("layout/activity_practise_article_0", com.pribevo.testing.R.layout.activity_practise_article);
      idsByTag.put("layout/fragment_test_lang9_0", com.pribevo.testing.R.layout.fragment_test_lang9);
      idsByTag.put("layout/item_content_practise_0", com.pribevo.testing.R.layout.item_content_practise);
      // The last put. "layout/sheet_practise_content_0" gives R.layout.sheet_practise_content,
      // which layoutIdLookup turns into 292, handled by the final case of bindSixthChunk.
      idsByTag.put("layout/sheet_practise_content_0", com.pribevo.testing.R.layout.sheet_practise_content);
    }

    /**
     * The private constructor stops instances being created from outside the class; BindingUtil
     * holds only the static map and its initializer. Because the field is final, the map reference
     * cannot be reassigned, but the HashMap it points to is an ordinary mutable, unsynchronised
     * map.
     */
    private BindingUtil() {
    }
  }

/**
 * Holds the table from binding id to property name in BindingNames. The two nested classes only
 * carry static members.
 */
  // Maps binding ids to the names of bindable properties.
  public static class BindingNames {
    /**
     * The capacity of 414 equals the number of entries, ids 0 to 413, so the backing arrays are
     * sized once. The ids are put in ascending order, so each put goes after the previous key, and
     * get(int) searches a sorted run of keys with no gaps.
     */
    public static final SparseArray<String> names = new SparseArray<>(414);

    static {
      // Id 0 holds "_all". The names are in plain character order, where '_' (0x5F) sorts below
      // every lowercase letter, so "_all" comes before "accept" at 1. Each name's id is its
      // position in that order, so convertBrIdToString(1) returns "accept".
      names.put(0, "_all");
      names.put(1, "accept");
      names.put(2, "adInfo");
      names.put(3, "adTitle");
      names.put(4, "adUrl");
      names.put(5, "agreeLicence");
      names.put(6, "aheadOf");
      names.put(7, "aiCount");
      names.put(8, "aiPaperWs");
      names.put(9, "animTurn");
      names.put(10, "appId");
      names.put(11, "artSpread");
      names.put(12, "article");
      names.put(13, "articleId");
      names.put(14, "auCompare");
      names.put(15, "auCoverUrl");
      names.put(16, "auState");
      names.put(17, "autoTesting");
      names.put(18, "avPhoneme");
      names.put(19, "avState");
      names.put(20, "avatarId");
      names.put(21, "avatarWear");
      // "avatar_url" (22) comes after "avatarId" (20) and "avatarWear" (21). Uppercase 'I' and 'W'
      // both sort below '_', and '_' sorts below lowercase letters, so mixed case gives an order
      // that differs from case-insensitive alphabetical order.
      names.put(22, "avatar_url");
      names.put(23, "avgScore");
      names.put(24, "awardCount");
      names.put(25, "badge");
      names.put(26, "badgeCount");
      // "badgeGot" (27) comes first, then "badgeGot0" to "badgeGot2" (28 to 30), then
      // "badgeGotTrain" (31): the bare name first, and digits before uppercase letters.
      names.put(27, "badgeGot");
      names.put(28, "badgeGot0");
      names.put(29, "badgeGot1");
      names.put(30, "badgeGot2");
      names.put(31, "badgeGotTrain");
      names.put(32, "badgeType");
      names.put(33, "bgColor");
      names.put(34, "bindQq");
      names.put(35, "bindWx");
      names.put(36, "bottomOrder");
      names.put(37, "bought");
      names.put(38, "boundOrgName");
      names.put(39, "btClickable");
      names.put(40, "btStr");
      names.put(41, "buyVip");
      names.put(42, "cacheHandType");
      // "can1login" (43) sorts before "canBack" (44) because the digit '1' is below 'B'. Every
      // later "canX" name with an uppercase letter follows in character order.
      names.put(43, "can1login");
      names.put(44, "canBack");
      names.put(45, "canBind");
      names.put(46, "canChooseVerify");
      names.put(47, "canClickOk");
      names.put(48, "canExchange");
      names.put(49, "canLogin");
      names.put(50, "canPause");
      names.put(51, "canShare");
      names.put(52, "canSwitchLoginType");
      names.put(53, "canTest");
      names.put(54, "certCount");
      names.put(55, "chapter");
      names.put(56, "chapterContent");
      names.put(57, "checked");
      names.put(58, "checking");
      names.put(59, "city");
      names.put(60, "click");
      names.put(61, "clickWordTimes");
      names.put(62, "closeEyes");
      names.put(63, "coefficientTone33");
      names.put(64, "collectOb");
      names.put(65, "comment");
      names.put(66, "commentCount");
      names.put(67, "commentOrder");
      names.put(68, "content");
      names.put(69, "contentEditable");
      names.put(70, "count");
      names.put(71, "countDown");
      names.put(72, "countIndex");
      names.put(73, "countNoPay");
      names.put(74, "countOk");
      names.put(75, "countPaid");
      names.put(76, "countStep");
      // "countdown10" (77) follows "countStep" (76): after "count", uppercase 'S' sorts below
      // lowercase 'd', so every "countX" name with a capital comes before the "countdown" names.
      // Among those, "countdown10" precedes "countdownMill" because '1' is below 'M'.
      names.put(77, "countdown10");
      names.put(78, "countdownMill");
      names.put(79, "countdownSec");
      names.put(80, "coupon");
      names.put(81, "course");
      names.put(82, "courseCount");
      names.put(83, "ctlShow");
      names.put(84, "dayCount");
      names.put(85, "dayOfWeek");
      names.put(86, "debug");
      names.put(87, "deductPoint");
      names.put(88, "demoAutoPlay");
      names.put(89, "demoPlay");
      names.put(90, "discount");
      names.put(91, "drawable");
      names.put(92, "duration");
      names.put(93, "editing");
      names.put(94, "email");
      // "email1" and "email2" (95 and 96) follow "email" (94): the bare name first, then the digit
      // suffixes in order.
      names.put(95, "email1");
      names.put(96, "email2");
      names.put(97, "engineCode");
      names.put(98, "examAim");
      names.put(99, "examLocation");
      names.put(100, "expireTime");
      names.put(101, "explainItem");
      names.put(102, "explainPara");
      names.put(103, "feed");
      names.put(104, "feedPost");
      names.put(105, "feedShell");
      names.put(106, "floatingAd");
      names.put(107, "forbidden");
      names.put(108, "fromStart");
      names.put(109, "goodSelect");
      names.put(110, "goodsId");
      names.put(111, "goodsPrice");
      names.put(112, "goodsVip");
      names.put(113, "handler");
      names.put(114, "hasBadge");
      names.put(115, "hasFreeCount");
      names.put(116, "hasFreeMock");
      names.put(117, "hasLastAward");
      names.put(118, "hasLastPodium");
      names.put(119, "hasNew");
      names.put(120, "hasOther");
      names.put(121, "hasStation");
      names.put(122, "hasTask");
      names.put(123, "hasWrong");
      names.put(124, "helpInfo");
      names.put(125, "hideAvatar");
      names.put(126, "hideViewed");
      // Property ids and layout indices are separate number spaces. convertBrIdToString(127)
      // returns "id", while 127 in layoutIdLookup's values is fragment_ai_paper. Passing a number
      // from one table to a method built around the other gives an unrelated result.
      names.put(127, "id");
      names.put(128, "imgId");
      names.put(129, "imgIdOb");
      names.put(130, "imgPath");
      names.put(131, "imgUrl");
      names.put(132, "index");
      names.put(133, "indexOb");
      names.put(134, "indexSelectOb");
      names.put(135, "infoPage");
      names.put(136, "information");
      names.put(137, "inputAudio");
      names.put(138, "inputVerify");
      names.put(139, "isBuy");
      names.put(140, "isFull");
      names.put(141, "isMy");
      names.put(142, "isNewVersion");
      names.put(143, "isNull");
      names.put(144, "isPlaying");
      names.put(145, "isVip");
      names.put(146, "isZyHw");
      names.put(147, "jqxScore");
      names.put(148, "keyboardShow");
      names.put(149, "lastPodiumTitle");
      names.put(150, "lastScore");
      names.put(151, "learnWeek");
      names.put(152, "learnWeekMax");
      names.put(153, "licenseOk");
      names.put(154, "like");
      names.put(155, "likeCount");
      names.put(156, "liked");
      names.put(157, "lineNum");
      names.put(158, "lite");
      names.put(159, "liveAim");
      names.put(160, "liveCollectCount");
      names.put(161, "livePage");
      names.put(162, "liveVip");
      names.put(163, "liveWrongCount");
      names.put(164, "loadState");
      names.put(165, "loadStr");
      names.put(166, "loading");
      names.put(167, "location");
      names.put(168, "locationName");
      names.put(169, "locked");
      names.put(170, "loginType");
      names.put(171, "mainViewModel");
      names.put(172, "maxDeductPoint");
      names.put(173, "mediaAiPaperResult");
      names.put(174, "minAimScore");
      names.put(175, "mock");
      names.put(176, "mockComment");
      names.put(177, "mockCount");
      names.put(178, "mockDiscount");
      names.put(179, "mockGoods");
      names.put(180, "mockLastCount");
      names.put(181, "mockPaper");
      names.put(182, "mockPayment");
      names.put(183, "mockPoint");
      names.put(184, "mockPrice");
      names.put(185, "mockRate");
      names.put(186, "multipleY");
      names.put(187, "myButton");
      names.put(188, "name");
      names.put(189, "nasalScore");
      names.put(190, "newGuideShow");
      names.put(191, "news");
      names.put(192, "nextCdTime");
      names.put(193, "nextName");
      names.put(194, "nickName");
      names.put(195, "nlhfScore");
      names.put(196, "noBye");
      names.put(197, "number");
      names.put(198, "obId");
      names.put(199, "onItemClickLis");
      names.put(200, "onlineParam");
      names.put(201, "order");
      names.put(202, "otherScore");
      names.put(203, "over");
      names.put(204, "overCount");
      names.put(205, "page");
      names.put(206, "pageInfo");
      names.put(207, "pageInfoSelect");
      names.put(208, "paper");
      names.put(209, "paperSize");
      names.put(210, "pause");
      names.put(211, "pauseId");
      names.put(212, "payMeans0");
      names.put(213, "payMeans1");
      names.put(214, "payStr");
      names.put(215, "payType");
      names.put(216, "payYuan");
      names.put(217, "payment");
      names.put(218, "perUsage0");
      names.put(219, "perUsage1");
      names.put(220, "phone");
      names.put(221, "phoneNum");
      names.put(222, "phoneme");
      names.put(223, "phonemeAdvice");
      names.put(224, "phonemeAvg");
      names.put(225, "phonemeNull");
      names.put(226, "phonemeTitle");
      names.put(227, "picture");
      names.put(228, "planItem");
      names.put(229, "planItem2");
      names.put(230, "planItem3");
      names.put(231, "playState");
      names.put(232, "playing");
      names.put(233, "point");
      names.put(234, "pointVip");
      names.put(235, "portrait");
      names.put(236, "portraitUrl");
      names.put(237, "position");
      names.put(238, "postContent");
      names.put(239, "pptSpread");
      // "prepareCDSecond" (240) precedes "prepareTimeTopic" (241) because 'C' is below 'T'. The
      // same comparison puts "testCDSecond" (332) right after "testBa2" (331).
      names.put(240, "prepareCDSecond");
      names.put(241, "prepareTimeTopic");
      names.put(242, "preview");
      names.put(243, "price");
      names.put(244, "privilege");
      names.put(245, "privilegeCount");
      names.put(246, "privilegeIdOb");
      names.put(247, "progress");
      // "progress100" (248) directly follows "progress" (247), the bare name before its
      // digit-suffixed form.
      names.put(248, "progress100");
      names.put(249, "province");
      names.put(250, "pthCert");
      names.put(251, "pushMessage");
      names.put(252, "queryScorePara");
      names.put(253, "rank");
      names.put(254, "rateOb");
      names.put(255, "ratioScroll");
      names.put(256, "realTime");
      names.put(257, "recState");
      names.put(258, "recText");
      names.put(259, "recommend");
      names.put(260, "recordTime");
      names.put(261, "recording");
      names.put(262, "reduce");
      names.put(263, "registerType");
      names.put(264, "replyCount");
      names.put(265, "report");
      names.put(266, "sampleBuy");
      names.put(267, "saved");
      names.put(268, "scalable");
      names.put(269, "score");
      // "score0" (270), "score0y" (271) and "score1" (272) interleave because "score0" is a prefix
      // of "score0y", while '0' < '1' decides against "score1". Each "y" name therefore sits right
      // after its digit instead of after all the digits.
      names.put(270, "score0");
      names.put(271, "score0y");
      names.put(272, "score1");
      names.put(273, "score1y");
      names.put(274, "score2");
      names.put(275, "score2y");
      // "scoreAvg" (276) follows "score2y" (275): digits sort below uppercase letters, so all the
      // digit variants come before "scoreAvg" and "scoreAvgSub".
      names.put(276, "scoreAvg");
      names.put(277, "scoreAvgSub");
      names.put(278, "scoring");
      names.put(279, "screenLarge");
      names.put(280, "searchOut");
      names.put(281, "secondCountdown");
      names.put(282, "section");
      names.put(283, "sectionHolder");
      names.put(284, "seekHandler");
      names.put(285, "select");
      names.put(286, "selectCount");
      names.put(287, "selectFileSize");
      names.put(288, "selectGoods");
      names.put(289, "selectIdOb");
      names.put(290, "selectOrgName");
      names.put(291, "selectPageName");
      // "selectVip" (292) comes before "selected" (293) because uppercase 'V' sorts below
      // lowercase 'e'.
      names.put(292, "selectVip");
      names.put(293, "selected");
      names.put(294, "shareCount");
      names.put(295, "shareDialogShowing");
      names.put(296, "shared");
      names.put(297, "show");
      names.put(298, "showAllArt");
      names.put(299, "showJs");
      names.put(300, "showPin");
      names.put(301, "showPolicy");
      names.put(302, "showQueryScore");
      names.put(303, "showRedDot");
      names.put(304, "showSelectCount");
      names.put(305, "showTitle");
      names.put(306, "showWords");
      names.put(307, "showingWrongState");
      names.put(308, "size");
      names.put(309, "socialUser");
      names.put(310, "spread");
      names.put(311, "stared");
      names.put(312, "startId");
      names.put(313, "state");
      names.put(314, "stateOb");
      names.put(315, "studyNum");
      names.put(316, "subAvg");
      names.put(317, "subIndex");
      names.put(318, "subScore");
      names.put(319, "subTime");
      names.put(320, "subTitle");
      names.put(321, "suspendAd");
      names.put(322, "switchOn");
      // "tab1" to "tab3" take 323 to 325 in digit order, directly after "switchOn" (322) and
      // before "task" (326), since digits sort below 's'.
      names.put(323, "tab1");
      names.put(324, "tab2");
      names.put(325, "tab3");
      names.put(326, "task");
      names.put(327, "testAd");
      names.put(328, "testBa");
      names.put(329, "testBa0");
      names.put(330, "testBa1");
      names.put(331, "testBa2");
      names.put(332, "testCDSecond");
      names.put(333, "testDataListOb");
      names.put(334, "testDate");
      names.put(335, "testGoods");
      names.put(336, "testIndexLock");
      names.put(337, "testKeepDay");
      names.put(338, "testPodium");
      names.put(339, "testState");
      names.put(340, "testTime");
      names.put(341, "testType");
      names.put(342, "textSelect");
      names.put(343, "textSuggest");
      names.put(344, "timeCount");
      names.put(345, "timeCountdown");
      names.put(346, "timeMax");
      names.put(347, "timePrepare");
      names.put(348, "timeRecord");
      names.put(349, "times");
      names.put(350, "tips");
      names.put(351, "title");
      names.put(352, "titleB");
      names.put(353, "titleEditable");
      names.put(354, "todayTestTimes");
      names.put(355, "toneScore");
      names.put(356, "topicId");
      names.put(357, "topicName");
      names.put(358, "total");
      names.put(359, "trainCount1");
      names.put(360, "trainCount2");
      names.put(361, "trainPaper");
      names.put(362, "trainSpread");
      names.put(363, "trainType");
      names.put(364, "trainTypeSelect");
      names.put(365, "txt2");
      names.put(366, "type");
      names.put(367, "typeWordCount");
      names.put(368, "unlock");
      names.put(369, "unlockNum");
      names.put(370, "useAllPoint");
      names.put(371, "useCoinDe");
      names.put(372, "useHwTestFrag");
      names.put(373, "useOldVip");
      names.put(374, "usePoint");
      names.put(375, "useVerify");
      names.put(376, "useVerifyLogin");
      names.put(377, "usedCoupon");
      names.put(378, "user");
      names.put(379, "username");
      names.put(380, "value");
      names.put(381, "verifyState");
      names.put(382, "versionName");
      names.put(383, "viewModel");
      names.put(384, "viewed");
      names.put(385, "vip");
      names.put(386, "vipBought");
      names.put(387, "vipHide");
      names.put(388, "vipHideSwitch");
      names.put(389, "vipName");
      names.put(390, "vipPlan");
      names.put(391, "vipPrivilege");
      names.put(392, "vipRank");
      names.put(393, "vipType");
      names.put(394, "waitId");
      names.put(395, "webType");
      names.put(396, "whichTopic");
      names.put(397, "withVip");
      names.put(398, "wordPin");
      names.put(399, "wordSetItem");
      names.put(400, "wordState");
      names.put(401, "wordType");
      names.put(402, "wordTypeName");
      names.put(403, "wrongCount");
      names.put(404, "wrongItem");
      names.put(405, "wrongOutSpread");
      names.put(406, "wrongSpread");
      names.put(407, "wrongSum");
      names.put(408, "wxGroup");
      names.put(409, "wxId");
      // "wxId" (409) is followed by "wxId1" to "wxId3" (410 to 412), the bare name first and then
      // the digit suffixes.
      names.put(410, "wxId1");
      names.put(411, "wxId2");
      names.put(412, "wxId3");
      // "zcsScore" at 413 is the last id, giving 414 names in all, the capacity given to the
      // SparseArray. A name inserted in sorted order would renumber every later id, so any code
      // holding one of these ids as a number would then read a different name.
      names.put(413, "zcsScore");
    }

    /**
     * The private constructor stops instances being created from outside the class, so names is
     * reached only as BindingNames.names. As with idsByTag, final fixes the reference, not the
     * contents of the SparseArray.
     */
    private BindingNames() {
    }
  }
}
