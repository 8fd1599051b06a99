/*
 * Groups nine labeled entries under fields whose names are Chinese labels. Each entry is an inner
 * class holding a words string and a Location. Under field-name mapping such as Gson's default,
 * those labels are the keys a JSON object must use to fill the fields. The nine inner classes
 * share one shape but are distinct types, so each field accepts only its own class. The accessors
 * repeat the labels, so property names match field names exactly.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class Words_result {

    /**
     * A non-static inner class: creating one in code needs an enclosing Words_result, as in
     * outer.new IdNumber(). Each instance also keeps a reference to that outer object. The same
     * holds for all eight classes that follow.
     */
    public class IdNumber {
        /**
         * location and words both start null, and nothing in this class fills them, so readers
         * should check for null before use.
         */
        public Location location;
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
     * Same two-field shape as IdNumber, as a separate type held only by the 民族 field.
     */
    public class Ethnicity {
        public Location location;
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

    public class Gender {
        public Location location;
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

    public class Name {
        public Location location;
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
     * Same shape again, held by 住址. A Location cannot be shared by assigning an Address where
     * another entry type is expected, since the types differ.
     */
    public class Address {
        public Location location;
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

    public class IssuingAuthority {
        public Location location;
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

    public class IssueDate {
        public Location location;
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

    public class ExpiryDate {
        public Location location;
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
     * Last of the nine entry types, held by 出生.
     */
    public class Birth {
        public Location location;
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
     * Each field starts null and stays null until set. Its type is the inner class of matching
     * role: 公民身份号码 holds an IdNumber, 出生 holds a Birth, and so on.
     */
    public IdNumber 公民身份号码;
    public Ethnicity 民族;
    public Gender 性别;
    public Name 姓名;
    public Address 住址;
    public IssuingAuthority 签发机关;
    public IssueDate 签发日期;
    public ExpiryDate 失效日期;
    public Birth 出生;

    /**
     * Java treats the Chinese characters as identifier letters, so each accessor is just the field
     * name with get or set in front.
     */
    public IdNumber get公民身份号码() {
        return 公民身份号码;
    }

    public void set公民身份号码(IdNumber 公民身份号码) {
        this.公民身份号码 = 公民身份号码;
    }

    public Ethnicity get民族() {
        return 民族;
    }

    public void set民族(Ethnicity 民族) {
        this.民族 = 民族;
    }

    public Gender get性别() {
        return 性别;
    }

    public void set性别(Gender 性别) {
        this.性别 = 性别;
    }

    public Name get姓名() {
        return 姓名;
    }

    public void set姓名(Name 姓名) {
        this.姓名 = 姓名;
    }

    public Address get住址() {
        return 住址;
    }

    public void set住址(Address 住址) {
        this.住址 = 住址;
    }

    public IssuingAuthority get签发机关() {
        return 签发机关;
    }

    public void set签发机关(IssuingAuthority 签发机关) {
        this.签发机关 = 签发机关;
    }

    public IssueDate get签发日期() {
        return 签发日期;
    }

    public void set签发日期(IssueDate 签发日期) {
        this.签发日期 = 签发日期;
    }

    public ExpiryDate get失效日期() {
        return 失效日期;
    }

    public void set失效日期(ExpiryDate 失效日期) {
        this.失效日期 = 失效日期;
    }

    public Birth get出生() {
        return 出生;
    }

    public void set出生(Birth 出生) {
        this.出生 = 出生;
    }
}
