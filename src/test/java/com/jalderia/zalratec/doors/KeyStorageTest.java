package com.jalderia.zalratec.doors;

import static org.junit.Assert.*;

import app.core.doorban.dao.DaoMaster;
import app.core.doorban.dao.DaoSession;
import app.core.doorban.entity.AdEntity;
import app.core.doorban.entity.Authorization;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.db.Banner;
import com.jalderia.zalratec.greendao.AuthorizationDao;
import com.jalderia.zalratec.greendao.BannerDao;
import com.jalderia.zalratec.greendao.adTableDao;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** greenDAO's DaoMaster and DaoSession on the device's SQLite: what is stored is read back by its columns. */
@RunWith(AppTestRunner.class)
public class KeyStorageTest {

    @Test
    public void storedAuthorizationsBannersAndAdsAreFoundByTheirColumns() {
        Database db = new DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "doors.db", null) {
        }.getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();

        long id = session.authorizationDao.insert(new Authorization(null, "60718293", "200", 2, "13800000007", 1700000000000L));
        session.authorizationDao.insert(new Authorization(null, "31415926", "200", 3, "13800000002", 1700000001000L));
        Authorization found = session.authorizationDao.queryBuilder().where(AuthorizationDao.Properties.LicenceCode.eq("60718293")).unique();
        assertEquals(Long.valueOf(id), found.getId());
        assertEquals("13800000007", found.getPhone());
        assertEquals(2, found.getAuthorizationType());

        session.bannerDao.insertInTx(new Banner(null, 1, 2, "b2.png"), new Banner(null, 1, 1, "b1.png"), new Banner(null, 2, 1, "x.png"));
        List<Banner> banners = session.bannerDao.queryBuilder().where(BannerDao.Properties.ResidentialId.eq(1))
                .orderAsc(BannerDao.Properties.Sequence).list();
        assertEquals("b1.png", banners.get(0).getImage());
        assertEquals(2, banners.size());

        // "ORDER" is a word of SQL: the ad table's column must still sort
        session.adTableDao.insertInTx(new AdEntity(null, 2, "second", "/ad/2.png", "image", 2L), new AdEntity(null, 1, "first", "/ad/1.png", "image", 1L));
        assertEquals("first", session.adTableDao.queryBuilder().orderAsc(adTableDao.Properties.Order).list().get(0).getAdName());

        // a new session reads from the database, not from the first one's identity scope
        found.setStatus("300");
        session.authorizationDao.update(found);
        assertEquals("300", new DaoMaster(db).newSession().authorizationDao.load(id).getStatus());
        session.authorizationDao.deleteByKey(id);
        assertNull(new DaoMaster(db).newSession().authorizationDao.load(id));
    }
}
