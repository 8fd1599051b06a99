package app.core.doorban.entity;

import com.jalderia.zalratec.entity.FacePersonImage;
import com.jalderia.zalratec.entity.GsonConverter;
import java.util.List;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A person's face record kept on the device: name, phone, face id, room, status, and the face
 * photos (stored as one JSON text column through GsonConverter).
 */
@Entity(nameInDb = "FACETABLE")
public class Facetable {
    @Id(autoincrement = true)
    public Long id;
    public String name;
    public String phone;
    public String faceid;
    public String roomName;
    public int status;
    @Convert(converter = GsonConverter.class, columnType = String.class)
    public List<FacePersonImage> images;

    public Facetable() {
    }

    public Facetable(Long id, String name, String phone, String faceid, String roomName, int status, List<FacePersonImage> images) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.faceid = faceid;
        this.roomName = roomName;
        this.status = status;
        this.images = images;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFaceid() {
        return faceid;
    }

    public void setFaceid(String faceid) {
        this.faceid = faceid;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<FacePersonImage> getImages() {
        return images;
    }

    public void setImages(List<FacePersonImage> images) {
        this.images = images;
    }
}
