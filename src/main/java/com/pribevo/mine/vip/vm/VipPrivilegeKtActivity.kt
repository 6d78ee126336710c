/*
 * Shows the VIP privileges as pages in a ViewPager2, with a tab strip and a slider indicator both
 * tied to the same pager. The list is loaded once in onCreate and then shared by the adapter, the
 * tab builder and the page callback, which all look it up by position. The first page comes from
 * the "clickId" intent extra. One ObservableInt holding the current privilege id goes into every
 * tab view, and each page change updates it and logs an analytics event. The pager's horizontal
 * padding follows the large-screen LiveData.
 */
package com.pribevo.mine.vip.vm

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pribevo.mine.vip.VipUtilKt
import com.pribevo.mine.vip.adapter.VipPrivilegePageAdapter
import com.pribevo.mine.vip.model.VipPrivilege
import com.pribevo.other.listener.VP2ScaleTransformer
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityVipPrivilegeKtBinding
import com.pribevo.testing.databinding.TabVipPrivilegeBinding
import app.common.ui.util.DisplayUtils
import app.common.util.AnalyticsTracker
import common.app.util.StatusBarUtil

class VipPrivilegeKtActivity : BaseCompatActivity() {
    lateinit var binding: ActivityVipPrivilegeKtBinding
    /**
     * Positions in this list are the pager, tab and callback positions, so it must be filled
     * before the adapter is created.
     */
    private val privileges: MutableList<VipPrivilege> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        StatusBarUtil.applyStatusBar(activity, true)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_vip_privilege_kt)
        privileges.addAll(VipUtilKt.instance.getVipPrivileges(false))
        val adapter = VipPrivilegePageAdapter(activity, privileges)
        binding.vp2Privilege.adapter = adapter
        binding.vp2Privilege.offscreenPageLimit = 3
        binding.vp2Privilege.setPageTransformer(VP2ScaleTransformer(0.11f))

        // 设置初始展示的专属权益
        val clickId = intent.getIntExtra("clickId", 0)
        // If no privilege matches clickId (it is 0 when the extra is absent), the pager stays on
        // page 0.
        privileges.firstOrNull { it.id == clickId }?.let {
            binding.vp2Privilege.currentItem = privileges.indexOf(it)
        }
        // One instance is bound into every tab view, so a single set() reaches all tabs at once.
        // It starts at the requested id even when no privilege matched.
        val privilegeId = ObservableInt(clickId)
        // attach() builds one custom tab view per adapter page. Each is inflated with
        // attachToParent false because the tab becomes its parent.
        TabLayoutMediator(binding.tabPrivilege, binding.vp2Privilege
        ) { tab: TabLayout.Tab, position ->
            DataBindingUtil.inflate<TabVipPrivilegeBinding>(
                    LayoutInflater.from(activity),
                    R.layout.tab_vip_privilege,
                    binding.tabPrivilege,
                    false).run {
                this.privilege = privileges[position]
                this.privilegeId = privilegeId
                tab.customView = root
            }
        }.attach()
        // Keeps privilegeId equal to the visible page's privilege id and reports the privilege
        // name for each page shown.
        binding.vp2Privilege.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                privilegeId.set(privileges[position].id)
                AnalyticsTracker.onEvent(activity, "buy_vips_right_view", privileges[position].name)
                super.onPageSelected(position)
            }
        })
        binding.indicatorVip.apply {
            setSliderWidth(this.resources.getDimension(R.dimen.dp_6))
            setSliderHeight(this.resources.getDimension(R.dimen.dp_6))
            setSlideMode(3)
            setIndicatorStyle(0)

            setupWithViewPager(binding.vp2Privilege)
        }
        binding.ivBack.setOnClickListener {
            activity.finish()
        }
        // For example, a large screen gives 200dp of left and right padding and otherwise 30dp.
        // The top padding is always 30dp and the bottom is 0.
        getLiveScreenLarge().observe(activity, Observer<Boolean> {
            val resources: Resources = activity.resources
            val config: Configuration = resources.configuration
            val paddingDp = if (it) 200f else 30f
            val paddingPx: Int = DisplayUtils.dpToPx(activity, paddingDp).toInt()
            Log.e("liveScreenLarge", "screenW" + config.screenWidthDp + " large" + it + " paddingDp->" + paddingDp)

            val vertical = DisplayUtils.dpToPx(activity, 30f).toInt()
            if (paddingPx > 0) {
                binding.vp2Privilege.setPadding(paddingPx, vertical, paddingPx, 0)
            }
        })
    }
}
