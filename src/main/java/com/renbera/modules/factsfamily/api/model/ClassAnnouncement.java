/*
 * Gson model of one class-level announcement, read from JSON keys named in the annotations. Its
 * fields start at -1 or empty text, which stay in place when a key is absent. It always passes
 * filter, builds a display header from course and student names, and reports its type as Class.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

public class ClassAnnouncement extends BaseAnnouncement {
    @SerializedName("studentId")
    Integer studentId = -1;

    @SerializedName("firstName")
    String firstName = "";

    @SerializedName("lastName")
    String lastName = "";

    @SerializedName("nickName")
    String nickName = "";

    /**
     * The JSON key "classId" lands in courseId.
     */
    @SerializedName("classId")
    Integer courseId = -1;

    /**
     * The JSON key "courseName" lands in className.
     */
    @SerializedName("courseName")
    String className = "";

    @SerializedName("staffLastName")
    String staffLastName = "";

    @SerializedName("staffFirstName")
    String staffFirstName = "";

    /* Below are methods for interrogating and filtering. */

    @Override
    Boolean filter(String s) {
        //TODO - should this test work similarly to the School-Level test?
        return true;
    }

    public String getHeader() {
        // Course name "Algebra" with student names "X" and "Y" gives "Algebra - X Y".
        return className + " - " + firstName + " " + lastName;
    }

    @Override
    public AnnouncementType getAnnouncementType() {
        return AnnouncementType.Class;
    }
}
