/*
 * Models a response whose data field is a list of DataBean entries, each describing one work-order
 * type. The class adds only the list to what it inherits from BaseResponse. Each DataBean is a
 * mutable holder with getters and setters and no validation, plus a boolean select flag that is
 * not set from any of the other fields.
 */
package com.jalderia.common.entity;

import java.util.List;

public class WorkOrderTypeResponse extends BaseResponse {

    /**
     * This stays null until assigned, because it has no default empty list, so callers must check
     * it before iterating.
     */
    public List<DataBean> data;

    /**
     * The class is static, so entries can be created without an enclosing response instance.
     */
    public static class DataBean {

        /**
         * The codes and names live in separate Strings, and nothing here checks that they line up
         * entry for entry.
         */
        public String alertCodes;
        public String alertNames;
        public int id;
        public int organizationId;
        public String organizationName;
        /**
         * The capital ID in this name differs from the other id fields, and its getter and setter
         * follow that same spelling.
         */
        public String personID;
        public String personName;
        public String propertyIds;
        public String propertyNames;
        public String remarks;
        public int status;
        public String typeName;
        /**
         * This is an int, so it defaults to 0 when not set.
         */
        public int workHour;

        public String getAlertCodes() {
            return alertCodes;
        }

        public String getAlertNames() {
            return alertNames;
        }

        public int getId() {
            return id;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getPersonID() {
            return personID;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPropertyIds() {
            return propertyIds;
        }

        public String getPropertyNames() {
            return propertyNames;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getStatus() {
            return status;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getWorkHour() {
            return workHour;
        }

        public void setAlertCodes(String alertCodes) {
            this.alertCodes = alertCodes;
        }

        public void setAlertNames(String alertNames) {
            this.alertNames = alertNames;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setPersonID(String personID) {
            this.personID = personID;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPropertyIds(String propertyIds) {
            this.propertyIds = propertyIds;
        }

        public void setPropertyNames(String propertyNames) {
            this.propertyNames = propertyNames;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setWorkHour(int workHour) {
            this.workHour = workHour;
        }

        /**
         * Returns the select field, which is declared at the end of the class. Java allows using a
         * field before its declaration inside a method body.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * This starts as false and changes only through setSelect or direct assignment.
         */
        public boolean select;
    }
}
