package app.core.doorban.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An advertisement kept on the device (table AD_TABLE, see adTableDao): its place in the
 * rotation, name, file path, media type and time.
 */
@Entity(nameInDb = "AD_TABLE")
public class AdEntity {
    @Id(autoincrement = true)
    public Long id;
    public int order;
    public String adName;
    public String path;
    public String type;
    public long time;

    public AdEntity() {
    }

    public AdEntity(Long id, int order, String adName, String path, String type, long time) {
        this.id = id;
        this.order = order;
        this.adName = adName;
        this.path = path;
        this.type = type;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
