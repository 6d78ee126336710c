package app.common.feature.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.pribevo.bean.Order;
import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import com.pribevo.bean.Topic;
import com.pribevo.testing.greendao.gen.SimuDataDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The greenDAO session: the local mock records, their reports, orders and topics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GreenDaoTest {
    private DaoSession session;

    @Before
    public void openInMemory() {
        // a null name keeps the database in memory
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null);
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }

    private static SimuData mock(String reportId, String state) {
        return new SimuData(reportId, "2024-05-01", null, "3", state, "/w", "/t", "/a", "/p", null, null, null, null);
    }

    @Test
    public void mockRecordsRoundTripWithTheirReport() {
        SimuDataDao dao = session.getSimuDataDao();
        ReportDetial report = new ReportDetial();
        report.setReportId("r1");
        report.setStatus(1);
        report.setTotalScore(88.5f);
        report.setIsNew(true);
        session.getReportDetialDao().insert(report);
        dao.insert(mock("r1", "0"));
        dao.insert(mock("r2", "0"));
        session.clear();

        SimuData loaded = dao.load("r1");
        assertEquals("3", loaded.getIndex());
        assertEquals("/p", loaded.getTopiPath());
        // the to-one report resolves through the session attached on load
        assertEquals(88.5f, loaded.getReport().getTotalScore(), 0.001f);
        assertTrue(loaded.getReport().getIsNew());
        assertEquals(2, dao.loadAll().size());

        // an order's goodIdStr names the record it paid for
        loaded.setState("11");
        dao.update(loaded);
        session.clear();
        assertEquals("11", dao.findByGoodId("r1").getState());
        assertNull(dao.findByGoodId(null));

        // the aliases the screens use reach the same table
        session.getReportDao().deleteByReportId("r2");
        assertNull(dao.load("r2"));
        assertEquals(1, session.getSimuDao().count());
    }

    @Test
    public void ordersAndTopicsAreKeyedByTheirIds() {
        Order order = new Order("o1", "u1", 1, 0, "模考报告", "alipay", 990, "报告", 0, "r1", 5L, null, "tag");
        session.getOrderDao().insertOrReplace(order);
        session.clear();
        Order back = session.getOrderDao().load("o1");
        assertEquals(990, back.getAmount());
        assertEquals(Long.valueOf(5), back.getGoodId());
        assertNull(back.getGoodId2());

        Topic topic = new Topic("7", "朗读", 12, 1, 1, "summary", "pic", true, false, 0);
        session.getTopicDao().insert(topic);
        session.clear();
        Topic t = (Topic) session.getCache().getAsObject("7");
        assertNotNull(t);
        assertEquals(12, t.getFeedCount());
        assertTrue(t.getIsHot());
        assertNull(session.getCache().getAsObject("8"));
    }
}
