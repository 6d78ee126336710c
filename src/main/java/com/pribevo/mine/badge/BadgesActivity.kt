/*
 * Shows a two-page badge screen in a ViewPager: page 0 is a wall of four badge grids (training,
 * level, fight, task) and page 1 is a vertical list of badges in progress. onCreate binds the main
 * layout and view model, then inflates both pages in setupPages. It next observes repository
 * LiveData, so each list emission installs a fresh adapter in its grid, and calls loadBadges to
 * start the fetch. The six training badges are built locally the first time train data arrives,
 * and their progress comes from that data's badge type. The ObservableInt fields are shared with
 * the layouts through binding, and a screen-size observer re-pads the pager and toolbar and
 * rebuilds the grid layout managers.
 */
package com.pribevo.mine.badge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.pribevo.adapter.MyPagerAdapter
import com.pribevo.mine.model.Badge
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.social.model.SocialUser
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityBadgesBinding
import com.pribevo.testing.databinding.PageBadgeGettingBinding
import com.pribevo.testing.databinding.PageBadgeWallBinding
import com.pribevo.train.model.TrainData
import app.common.member.MemberState
import app.common.image.avatar.AvatarLoader
import app.common.ui.util.DisplayUtils
import app.common.social.data.SocialRepository
import app.shared.repo.study.StudyRepository
import base.app.study.access.DeviceCapability
import app.common.util.AnalyticsTracker
import common.app.util.StatusBarUtil

class BadgesActivity : BaseCompatActivity() {
    /**
     * Index of the visible pager page, kept in step by both swipes and PageNavigator.selectPage.
     */
    private val selectedPage: ObservableInt = ObservableInt()
    private val levelCount: ObservableInt = ObservableInt()
    /**
     * Number of earned training badges, taken from TrainData.getBadgeType and bound to both the
     * main layout and the wall page.
     */
    private val trainLevel: ObservableInt = ObservableInt()
    /**
     * Adapter for the training grid; it stays null until initBadges runs, which is what
     * showTrainBadges and the screen-size observer test.
     */
    private var badgeAdapter: BadgeAdapter? = null
    /**
     * Read whenever a list arrives and handed to each new adapter, so replacing it affects only
     * adapters built afterwards.
     */
    var listener: BadgeAdapter.OnBadgeClickListener = BadgeClickLogger

    /**
     * Holds the six training badges added once by initBadges; showTrainBadges indexes them 0 to 5.
     */
    private val badges: MutableList<Badge> = mutableListOf()
    private lateinit var pageBadgeWallBinding: PageBadgeWallBinding
    private lateinit var pageGettingBinding: PageBadgeGettingBinding
    lateinit var binding: ActivityBadgesBinding
    private lateinit var badgesViewModel: BadgesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarStyle(getActivity(), false)

        binding = DataBindingUtil.setContentView(getActivity(), R.layout.activity_badges)
        binding.lifecycleOwner = getActivity()

        // The same MemberState instance feeds the view model and supplies the badge lists observed
        // below.
        val repository = MemberState.Companion.getInstance(getActivity())
        badgesViewModel = ViewModelProvider(getActivity(), BadgesViewModel.Factory(repository))
            .get(BadgesViewModel::class.java)

        binding.lifecycleOwner = getActivity()
        binding.viewModel = badgesViewModel
        binding.page = selectedPage
        binding.handler = PageNavigator()
        binding.badgeGot = levelCount
        binding.badgeGotTrain = trainLevel

        // Must run before the observers, because they write to the lateinit page bindings, which
        // throw if accessed unset.
        setupPages()

