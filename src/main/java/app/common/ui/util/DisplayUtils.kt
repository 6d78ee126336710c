package app.common.ui.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ui.listener.ItemClickListener
import app.common.user.state.AppStateHolder
import com.bumptech.glide.Glide
import com.pribevo.train.model.TrainType
import e.p.u.TrainLauncher

/**
 * Screen, edition and page helpers of the display layer, reached as
 * (DisplayUtils.x, .Companion.x, .INSTANCE.x, .instance/.helper/.converter/.config/.current/.router.x):
 * dp to px and screen classes, the build's edition flags, the install channel, keyword highlight
 * and click spans, the study/record pages, a string of a string array, a button's pulse.
 *
 * Editions: this build is the main edition, so the alternative ("zy"/pad edition) flags are off.
 */
class DisplayUtils private constructor() {
    companion object {
        @JvmField val INSTANCE = this
        @JvmField val instance = this
        @JvmField val helper = this
        @JvmField val converter = this
        @JvmField val config = this
        @JvmField val current = this
        @JvmField val router = this

        /** Links and keywords in the app's blue. */
        const val HIGHLIGHT = "#4A90E2"

        private fun app(): Context? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: Exception) {
            null
        }

        // ---- size ----

        @JvmStatic fun dp2px(context: Context?, dp: Float): Float =
            dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density

        @JvmStatic fun dpToPx(context: Context?, dp: Float): Float = dp2px(context, dp)

