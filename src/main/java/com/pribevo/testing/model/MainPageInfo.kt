/*
 * Defines five main tabs, each with a display name, fragment and icon ids.
 */
package com.pribevo.testing.model

import androidx.fragment.app.Fragment

enum class MainPageInfo(var pageName: String) {
    Test("机考"),
    Train("训练"),
    Course("课程"),
    Social("发现"),
    My("我的");
    var fragment: Fragment? = null
    var iconId = 0
    var iconGrayId = 0

}
