/*
 * Holds one row of the scholar table: the table and column names as constants, and a field for
 * each column, read and written only through plain getters and setters. There is no constructor
 * with arguments, so every field starts as null until its setter is called. Dates are kept as
 * strings.
 */
package com.dranonor.collectionsdehadiths.model;

import java.io.Serializable;

public class Scholar implements Serializable {

    public static String SQL_TABLE_NAME = "scholar";

    public static final String COL_1 = "id";
    public static final String COL_2 = "famous_name";
    public static final String COL_3 = "born_on";
    public static final String COL_4 = "died_on";
    public static final String COL_5= "lived_in";
    public static final String COL_6 = "nick_name";

    /**
     * Field order follows COL_1 to COL_6.
     */
    Integer id;
    String famous_name;
    String born_on;
    String died_on;
    String lived_in;
    String nick_name;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFamous_name() {
        return famous_name;
    }

    public void setFamous_name(String famous_name) {
        this.famous_name = famous_name;
    }

    public String getBorn_on() {
        return born_on;
    }

    public void setBorn_on(String born_on) {
        this.born_on = born_on;
    }

    public String getDied_on() {
        return died_on;
    }

    public void setDied_on(String died_on) {
        this.died_on = died_on;
    }

    public String getLived_in() {
        return lived_in;
    }

    public void setLived_in(String lived_in) {
        this.lived_in = lived_in;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

}