        @JvmStatic fun getScreenWidth(context: Context?): Int =
            (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

        private fun smallestWidthDp(): Int = Resources.getSystem().configuration.smallestScreenWidthDp

        /** A tablet-sized screen: at least 600dp on its shorter side. */
        @JvmStatic fun isPad(): Boolean = smallestWidthDp() >= 600
        @JvmStatic fun isLargeScreen(): Boolean = isPad()
        @JvmStatic fun isTablet(): Boolean = isPad()
        @JvmStatic fun isCompactMode(): Boolean = !isPad()

        /** Wide enough (360dp) for the side panels. */
        @JvmStatic fun isScreenUsefulWidth(): Boolean = Resources.getSystem().configuration.screenWidthDp >= 360

        // ---- edition ----

        /** The "zy" edition has its own package (…zy), as the lite edition has (…lite). */
        @JvmStatic fun isAltEdition(): Boolean = getAppType().contains("zy")
        @JvmStatic fun isLimitedMode(): Boolean = false
        @JvmStatic fun isSimpleMode(): Boolean = false
        @JvmStatic fun isGrayMode(): Boolean = false
        @JvmStatic fun useCustomStyle(): Boolean = false
        @JvmStatic fun useAllTests(): Boolean = false
        /** Whether every test is open to all users: never here, tests follow the VIP rules. */
        @JvmStatic fun isAllUnlocked(): Boolean = false
        @JvmStatic fun isActive(): Boolean = isAltEdition()
        @JvmStatic fun isVerifyMode(): Boolean = false
        /** WeChat accounts are matched by unionid in this edition. */
        @JvmStatic fun useOpenId(): Boolean = false
        @JvmStatic fun isOpenIdOnly(): Boolean = false
        /** Mock exams go to the current upload endpoint. */
        @JvmStatic fun isEnabled(): Boolean = true

        // ---- app and channel ----

        /** The install channel (manifest meta-data UMENG_CHANNEL), "" if none. */
        @JvmStatic fun channel(): String {
            val c = app() ?: return ""
            return try {
                val ai = c.packageManager.getApplicationInfo(c.packageName, PackageManager.GET_META_DATA)
                ai.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }

        @JvmStatic fun getChannelId(): String = channel()
        @JvmStatic fun getAppType(): String = app()?.packageName ?: ""
        @JvmStatic fun sourceName(): String = "android"
        @JvmStatic fun getBrand(): String = Build.BRAND.lowercase()

        @JvmStatic fun getAppName(): String {
            val c = app() ?: return ""
            return c.applicationInfo.loadLabel(c.packageManager).toString()
        }

        /**
         * A remote rule for channels: with no channels listed every channel passes; mode 1 lets
         * only the listed ones (comma separated) pass, any other mode all but the listed ones.
         */
        @JvmStatic fun isChannelAllowed(mode: Int, channels: String?): Boolean {
            if (channels.isNullOrBlank()) return true
            val listed = channels.split(",").map { it.trim() }.contains(channel())
            return if (mode == 1) listed else !listed
        }

        @JvmStatic fun isChannelMatched(mode: Int, channels: String?): Boolean = isChannelAllowed(mode, channels)

        @JvmStatic fun isLoggedIn(): Boolean {
            val c = app() ?: return false
            return AppStateHolder.getInstance(c).getUser().isLogin()
        }

        /** The session token the account calls send (BindPhoneActivity uses DisplayUtils as the session). */
        @JvmStatic val token: String get() = app.common.util.DeviceUtil.getToken()

        @JvmStatic fun log(tag: String, message: String) {
            Log.d(tag, message)
        }

        @JvmStatic fun init(context: Context) {}
        @JvmStatic fun release() {}
        @JvmStatic fun getInstance(context: Context): Companion = this

        // ---- text ----

        /** Colours each occurrence of the keyword. */
        @JvmStatic fun highlight(context: Context?, text: Spannable, keyword: String) {
            var i = text.toString().indexOf(keyword)
            while (i >= 0 && keyword.isNotEmpty()) {
                text.setSpan(ForegroundColorSpan(Color.parseColor(HIGHLIGHT)), i, i + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                i = text.toString().indexOf(keyword, i + keyword.length)
            }
        }

        @JvmStatic fun setLinkSpan(context: Context?, text: Spannable, keyword: String) = highlight(context, text, keyword)

        /** Shows the text; tapping the keyword calls the listener (with 0). */
        @JvmStatic fun setClickableText(view: TextView, text: Spannable, keyword: String, listener: ItemClickListener) {
            val i = text.toString().indexOf(keyword)
            if (i >= 0) {
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = listener.onClick(0)
                }, i, i + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.text = text
            view.movementMethod = LinkMovementMethod.getInstance()
            view.highlightColor = Color.TRANSPARENT
        }

        @JvmStatic fun setClickableSpan(v: TextView, t: Spannable, k: String, l: ItemClickListener) = setClickableText(v, t, k, l)
        @JvmStatic fun makeClickable(v: TextView, t: Spannable, k: String, l: ItemClickListener) = setClickableText(v, t, k, l)
        @JvmStatic fun setLinkClick(v: TextView, t: Spannable, k: String, l: ItemClickListener) = setClickableText(v, t, k, l)

        /** The names of the phoneme types (平翘舌, 前后鼻音, 声调, nl/hf, jqx, 其他), by type index. */
        @JvmStatic fun getPhonemeArray(): Array<String> = arrayOf("平翘舌", "前后鼻音", "声调", "nl/hf", "jqx", "其他")

        /** An entry of a string array; the index wraps around. */
        @JvmStatic fun getArrayItem(context: Context, arrayRes: Int, index: Int): String {
            val items = context.resources.getStringArray(arrayRes)
            if (items.isEmpty()) return ""
            return items[Math.floorMod(index, items.size)]
        }

        @JvmStatic fun getArrayString(c: Context, arrayRes: Int, index: Int): String = getArrayItem(c, arrayRes, index)

        // ---- images ----

        @JvmStatic fun loadImage(view: ImageView?, url: String?) {
            if (view == null || url.isNullOrEmpty()) return
            Glide.with(view).load(url).into(view)
        }

        /** A picture as the pager's background. */
        @JvmStatic fun bindPicture(view: View?, url: String?) {
            if (view == null || url.isNullOrEmpty()) return
            Glide.with(view).load(url).into(object : com.bumptech.glide.request.target.CustomViewTarget<View, android.graphics.drawable.Drawable>(view) {
                override fun onResourceReady(resource: android.graphics.drawable.Drawable, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.drawable.Drawable>?) {
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {}
                override fun onResourceCleared(placeholder: android.graphics.drawable.Drawable?) {}
            })
        }

        // ---- buttons ----

        /** A gentle endless pulse that draws the eye to the button. */
        @JvmStatic fun animateButton(view: View) {
            ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f, 1f)).apply {
                duration = 1200
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }

        @JvmStatic fun applyButtonStyle(view: View) = animateButton(view)
        @JvmStatic fun setupTestButton(view: View) = animateButton(view)
        @JvmStatic fun bindTo(view: View) = animateButton(view)

        // ---- pages ----

        private fun start(context: Context, screen: String, extras: Intent.() -> Unit = {}) {
            val intent = Intent().setClassName(context, screen)
            intent.extras()
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** A web page in the browser. */
        @JvmStatic fun openUrl(context: Context, url: String?) {
            if (url.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Log.e("DisplayUtils", "no browser for $url")
            }
        }

        /** The records screen (tests and trainings) on the given tab. */
        @JvmStatic fun openHistory(context: Context, page: Int) =
            start(context, "com.pribevo.testai.vm.PapersActivity") { putExtra("page", page) }

        @JvmStatic fun openTrainPage(context: Context, page: Int) = openHistory(context, page)
        @JvmStatic fun openTestLog(context: Context, page: Int) = openHistory(context, page)
        @JvmStatic fun openPage(context: Context, page: Int) = openHistory(context, page)
        @JvmStatic fun openReport(context: Context, page: Int) = openHistory(context, page)

        /** The word book (wrong and collected words) on the given tab. */
        @JvmStatic fun openCollection(context: Context, page: Int, testOrTrain: Int) =
            start(context, "com.pribevo.train.vm.WordSetActivity") {
                putExtra("page", page)
                putExtra("testOrTrain", testOrTrain)
            }

        @JvmStatic fun startStudy(context: Context, page: Int, testOrTrain: Int) = openCollection(context, page, testOrTrain)

        /**
         * Strengthening training on a word book (0 wrong words, 1 collected): the picker
         * (TrainSettingPop) sets how many words; with canChange 1 the other book may be picked there.
         */
        @JvmStatic fun openStrengthenTraining(context: Context, wordType: Int, canChange: Int) =
            TrainLauncher.launch(context, TrainType(2, wordType).apply { isCanChange = canChange == 1 })

        /** A test paper's preview, at the given position. */
        @JvmStatic fun startTestPaper(context: Context, position: Int) =
            start(context, "com.pribevo.testai.PreviewAiActivity") { putExtra("position", position) }

        @JvmStatic fun start(context: Context, position: Int) = startTestPaper(context, position)
    }
}
