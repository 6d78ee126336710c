/*
 * Mutable list item whose fields default to null, or to zero for isRecommend.
 */
package com.pribevo.zy.model

class Information {
    var newsId: String? = null
    var picUrl: String? = null
    var title: String? = null
    var clickCount: String? = null
    var isRecommend = 0
    var h5Url: String? = null
    var rank: String? = null
}
