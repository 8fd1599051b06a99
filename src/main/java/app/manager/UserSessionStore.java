/*
 * Keeps the signed-in user's profile, housing (residential, building, room), owner ids and several
 * app flags as key-value entries, mostly through PreferenceUtils and a few through CacheUtil,
 * behind one shared instance. Getters return fallbacks when the context is null, the value is
 * empty or the read throws, and the fallbacks differ by field: "" for profile text, "0" or "-1"
 * for id strings, and -1 or 0 for ints. clearUserData resets only part of the keys at logout.
 * Setters and getters must use identical keys, including spellings such as "buildingl_name",
 * "paly_voice_status" and "face_orrect".
 */
package app.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.base.common.util.CacheUtil;
import common.util.PreferenceUtils;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.LoginResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerInfoByTypeResponse;

public class UserSessionStore {

    public static volatile UserSessionStore instance;

    /**
     * Same double-checked lazy creation as the other managers: the inner null check prevents two
     * instances when threads race past the outer one.
     */
    public static UserSessionStore getInstance() {
        if (instance == null) {
            synchronized (UserSessionStore.class) {
                if (instance == null) {
                    instance = new UserSessionStore();
                }
            }
        }
        return instance;
    }

    /**
     * A null context or an empty stored value both give "", so callers cannot tell a missing
     * birthday from a blank one.
     */
    public String getUserBirthday(Context context){
        if (context != null) {
            String birthday = PreferenceUtils.getString(context, "user_birthday");
            if (!TextUtils.isEmpty(birthday)){
                return birthday;
            }
        }
        return "";
    }

    public String getUserEmail(Context context){
        if (context != null) {
            String email = PreferenceUtils.getString(context, "user_email");
            if (!TextUtils.isEmpty(email)){
                return email;
            }
        }
        return "";
    }

