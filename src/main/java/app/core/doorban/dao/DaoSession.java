/*
 * One greenDAO session over the four registered DAOs. The constructor copies each DAO's config
 * from the master's map and sets its identity scope to the requested type. It then builds the DAO
 * on that copy and registers it under its entity class, so the generic session operations route
 * each entity to the right DAO.
 */
package app.core.doorban.dao;

import app.core.doorban.entity.AdEntity;
import app.core.doorban.entity.Authorization;
import app.core.doorban.entity.Facetable;

import com.jalderia.zalratec.db.Banner;
import com.jalderia.zalratec.greendao.AuthorizationDao;
import com.jalderia.zalratec.greendao.BannerDao;
import com.jalderia.zalratec.greendao.FacetableDao;
import com.jalderia.zalratec.greendao.adTableDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Copies owned by this session. Their identity scopes belong to this session alone and are not
     * the master's shared configs.
     */
    public final DaoConfig adTableConfig;
    public final DaoConfig authorizationConfig;
    public final DaoConfig bannerConfig;
    public final DaoConfig facetableConfig;

    public final adTableDao adTableDao;
    public final AuthorizationDao authorizationDao;
    public final BannerDao bannerDao;
    public final FacetableDao facetableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() keeps initIdentityScope from changing the master's map. A class missing from the
        // map makes get() return null and the clone throw NullPointerException.
        adTableConfig = daoConfigMap.get(adTableDao.class).clone();
        adTableConfig.initIdentityScope(type);

        authorizationConfig = daoConfigMap.get(AuthorizationDao.class).clone();
        authorizationConfig.initIdentityScope(type);

        bannerConfig = daoConfigMap.get(BannerDao.class).clone();
        bannerConfig.initIdentityScope(type);

        facetableConfig = daoConfigMap.get(FacetableDao.class).clone();
        facetableConfig.initIdentityScope(type);

        // The configs must be initialized before the DAOs are built, because each DAO is created
        // with its config and this session.
        adTableDao = new adTableDao(adTableConfig, this);
        authorizationDao = new AuthorizationDao(authorizationConfig, this);
        bannerDao = new BannerDao(bannerConfig, this);
        facetableDao = new FacetableDao(facetableConfig, this);

        // Registration maps each entity class to its DAO. Without it, the session's generic
        // insert, load or delete calls cannot resolve a DAO for that entity.
        registerDao(AdEntity.class, adTableDao);
        registerDao(Authorization.class, authorizationDao);
        registerDao(Banner.class, bannerDao);
        registerDao(Facetable.class, facetableDao);
    }

}
