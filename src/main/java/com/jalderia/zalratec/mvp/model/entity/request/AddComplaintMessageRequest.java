package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * A reply added to a complaint's thread.
 */
public class AddComplaintMessageRequest {

    public int complaint_id;
    public String complaint_message;
    /**
     * "1" for the user.
     */
    public String complaint_user_type;

    public AddComplaintMessageRequest() {
    }

    public AddComplaintMessageRequest(int complaint_id, String complaint_message, String complaint_user_type) {
        this.complaint_id = complaint_id;
        this.complaint_message = complaint_message;
        this.complaint_user_type = complaint_user_type;
    }

    public int getComplaint_id() {
        return complaint_id;
    }

    public void setComplaint_id(int complaint_id) {
        this.complaint_id = complaint_id;
    }

    public String getComplaint_message() {
        return complaint_message;
    }

    public void setComplaint_message(String complaint_message) {
        this.complaint_message = complaint_message;
    }

    public String getComplaint_user_type() {
        return complaint_user_type;
    }

    public void setComplaint_user_type(String complaint_user_type) {
        this.complaint_user_type = complaint_user_type;
    }
}
