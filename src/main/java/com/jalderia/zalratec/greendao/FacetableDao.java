package com.jalderia.zalratec.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.core.doorban.dao.DaoSession;
import app.core.doorban.entity.Facetable;
import com.jalderia.zalratec.entity.FacePersonImage;
import com.jalderia.zalratec.entity.GsonConverter;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FACETABLE".
 */
public class FacetableDao extends AbstractDao<Facetable, Long> {

    public static final String TABLENAME = "FACETABLE";

    /**
     * Properties of entity Facetable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Faceid = new Property(3, String.class, "faceid", false, "FACEID");
        public final static Property RoomName = new Property(4, String.class, "roomName", false, "ROOM_NAME");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Images = new Property(6, String.class, "images", false, "IMAGES");
    }

    private final GsonConverter imagesConverter = new GsonConverter();

    public FacetableDao(DaoConfig config) {
        super(config);
    }

    public FacetableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FACETABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PHONE\" TEXT," + // 2: phone
                "\"FACEID\" TEXT," + // 3: faceid
                "\"ROOM_NAME\" TEXT," + // 4: roomName
                "\"STATUS\" INTEGER NOT NULL," + // 5: status
                "\"IMAGES\" TEXT );"); // 6: images
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACETABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Facetable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String faceid = entity.getFaceid();
        if (faceid != null) {
            stmt.bindString(4, faceid);
        }

        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(5, roomName);
        }
        stmt.bindLong(6, entity.getStatus());

        List<FacePersonImage> images = entity.getImages();
        if (images != null) {
            stmt.bindString(7, imagesConverter.convertToDatabaseValue(images));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Facetable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }

        String faceid = entity.getFaceid();
        if (faceid != null) {
            stmt.bindString(4, faceid);
        }

        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(5, roomName);
        }
        stmt.bindLong(6, entity.getStatus());

        List<FacePersonImage> images = entity.getImages();
        if (images != null) {
            stmt.bindString(7, imagesConverter.convertToDatabaseValue(images));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Facetable readEntity(Cursor cursor, int offset) {
        Facetable entity = new Facetable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // faceid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // roomName
            cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 6)) // images
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Facetable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFaceid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoomName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setImages(cursor.isNull(offset + 6) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 6)));
     }

    @Override
    protected final Long updateKeyAfterInsert(Facetable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Facetable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Facetable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
