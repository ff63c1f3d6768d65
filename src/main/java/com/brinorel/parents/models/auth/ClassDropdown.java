package com.brinorel.parents.models.auth;

/**
 * One class of the class dropdown, read from the stored teachers.
 */
public class ClassDropdown {

    private int classid;
    private String classname;

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }
}
