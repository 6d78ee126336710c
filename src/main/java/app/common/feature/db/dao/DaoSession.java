/*
 * Gives each of the seven entity tables its own DAO, built from a private clone of the master's
 * DaoConfig so that identity caches belong to this session alone. The constructor first clones and
 * scopes every config, then creates the DAOs from them, then registers each DAO under its entity
 * class so the base session's generic methods can find it. clear() empties those caches, and the
 * getters hand out the same DAO instances for the session's whole life.
 */
package app.common.feature.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pribevo.bean.SimuData;
import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.Order;
import com.pribevo.bean.Topic;
import com.pribevo.bean.UserDetail;
import com.pribevo.bean.TestPinPaper;
import com.pribevo.testai.model.AvPhoneme;

import com.pribevo.testing.greendao.gen.SimuDataDao;
import com.pribevo.testing.greendao.gen.ReportDetialDao;
import com.pribevo.testing.greendao.gen.OrderDao;
import com.pribevo.testing.greendao.gen.TopicDao;
import com.pribevo.testing.greendao.gen.UserDetailDao;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.testing.greendao.gen.AvPhonemeDao;

/**
 * The greenDAO session: one DAO per entity table, all sharing the session's identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each carries this session's identity scope, so
     * two sessions never share cached entities.
     */
    private final DaoConfig simuDataDaoConfig;
    private final DaoConfig reportDetialDaoConfig;
    private final DaoConfig orderDaoConfig;
    private final DaoConfig topicDaoConfig;
    private final DaoConfig userDetailDaoConfig;
    private final DaoConfig testPinPaperDaoConfig;
    private final DaoConfig avPhonemeDaoConfig;

    private final SimuDataDao simuDataDao;
    private final ReportDetialDao reportDetialDao;
    private final OrderDao orderDao;
    private final TopicDao topicDao;
    private final UserDetailDao userDetailDao;
    private final TestPinPaperDao testPinPaperDao;
    private final AvPhonemeDao avPhonemeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps session state out of the master's shared config; the map must hold an
        // entry for every DAO class, or get returns null and the clone call throws.
        simuDataDaoConfig = daoConfigMap.get(SimuDataDao.class).clone();
        simuDataDaoConfig.initIdentityScope(type);

        reportDetialDaoConfig = daoConfigMap.get(ReportDetialDao.class).clone();
        reportDetialDaoConfig.initIdentityScope(type);

        orderDaoConfig = daoConfigMap.get(OrderDao.class).clone();
        orderDaoConfig.initIdentityScope(type);

        topicDaoConfig = daoConfigMap.get(TopicDao.class).clone();
        topicDaoConfig.initIdentityScope(type);

        userDetailDaoConfig = daoConfigMap.get(UserDetailDao.class).clone();
        userDetailDaoConfig.initIdentityScope(type);

        testPinPaperDaoConfig = daoConfigMap.get(TestPinPaperDao.class).clone();
        testPinPaperDaoConfig.initIdentityScope(type);

        avPhonemeDaoConfig = daoConfigMap.get(AvPhonemeDao.class).clone();
        avPhonemeDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, since each DAO takes
        // its cache from the config it receives.
        simuDataDao = new SimuDataDao(simuDataDaoConfig, this);
        reportDetialDao = new ReportDetialDao(reportDetialDaoConfig, this);
        orderDao = new OrderDao(orderDaoConfig, this);
        topicDao = new TopicDao(topicDaoConfig, this);
        userDetailDao = new UserDetailDao(userDetailDaoConfig, this);
        testPinPaperDao = new TestPinPaperDao(testPinPaperDaoConfig, this);
        avPhonemeDao = new AvPhonemeDao(avPhonemeDaoConfig, this);

        // Registration maps each entity class to its DAO, so the base session's generic insert,
        // update, delete and load calls reach the right table.
        registerDao(SimuData.class, simuDataDao);
        registerDao(ReportDetial.class, reportDetialDao);
        registerDao(Order.class, orderDao);
        registerDao(Topic.class, topicDao);
        registerDao(UserDetail.class, userDetailDao);
        registerDao(TestPinPaper.class, testPinPaperDao);
        registerDao(AvPhoneme.class, avPhonemeDao);
    }

    public void clear() {
        // Only the in-memory caches are emptied; database rows stay as they are, and entity
        // objects already handed out keep their current field values.
        simuDataDaoConfig.clearIdentityScope();
        reportDetialDaoConfig.clearIdentityScope();
        orderDaoConfig.clearIdentityScope();
        topicDaoConfig.clearIdentityScope();
        userDetailDaoConfig.clearIdentityScope();
        testPinPaperDaoConfig.clearIdentityScope();
        avPhonemeDaoConfig.clearIdentityScope();
    }

    public SimuDataDao getSimuDataDao() {
        return simuDataDao;
    }

    public ReportDetialDao getReportDetialDao() {
        return reportDetialDao;
    }

    public OrderDao getOrderDao() {
        return orderDao;
    }

    public TopicDao getTopicDao() {
        return topicDao;
    }

    public UserDetailDao getUserDetailDao() {
        return userDetailDao;
    }

    public TestPinPaperDao getTestPinPaperDao() {
        return testPinPaperDao;
    }

    /**
     * Alias of getSimuDataDao; both return the same instance.
     */
    public SimuDataDao getSimuDao() {
        return simuDataDao;
    }

    public SimuDataDao getReportDao() {
        return simuDataDao;
    }

    /**
     * Alias of getTestPinPaperDao.
     */
    public TestPinPaperDao getPaperDao() {
        return testPinPaperDao;
    }

    /** Forgets the entities held in memory, so the next reads come from the database. */
    public void reloadCache() {
        clear();
    }

    /** Stored rows by key; the screens look up topics (Topic) by their id this way. */
    public Cache getCache() {
        // A new Cache on each call, but it keeps no state; every lookup goes through the session's
        // topicDao and its identity scope.
        return new Cache();
    }

    /**
     * Inner class so it can reach the enclosing session's topicDao.
     */
    public class Cache {
        public Object getAsObject(String key) {
            // A null key returns null without a query; otherwise the topic is loaded by primary
            // key, giving null when no row matches and the already cached object when this session
            // holds one.
            return key == null ? null : topicDao.load(key);
        }
    }
}
