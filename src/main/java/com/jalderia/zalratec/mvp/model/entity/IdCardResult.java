/*
 * Recognised ID card fields, one per card label. fastjson maps each label key given in an
 * annotation onto a nested holder with the recognised text and its Location. All the holders share
 * that shape, so a value is read as, for example, getName().getWords(). A holder stays null when
 * its key is missing from the payload, so each such chain needs a null check at both levels.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class IdCardResult {

    /**
     * 证件字段：姓名
     */
    @JSONField(name = "姓名")
    public Name name;
    /**
     * <p>
     * 证件字段：民族
     */
    @JSONField(name = "民族")
    public Nationality nationality;

    /**
     * 证件字段：性别
     */
    @JSONField(name = "性别")
    public Sex sex;

    /**
     * <p>
     * 证件字段：地址
     */
    @JSONField(name = "住址")
    public Address address;

    /**
     * <p>
     * 证件字段：身份证号码
     */
    @JSONField(name = "公民身份号码")
    public CivicsIdcardNo civicsIdcardNo;

    /**
     * <p>
     * 证件字段：出生日期
     */
    @JSONField(name = "出生")
    public Birth birth;


    /**
     * <p>
     * 证件字段：身份证签发机关
     */
    @JSONField(name = "签发机关")
    public SignOrgan signOrgan;

    /**
     * <p>
     * 证件字段：身份证失效日期
     */
    @JSONField(name = "失效日期")
    public FailureDate failureDate;


    /**
     * <p>
     * 证件字段：签发时间
     */
    @JSONField(name = "签发日期")
    public SignDate signDate;

    /**
     * Getters return the holder itself, not its text, and may return null; callers take words from
     * the holder.
     */
    public Address getAddress() {
        return address;
    }

    public Birth getBirth() {
        return birth;
    }

    public CivicsIdcardNo getCivicsIdcardNo() {
        return civicsIdcardNo;
    }

    public FailureDate getFailureDate() {
        return failureDate;
    }

    public Name getName() {
        return name;
    }

    public Nationality getNationality() {
        return nationality;
    }

    public Sex getSex() {
        return sex;
    }

    public SignDate getSignDate() {
        return signDate;
    }

    public SignOrgan getSignOrgan() {
        return signOrgan;
    }

    /**
     * Setters store the reference they are given without copying it, so later changes to the
     * passed object show up here.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public void setBirth(Birth birth) {
        this.birth = birth;
    }

    public void setCivicsIdcardNo(CivicsIdcardNo civicsIdcardNo) {
        this.civicsIdcardNo = civicsIdcardNo;
    }

    public void setFailureDate(FailureDate failureDate) {
        this.failureDate = failureDate;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public void setSignDate(SignDate signDate) {
        this.signDate = signDate;
    }

    public void setSignOrgan(SignOrgan signOrgan) {
        this.signOrgan = signOrgan;
    }

    /**
     * Holder filled from the address key; words keeps the whole address as one string, with no
     * splitting into parts.
     */
    public static class Address {
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        /**
         * Returns the position object as stored, or null when the payload had none.
         */
        public Location getLocation() {
            return location;
        }

        /**
         * Returns the recognised text, or null when the entry had no words value.
         */
        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Same shape as Address, so an Address's location and words can be copied into it field by
     * field.
     */
    public static class AddressCopy {
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Holder for the birth field; the date stays a plain string in words, so any date parsing or
     * format check falls to the caller.
     */
    public static class Birth {
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Holder for the ID number, kept as text with no numeric conversion or length check.
     */
    public static class CivicsIdcardNo {
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Holder for the ethnicity field; words holds the recognised text unchanged.
     */
    public static class Nationality {
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Holder for the sex field, read like the others through getWords.
     */
    public class Sex {
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Holder for the name field; nothing here trims or validates the text.
     */
    public static class Name {
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Holder for the issuing authority, carried as free text.
     */
    public static class SignOrgan {
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Holder for the issue date; like Birth, the date is kept as an unparsed string.
     */
    public static class SignDate{
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Holder for the expiry date, kept as text, so comparing it with today needs parsing by the
     * caller.
     */
    public static class FailureDate{
        /**
         * 文字位置
         */
        public Location location;

        /**
         * 文字内容
         */
        public String words;

        public Location getLocation() {
            return location;
        }

        public String getWords() {
            return words;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