    /**
     * This method has no null-context check; any exception from the read, and an empty value, both
     * give "0". clearUserData writes "" here, so after logout this returns "0".
     */
    public String getUserId(Context context){
        String userId;
        try {
            userId = PreferenceUtils.getString(context, "user_id");
            if (TextUtils.isEmpty(userId)) {
                return "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
        return userId;
    }

    public String getUserIcon(Context context){
        if (context != null) {
            String icon = PreferenceUtils.getString(context, "user_icon");
            if (!TextUtils.isEmpty(icon)){
                return icon;
            }
        }
        return "";
    }

    /**
     * Unlike the other text getters, an empty stored value is not replaced; whatever
     * PreferenceUtils returns is passed through, and only an exception or a null context gives "".
     */
    public String getUserName(Context context){
        if (context != null) {
            String userName = "";
            try {
                userName = PreferenceUtils.getString(context, "user_name");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
            return userName;
        }
        return "";
    }

    public String getUserNickname(Context context){
        if (context != null) {
            String nickname = PreferenceUtils.getString(context, "user_nickname");
            if (!TextUtils.isEmpty(nickname)){
                return nickname;
            }
        }
        return "";
    }

    /**
     * Reads the key twice and keeps the value only if the first read was non-empty; an exception
     * leaves the "" default.
     */
    public String getUserPhone(Context context){
        String userPhone = "";
        try {
            if (!TextUtils.isEmpty(PreferenceUtils.getString(context, "user_phone"))){
                userPhone = PreferenceUtils.getString(context, "user_phone");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userPhone;
    }

    public String getUserSex(Context context){
        if (context != null) {
            String sex = PreferenceUtils.getString(context, "user_sex");
            if (!TextUtils.isEmpty(sex)){
                return sex;
            }
        }
        return "";
    }

    /**
     * A read that throws returns true, the opposite of the false the local starts with.
     */
    public boolean isWhiteList(Context context){
        boolean whiteList = false;
        try {
            whiteList = CacheUtil.getBoolean(context, "white_list");
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return whiteList;
    }

    /**
     * True only when getUserPhone yields a non-empty string, so an exception inside it also ends
     * as false.
     */
    public boolean hasUserPhone(Context context){
        try {
            if (!TextUtils.isEmpty(getUserPhone(context))){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setResidentialName(Context context,String name)  {
        if (context != null) {
            try {
                PreferenceUtils.putString(context, "residential_name", name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setResidentialId(Context context,int residentialId)  {
        if (context != null) {
            try {
                PreferenceUtils.putInt(context, "residential_id", residentialId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No empty-value fallback here; the key must stay spelled "buildingl_name" to match
     * setBuildingName.
     */
    public String getBuildingName(Context context){
        if (context != null) {
            return PreferenceUtils.getString(context,"buildingl_name");
        }
        return "";
    }

    /**
     * -1 marks only a null context; a key that was never written gives PreferenceUtils.getInt's
     * own default. The same holds for getRoomId, getOrganizationId, getWaitAnswerStatus,
     * getOwnerType, getPlayVoiceStatus, getElevatorControlStatus, getResidentialId and
     * getBuildingId.
     */
    public int getId(Context context){
        if (context != null) {
            return PreferenceUtils.getInt(context,"id");
        }
        return -1;
    }

    public void setOwnerType(Context context,int ownerType)  {
        if (context != null) {
            try {
                PreferenceUtils.putInt(context, "owner_type", ownerType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getResidentialName(Context context){
        if(context!=null){
            return PreferenceUtils.getString(context, "residential_name");
        }

        return "";
    }

    /***
     * Save login user phone
     */
    public void setLoginUserPhone(Context applicationContext, String phone) {
        if (applicationContext != null) {
            try {
                PreferenceUtils.putString(applicationContext, "login_user_phone", phone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getRoomId(Context context){
        if (context != null) {
            return PreferenceUtils.getInt(context,"room_id");
        }
        return -1;
    }

    public String getRoomName(Context context){
        if (context != null) {
            return PreferenceUtils.getString(context,"room_name");
        }
        return "";
    }

    public void setOrganizationId(Context context,int organizationId){
        if (context != null) {
            PreferenceUtils.putInt(context, "organization_id", organizationId);
        }
    }

    public void setWaitAnswerStatus(Context context,int val){
        if (context != null) {
            PreferenceUtils.putInt(context, "wait_answer_status", val);
        }
    }

    public void setPlayVoiceStatus(Context context,int val){
        if (context != null) {
            PreferenceUtils.putInt(context, "paly_voice_status", val);
        }
    }

    public int getOrganizationId(Context context){
        if (context != null) {
            return PreferenceUtils.getInt(context,"organization_id");
        }
        return -1;
    }


    public void setUserName(Context context,String name) {
        if (context != null) {
            try {
                PreferenceUtils.putString(context, "user_name", name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty or failed reads give "0", and clearUserData writes "0" explicitly, so both cases look
     * the same to callers.
     */
    public String getOwnerIdStr(Context applicationContext){
        String ownerId;
        try {
            ownerId = PreferenceUtils.getString(applicationContext, "owner_id_str");
            if (TextUtils.isEmpty(ownerId)) {
                return "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
        return ownerId;
    }

    /**
     * 获取登录后住客信息
     */
    public QueryOwnerInfoByTypeResponse.Data getLoginOwnerInfoData(Context applicationContext) {
        try {
            // The stored object is cast to the owner data type; a failed read or cast is printed
            // and returns null.
            QueryOwnerInfoByTypeResponse.Data data = (QueryOwnerInfoByTypeResponse.Data) PreferenceUtils.getObject(applicationContext, "login_owner_info_data");
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getWaitAnswerStatus(Context applicationContext){
        if (applicationContext != null) {
            return PreferenceUtils.getInt(applicationContext,"wait_answer_status");
        }
        return -1;
    }

    public int getOwnerType(Context applicationContext){
        if (applicationContext != null) {
            return PreferenceUtils.getInt(applicationContext,"owner_type");
        }
        return -1;
    }

    public int getPlayVoiceStatus(Context applicationContext){
        if (applicationContext != null) {
            return PreferenceUtils.getInt(applicationContext,"paly_voice_status");
        }
        return -1;
    }

    /**
     * Falls back to 0 for a null context, unlike the -1 most other int getters use.
     */
    public int getPromptUpgrade(Context applicationContext){
        if (applicationContext != null) {
            return PreferenceUtils.getInt(applicationContext, "prompt_upgrade");
        }
        return 0;
    }

    /**
     * "0" is returned only when the read throws; an empty stored value is passed through, while
     * clearUserData stores "0" directly.
     */
    public String getPushVersion(Context applicationContext){
        try {
            return PreferenceUtils.getString(applicationContext, "push_version");
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Falls back to "-1", not the "0" used by the owner id getters, for both empty and failed
     * reads.
     */
    public String getRtcOwnerId(Context applicationContext){
        String rtcOwnerId;
        try {
            rtcOwnerId = PreferenceUtils.getString(applicationContext, "rtc_owner_id");
            if (TextUtils.isEmpty(rtcOwnerId)) {
                return "-1";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "-1";
        }
        return rtcOwnerId;
    }

    /**
     * The stored value is a raw resource id, defaulting to R.raw.rtc_chat both when no value is
     * stored and when the read throws.
     */
    public int getVoiceType(Context applicationContext){
        try {
            return CacheUtil.getInt(applicationContext, "voice_type", R.raw.rtc_chat);
        } catch (Exception e) {
            e.printStackTrace();
            return  R.raw.rtc_chat;
        }
    }

    /**
     * 获取登录用户电话
     */
    public String getLoginUserPhone(Context applicationContext) {
        try {
            String phone = PreferenceUtils.getString(applicationContext, "login_user_phone");
            return phone;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads only the PreferenceUtils copy of login_response, although clearUserData clears the
     * CacheUtil copy as well.
     */
    public LoginResponse getLoginResponse(Context applicationContext){
        try {
            return (LoginResponse) PreferenceUtils.getObject(applicationContext, "login_response");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setRoomId(Context context,int id)  {
        if (context != null) {
            try {
                PreferenceUtils.putInt(context, "room_id", id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setElevatorControlStatus(Context context,int status)  {
        if (context != null) {
            try {
                PreferenceUtils.putInt(context, "elevatorcontrol_status", status);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets all residential id.
     */
    public void setAllResidentialId(Context applicationContext, String allResidential) {
        if (applicationContext != null) {
            try {
                PreferenceUtils.putString(applicationContext, "all_residential_id", allResidential);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setUserId(Context context,String userId)  {
        if (context != null) {
            try {
                PreferenceUtils.putString(context, "user_id", userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /***
     * Saves the user phone
     */
    public void setUserPhone(Context applicationContext, String phone) {
        if (applicationContext != null) {
            try {
                PreferenceUtils.putString(applicationContext, "user_phone", phone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getElevatorControlStatus(Context context){
        if (context != null) {
            return PreferenceUtils.getInt(context,"elevatorcontrol_status");
        }
        return -1;
    }

    public int getFaceCorrect(Context applicationContext){
        if (applicationContext != null) {
            return PreferenceUtils.getInt(applicationContext, "face_orrect");
        }
        return 0;
    }


    public int getIdentificationCorrect(Context applicationContext){
        if (applicationContext != null) {
            return PreferenceUtils.getInt(applicationContext, "identification_correct");
        }
        return 0;
    }

    public void setUserIcon(Context applicationContext,String icon) {
        if (applicationContext != null) {
            PreferenceUtils.putString(applicationContext, "user_icon", icon);
        }
    }

    public void setId(Context context,int id)  {
        if (context != null) {
            try {
                PreferenceUtils.putInt(context, "id", id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setRoomName(Context context,String name)  {
        if (context != null) {
            try {
                PreferenceUtils.putString(context, "room_name", name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getResidentialId(Context context){
        if (context != null) {
            return PreferenceUtils.getInt(context,"residential_id");
        }
        return -1;
    }

    public boolean isCutoverResidentialStatus(Context context){
        boolean isCutover = false;
        try {
            isCutover = CacheUtil.getBoolean(context, "cutover_residential_status");
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return isCutover;
    }

    public void setRtcOwnerId(Context context,String rtcOwnerId)  {
        if (context != null) {
            try {
                PreferenceUtils.putString(context, "rtc_owner_id", rtcOwnerId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setUserBirthday(Context applicationContext, String nickname) {
        if (applicationContext != null) {
            PreferenceUtils.putString(applicationContext, "user_birthday", nickname);
        }
    }

    public void setUserEmail(Context applicationContext, String email) {
        if (applicationContext != null) {
            PreferenceUtils.putString(applicationContext, "user_email", email);
        }
    }

    public void setPromptUpgrade(Context applicationContext, int val) {
        if (applicationContext != null) {
            PreferenceUtils.putInt(applicationContext, "prompt_upgrade",val);
        }
    }


    /**
     * Gets owner id.
     */
    public  String getOwnerId(Context applicationContext){
        String ownerId;
        try {
            ownerId = PreferenceUtils.getString(applicationContext, "owner_id");
            if (TextUtils.isEmpty(ownerId)) {
                return "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
        return ownerId;
    }

    public void setUserSex(Context applicationContext, String strSex) {
        if (applicationContext != null) {
            PreferenceUtils.putString(applicationContext, "user_sex", strSex);
        }
    }

    /**
     * "owner_id" is a separate key from the "owner_id_str" written by setOwnerIdStr; clearUserData
     * resets only the latter.
     */
    public void setOwnerId(Context applicationContext,String ownerId) {
        if (applicationContext != null) {
            try {
                PreferenceUtils.putString(applicationContext, "owner_id", ownerId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOwnerIdStr(Context applicationContext, String ownerId) {
        if (applicationContext != null) {
            try {
                PreferenceUtils.putString(applicationContext, "owner_id_str", ownerId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setPushVersion(Context applicationContext, String pushVersion) {
        if (applicationContext != null) {
            try {
                PreferenceUtils.putString(applicationContext, "push_version", pushVersion);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other setters it has no null-context check, so a null context goes straight to
     * PreferenceUtils.
     */
    public void setApplyId(Context applicationContext,int applyId){
        PreferenceUtils.putInt(applicationContext,"apply_id",  applyId);
    }

    /**
     * Sets sync data.
     */
    public void setSyncData(Context applicationContext,int syncData) {
        if (applicationContext != null) {
            PreferenceUtils.putInt(applicationContext, "sync_data",  syncData);
        }
    }

    public void setIdentificationCorrect(Context applicationContext,int identificationCorrect){
        if (applicationContext != null) {
            PreferenceUtils.putInt(applicationContext, "identification_correct", identificationCorrect);
        }
    }

    /**
     * Sets user nickname.
     */
    public void setUserNickname(Context applicationContext, String nickname) {
        if (applicationContext != null) {
            PreferenceUtils.putString(applicationContext, "user_nickname", nickname);
        }
    }

    /**
     * Written through CacheUtil, not PreferenceUtils, so it is a different store from most keys
     * and clearUserData leaves it untouched; a failed write is only printed.
     */
    public void setWhiteList(Context context,boolean whiteList){
        try {
            CacheUtil.putBoolean(context, "white_list", whiteList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getBuildingId(Context context){
        if (context != null) {
            return PreferenceUtils.getInt(context,"building_id");
        }
        return -1;
    }

    public void setFaceCorrect(Context applicationContext,int mCorrect){
        if (applicationContext != null) {
            PreferenceUtils.putInt(applicationContext, "face_orrect", mCorrect);
        }
    }

    /**
     * Resets only login-related keys, and the direct PreferenceUtils writes at the start run
     * without the null-context check the helper setters apply. Residential, building, room,
     * owner_id, profile text other than name and phone, and the white-list flag keep their values.
     */
    public void clearUserData(Context context) {
        Log.v("", "===clearSaveUserData==");
        PreferenceUtils.putString(context, "user_id", "");
        PreferenceUtils.putString(context, "user_phone", "");
        setUserPhone(context, "");
        // login_response is cleared in both stores; getLoginResponse reads only the
        // PreferenceUtils copy.
        CacheUtil.putObject(context, "login_response", (Object) null);
        PreferenceUtils.putObject(context, "login_response", (Object) null);
        PreferenceUtils.putString(context, "user_name", "");
        setLoginOwnerInfoData(context, null);
        setOwnerIdStr(context, "0");
        setAllResidentialId(context, "0");
        // -1 matches the fallback getWaitAnswerStatus uses for a null context.
        setWaitAnswerStatus(context, -1);
        setSyncData(context, 0);
        // Goes through CacheUtil, the same store isCutoverResidentialStatus reads, so a later read
        // gives false unless that read throws.
        setCutoverResidentialStatus(context, false);
        setPushVersion(context, "0");
    }

    public int getApplyId(Context applicationContext) {
        return PreferenceUtils.getInt(applicationContext, "apply_id");
    }

    public void setBuildingName(Context applicationContext, String buildName) {
        if (applicationContext != null) {
            try {
                PreferenceUtils.putString(applicationContext, "buildingl_name", buildName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setBuildingId(Context context,int id)  {
        if (context != null) {
            try {
                PreferenceUtils.putInt(context, "building_id", id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 保存登录后户主信息
     */
    public void setLoginOwnerInfoData(Context applicationContext, QueryOwnerInfoByTypeResponse.Data data) {
        // Stores the whole object with putObject, under the key getLoginOwnerInfoData reads; a
        // null context skips the write, and clearUserData passes null here.
        if (applicationContext != null) {
            try {
                PreferenceUtils.putObject(applicationContext, "login_owner_info_data", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * CacheUtil is the store isCutoverResidentialStatus reads, where a failed read returns true; a
     * failed write here is only printed.
     */
    public void setCutoverResidentialStatus(Context context,boolean isCutover){
        try {
            CacheUtil.putBoolean(context, "cutover_residential_status", isCutover);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
