package app.module.common.util;

/**
 * Settings of a video call, cached on first start (SplashActivity) under "BSG_RTCCHAT_CONFIG".
 * The defaults: publish and subscribe audio and video automatically, front camera.
 */
public class RtcConfig {

    public boolean autoPublish = true;
    public boolean autoSubscribe = true;
    public boolean frontCamera = true;

    public boolean isAutoPublish() {
        return autoPublish;
    }

    public void setAutoPublish(boolean autoPublish) {
        this.autoPublish = autoPublish;
    }

    public boolean isAutoSubscribe() {
        return autoSubscribe;
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }
}
