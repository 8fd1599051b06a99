package app.base.common.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a JSON array response body, read by AuthInterceptor for its log line.
 */
public class UserProfile {
    public String result;
    @SerializedName(value = "avatar_url", alternate = {"avatarUrl"})
    public String avatarUrl;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
