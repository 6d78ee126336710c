/*
 * Mutable holder for one user's star rating and written content, with a preset app id.
 */
package com.pribevo.train.model

class TrainFeedback(var userId: String, var star: Int, var content: String) {
    var appId:String="pthTest"
}
