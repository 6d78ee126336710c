/*
 * Binds a list of MyButton items into item_my_button rows and routes each tap by the button's
 * display name. Each bind sets the row's data and image, then installs a click listener. Depending
 * on the name, that listener records an analytics event, requires a login, and opens an activity
 * or customer service. A name that matches no branch makes the tap do nothing.
 */
package com.pribevo.mine.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.mine.AboutActivity
import com.pribevo.mine.PointTaskActivity
import com.pribevo.mine.message.MessagesActivity
import com.pribevo.mine.model.MyButton
import com.pribevo.mine.vm.InviteActivity
import com.pribevo.testing.CouponActivity
import com.pribevo.testing.R
import com.pribevo.testing.ShareActivity
import com.pribevo.testing.databinding.ItemMyButtonBinding
import common.remote.config.switches.FeatureSwitch
import app.common.account.login.LoginChecker
import app.common.util.AnalyticsTracker
import common.app.util.CustomerServiceHelper

class MyButtonAdapter(val context: Context,myButtons: List<MyButton>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the passed list directly, and both the item count and the bindings read from it.
     */
    private val items = myButtons

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val button: MyButton = items[position]
        (holder as MyButtonHolder).binding.myButton = button
        (holder).binding.image.setImageResource(button.imgId)

        // Each rebind replaces the listener, so a recycled row acts on the button it currently
        // shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Matching uses the exact name string, so changing a button's name without
                // changing the branch here leaves its tap with no effect.
                when (button.name) {
                    "学币任务" -> {
                        // The event is recorded before the login check, so it is logged even when
                        // the check then stops the tap.
                        AnalyticsTracker.onEvent(context, "profile_mission_clicks")
                        // A false result from checkLogin ends the tap without opening anything.
                        if (!LoginChecker.checkLogin(context)) {
                            return
                        }

                        var intent = Intent(context, PointTaskActivity::class.java)
                        context.startActivity(intent)
                    }
                    "关于我们" -> {
                        val intent = Intent(context, AboutActivity::class.java)
                        context.startActivity(intent)
                        // This branch needs no login and logs its event after starting the
                        // activity.
                        AnalyticsTracker.onEvent(context, "menu_about_us_click")
                    }
                    "分享送学币" -> {
                        if (!LoginChecker.checkLogin(context)) {
                            return
                        }
                        val cls =
                            if (FeatureSwitch.isEnabled("switch_new_share")) {
                                InviteActivity::class.java
                            } else {
                                ShareActivity::class.java
                            }
                        var intent = Intent(context, cls)
                        context.startActivity(intent)
                    }
                    "输入优惠码" -> {
                        if (!LoginChecker.checkLogin(context)) {
                            return
                        }
                        var intent = Intent(context, CouponActivity::class.java)
                        context.startActivity(intent)
                    }
                    "消息通知" -> {
                        if (!LoginChecker.checkLogin(context)) {
                            return
                        }
                        var intent = Intent(context, MessagesActivity::class.java)
                        context.startActivity(intent)
                    }
                    "咨询客服" -> {
                        // Along with the about page, this is the only branch that runs without a
                        // login check.
                        CustomerServiceHelper.openCustomerService(context)
                    }
                }
            }
        })
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        var binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_my_button, parent, false
        )

        // onBindViewHolder depends on this holder type and on the inflated binding being
        // ItemMyButtonBinding.
        return MyButtonHolder(binding as ItemMyButtonBinding)
    }
}
