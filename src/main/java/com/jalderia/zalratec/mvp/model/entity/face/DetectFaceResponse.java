package com.jalderia.zalratec.mvp.model.entity.face;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of the face detect web API. error_code 0 means the call worked; result is null
 * otherwise.
 */
public class DetectFaceResponse {

    @SerializedName("error_code")
    public int errorCode;
    public Result result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        @SerializedName("face_num")
        public int faceNum;
        @SerializedName("face_list")
        public List<FaceList> faceList;

        public int getFaceNum() {
            return faceNum;
        }

        public void setFaceNum(int faceNum) {
            this.faceNum = faceNum;
        }

        public List<FaceList> getFaceList() {
            return faceList;
        }

        public void setFaceList(List<FaceList> faceList) {
            this.faceList = faceList;
        }
    }
}
