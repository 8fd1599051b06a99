package com.jalderia.zalratec.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A banner kept on the device: the residential it belongs to, its place in the rotation and its
 * image URL.
 */
@Entity(nameInDb = "BANNER")
public class Banner {
    @Id(autoincrement = true)
    public Long id;
    public int residentialId;
    public int sequence;
    public String image;

    public Banner() {
    }

    public Banner(Long id, int residentialId, int sequence, String image) {
        this.id = id;
        this.residentialId = residentialId;
        this.sequence = sequence;
        this.image = image;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
