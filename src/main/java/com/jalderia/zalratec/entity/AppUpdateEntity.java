package com.jalderia.zalratec.entity;

/**
 * A remote upgrade order (MQTT command 1016). softwareUrl is JSON text {picUrl, picName} naming
 * the package; versionType 2 asks for the download.
 */
public class AppUpdateEntity {
    public int id;
    public String version;
    public int versionType;
    public String productionModel;
    public String softwareFirmware;
    public String softwareUrl;
    public String pacakgeId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public String getProductionModel() {
        return productionModel;
    }

    public void setProductionModel(String productionModel) {
        this.productionModel = productionModel;
    }

    public String getSoftwareFirmware() {
        return softwareFirmware;
    }

    public void setSoftwareFirmware(String softwareFirmware) {
        this.softwareFirmware = softwareFirmware;
    }

    public String getSoftwareUrl() {
        return softwareUrl;
    }

    public void setSoftwareUrl(String softwareUrl) {
        this.softwareUrl = softwareUrl;
    }

    public String getPacakgeId() {
        return pacakgeId;
    }

    public void setPacakgeId(String pacakgeId) {
        this.pacakgeId = pacakgeId;
    }
}
