/*
 * Captures List<AdInfo> as a runtime type so Gson can parse the banner ad JSON.
 */
package com.pribevo.study.course.vm

import com.google.gson.reflect.TypeToken
import com.pribevo.other.ad.model.AdInfo

class BannerAdListToken : TypeToken<List<AdInfo>>()