        // Large screens show a wider badge grid
        val spanCount = if (getLiveScreenLarge().getValue() == true) 8 else 4
        // Lists of type 0, 1 and 2 fill the level, fight and task grids; each emission replaces
        // the adapter and layout manager, using the span count read once above.
        repository.getBadgeList(0).observe(getActivity(), object : Observer<List<Badge>?> {
            override fun onChanged(badges: List<Badge>?) {
                pageBadgeWallBinding.levelList.layoutManager = GridLayoutManager(getActivity(), spanCount)
                val adapter = BadgeAdapter(badges)
                adapter.setOnBadgeClickListener(listener)

                pageBadgeWallBinding.levelList.adapter = adapter
            }
        })
        repository.getBadgeList(1).observe(getActivity(), object : Observer<List<Badge>?> {
            override fun onChanged(badges: List<Badge>?) {
                pageBadgeWallBinding.fightList.layoutManager = GridLayoutManager(getActivity(), spanCount)
                val adapter = BadgeAdapter(badges)
                adapter.setOnBadgeClickListener(listener)

                pageBadgeWallBinding.fightList.adapter = adapter
            }
        })
        repository.getBadgeList(2).observe(getActivity(), object : Observer<List<Badge>?> {
            override fun onChanged(badges: List<Badge>?) {
                pageBadgeWallBinding.taskList.layoutManager = GridLayoutManager(getActivity(), spanCount)
                val adapter = BadgeAdapter(badges)
                adapter.setOnBadgeClickListener(listener)

                pageBadgeWallBinding.taskList.adapter = adapter
            }
        })
        // hasBadge is set true on every emission, whether the list holds items or not.
        repository.getGettingBadgeList().observe(getActivity(), object : Observer<List<Badge>?> {
            override fun onChanged(badges: List<Badge>?) {
                pageGettingBinding.badgeList.layoutManager = LinearLayoutManager(getActivity())
                val adapter = BadgeGettingAdapter(badges)
                adapter.setOnBadgeClickListener(listener)

                pageGettingBinding.badgeList.adapter = adapter
                pageGettingBinding.setHasBadge(true)
            }
        })
        // Starts the fetch whose results reach the LiveData observers registered above.
        repository.loadBadges()

        val socialRepository: SocialRepository = SocialRepository.getInstance(getActivity())
        socialRepository.getCurrentUser().observe(getActivity(), object : Observer<SocialUser?> {
            override fun onChanged(self: SocialUser?) {
                // With no current user the avatar is left as it is.
                if (self == null) {
                    return
                }

                AvatarLoader.loadAvatar(binding.ivAvatar, self.getOnlineAvatar(), R.drawable.avatar_default)
            }
        })
        // Training badges are observed only when DeviceCapability.isSupported(); otherwise
        // trainList gets no adapter and badgeAdapter stays null.
        if (DeviceCapability.isSupported()) {
            val studyRepository: StudyRepository = StudyRepository.getInstance(getActivity())
            studyRepository.trainData.observe(getActivity(), Observer { trainData ->
                if (trainData == null) {
                    return@Observer
                }

                showTrainBadges(trainData)
            })
        }

