package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * A complaint or suggestion (POST /property/complaint/addComplaint).
 */
public class AddComplaintRequest {

    public int complaint_user_id;
    /**
     * 1 complaint, 2 suggestion.
     */
    public int complaint_type;
    public String complaint_description;
    /**
     * Picture URLs joined by commas.
     */
    public String complaint_picture;
    public int complaint_dept_id;
    public String complaint_dept_name;

    public int getComplaint_user_id() {
        return complaint_user_id;
    }

    public void setComplaint_user_id(int complaint_user_id) {
        this.complaint_user_id = complaint_user_id;
    }

    public int getComplaint_type() {
        return complaint_type;
    }

    public void setComplaint_type(int complaint_type) {
        this.complaint_type = complaint_type;
    }

    public String getComplaint_description() {
        return complaint_description;
    }

    public void setComplaint_description(String complaint_description) {
        this.complaint_description = complaint_description;
    }

    public String getComplaint_picture() {
        return complaint_picture;
    }

    public void setComplaint_picture(String complaint_picture) {
        this.complaint_picture = complaint_picture;
    }

    public int getComplaint_dept_id() {
        return complaint_dept_id;
    }

    public void setComplaint_dept_id(int complaint_dept_id) {
        this.complaint_dept_id = complaint_dept_id;
    }

    public String getComplaint_dept_name() {
        return complaint_dept_name;
    }

    public void setComplaint_dept_name(String complaint_dept_name) {
        this.complaint_dept_name = complaint_dept_name;
    }
}
