package common.core.order.course.builder

import com.pribevo.pay.model.TestOrder
import com.pribevo.study.course.model.Course

/** The order for buying a course: the course is the goods, at its Android price. */
object OrderBuilder {
    @JvmStatic
    fun build(course: Course): TestOrder {
        val order = TestOrder()
        order.goodsId = course.courseId
        order.localGoodsId = course.courseId
        order.name = course.title
        order.price = course.rmbAndroidPrice
        order.payYuan = course.rmbAndroidPrice
        return order
    }
}