        getLiveScreenLarge().observe(getActivity(), object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // Large screens get 31 dp of side padding on both the pager and the toolbar, and
                // other screens get none.
                val padding: Float = if (b) 31f else 0f

                val paddingPx = DisplayUtils.Companion.dpToPx(getActivity(), padding).toInt()
                binding.vpBadge.setPadding(paddingPx, 0, paddingPx, 0)
                binding.toolbar.setPadding(paddingPx, 0, paddingPx, 0)

                // Grids are rebuilt only once the training adapter exists, with 8 columns on large
                // screens and 4 otherwise.
                if (badgeAdapter != null) {
                    val spanCount = if (b) 8 else 4
                    pageBadgeWallBinding.trainList.layoutManager = GridLayoutManager(getActivity(), spanCount)
                    pageBadgeWallBinding.levelList.layoutManager = GridLayoutManager(getActivity(), spanCount)
                    pageBadgeWallBinding.fightList.layoutManager = GridLayoutManager(getActivity(), spanCount)
                    pageBadgeWallBinding.taskList.layoutManager = GridLayoutManager(getActivity(), spanCount)
                }
            }
        })
    }

    /**
     * Builds six training badges, each with a colour image, a gray image and a fixed title,
     * numbered 1 to 6 by their drawable names. It then wraps the shared list in badgeAdapter and
     * installs that adapter on trainList with the current span count.
     */
    private fun initBadges() {
        val train1: Badge = Badge()
        train1.setImgId(R.drawable.study_badge_1)
        train1.setImgIdGray(R.drawable.study_badge_n1)
        val train2: Badge = Badge()
        train2.setImgId(R.drawable.study_badge_2)
        train2.setImgIdGray(R.drawable.study_badge_n2)
        val train3: Badge = Badge()
        train3.setImgId(R.drawable.study_badge_3)
        train3.setImgIdGray(R.drawable.study_badge_n3)
        val train4: Badge = Badge()
        train4.setImgId(R.drawable.study_badge_4)
        train4.setImgIdGray(R.drawable.study_badge_n4)
        val train5: Badge = Badge()
        train5.setImgId(R.drawable.study_badge_5)
        train5.setImgIdGray(R.drawable.study_badge_n5)
        val train6: Badge = Badge()
        train6.setImgId(R.drawable.study_badge_6)
        train6.setImgIdGray(R.drawable.study_badge_n6)

        train1.setTitle("学习萌新")
        train2.setTitle("登堂入室")
        train3.setTitle("初有小成")
        train4.setTitle("融会贯通")
        train5.setTitle("出神入化")
        train6.setTitle("登峰造极")

        badges.add(train1)
        badges.add(train2)
        badges.add(train3)
        badges.add(train4)
        badges.add(train5)
        badges.add(train6)
        badgeAdapter = BadgeAdapter(badges)
        pageBadgeWallBinding.trainList.setAdapter(badgeAdapter)
        val spanCount = if (getLiveScreenLarge().getValue() == true) 8 else 4
        pageBadgeWallBinding.trainList.layoutManager = GridLayoutManager(getActivity(), spanCount)
        // Leaves scrolling to the enclosing container instead of the grid itself.
        pageBadgeWallBinding.trainList.setNestedScrollingEnabled(false)
    }

    /**
     * Builds the training list on the first call, then marks the first N badges with progress -2
     * and the rest with 0, where N is the badge type. For example, a type of 3 gives badges 0, 1
     * and 2 progress -2 and badges 3, 4 and 5 progress 0. A type of 6 or more marks all six, and 0
     * or less marks none.
     */
    private fun showTrainBadges(trainData: TrainData) {
        if (badgeAdapter == null) {
            initBadges()
        }

        val trainBadgeNumber: Int = trainData.getBadgeType()
        trainLevel.set(trainBadgeNumber)

        // Indexes 0..5 match the six entries, because initBadges runs only while badgeAdapter is
        // null.
        for (i in 0..5) {
            badges.get(i).setProgress(if (i < trainBadgeNumber) -2 else 0)
        }
        // The Badge objects were changed in place, so the adapter has to be told to redraw.
        badgeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Inflates both pages without a parent and binds them. The order in which they are added makes
     * index 0 the wall and index 1 the in-progress list, which matches the indices used by
     * selectPage.
     */
    private fun setupPages() {
        val pages: MutableList<View> = mutableListOf()

        val wallView: View = LayoutInflater.from(getActivity()).inflate(R.layout.page_badge_wall, null)
        // Throws if the inflated layout has no data binding.
        pageBadgeWallBinding = DataBindingUtil.bind(wallView)!!
        pageBadgeWallBinding.setTrainCount(trainLevel)
        pageBadgeWallBinding.lifecycleOwner = getActivity()
        pageBadgeWallBinding.setViewModel(badgesViewModel)

        val gettingView: View = LayoutInflater.from(getActivity()).inflate(R.layout.page_badge_getting, null)
        pageGettingBinding = DataBindingUtil.bind(gettingView)!!

        pages.add(wallView)
        pages.add(gettingView)
        binding.vpBadge.adapter = MyPagerAdapter(pages)
        binding.vpBadge.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the bound page index in step with swipes.
            override fun onPageSelected(i: Int) {
                selectedPage.set(i)
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })
    }

    /**
     * Bound to the layout as its handler, so views can call close and selectPage.
     */
    inner class PageNavigator {
        fun close() {
            getActivity().finish()
        }

        /**
         * Sets the observable and moves the pager together, and opening page 1 logs an analytics
         * event. The pager's page listener then sets the same value again.
         */
        fun selectPage(page: Int) {
            selectedPage.set(page)
            binding.vpBadge.currentItem = page

            if (page == 1) {
                AnalyticsTracker.onEvent(getActivity(), "badge_inprogress_clicks")
            }
        }
    }
}
