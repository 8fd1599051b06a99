package app.core.doorban.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An authorization kept on the device: the licence code handed out, its status and kind, the phone
 * it was given to and when.
 */
@Entity(nameInDb = "AUTHORIZATION")
public class Authorization {
    @Id(autoincrement = true)
    public Long id;
    public String licenceCode;
    public String status;
    public int authorizationType;
    public String phone;
    public long time;

    public Authorization() {
    }

    public Authorization(Long id, String licenceCode, String status, int authorizationType, String phone, long time) {
        this.id = id;
        this.licenceCode = licenceCode;
        this.status = status;
        this.authorizationType = authorizationType;
        this.phone = phone;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLicenceCode() {
        return licenceCode;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(int authorizationType) {
        this.authorizationType = authorizationType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
