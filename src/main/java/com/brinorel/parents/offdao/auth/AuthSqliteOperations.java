/*
 * Stores and reads the signed-in parent's students and teachers in the local SQLite tables
 * studentdets and teachers, through the shared DatabaseAccess. Saving writes the students first
 * and writes the teachers only after that step reports success. The readers run plain select
 * queries and map each row by column position onto Studentlist, Teacherlist or ClassDropdown
 * objects. The network services read the server base address from the apilocation column through
 * this class. Most failures are logged and turned into a 0, empty or blank result instead of being
 * thrown.
 */
package com.brinorel.parents.offdao.auth;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.brinorel.parents.models.auth.ClassDropdown;
import com.brinorel.parents.models.auth.ParentAuth;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.auth.Teacherlist;
import com.brinorel.parents.offdao.core.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;

public class AuthSqliteOperations {

    private static final String TAG = AuthSqliteOperations.class.getSimpleName();
    private Context context;
    /**
     * Stays null if getInstance throws in the constructor.
     */
    private DatabaseAccess database;

    public AuthSqliteOperations(Context context) {
        try {
            // A failure to get the shared database is only logged, so construction still
            // completes.
            this.database = DatabaseAccess.getInstance(context);
        } catch (Exception ex) {
            Log.e(TAG, "AuthSqliteOperations: ", ex);
        }

    }


    /// The following method saves the authentication info of the user to the sqlite database in local.
    public long saveAuthInfo(ParentAuth parentauth){

        long successresult = 0L;

        try {

            // Teachers are saved only when the student insert returned a value above 0. If both
            // lists are saved, the teacher result is returned. A student count of 0 returns 0
            // without writing anything, and a teacher count of 0 returns the student result.
            if (parentauth.getStudentcount() > 0) {
                successresult = saveStudentDetails(parentauth.getStudentlist());
                if (successresult > 0) {
                    if (parentauth.getTeachercount() > 0) {
                        successresult = saveTeacherDetails(parentauth.getTeacherlist());
                    }
                }
            }

        } catch (Exception ex) {
            Log.e(TAG, "saveAuthInfo: ", ex);
        } finally {
            // Each helper also closes the database in its own finally; this close runs after both
            // of them.
            this.database.close();
        }


        return successresult;

    }


    /// this method saves the students information to the local device.
    private long saveStudentDetails(List<Studentlist> studentlist) {
        long successresult = 0L;

        try {

            // Every Studentlist supplies its own ContentValues, and all rows are passed to
            // insertMultiple in a single call.
            ArrayList<ContentValues> cvsOfStudList = new ArrayList<ContentValues>();
            ContentValues studentcontentvalues = null;

            for (int j = 0; j < studentlist.size(); j++) {
                studentcontentvalues = studentlist.get(j).GetContentValues();
                cvsOfStudList.add(studentcontentvalues);
            }

            // An empty list skips the insert and leaves the result at 0, which also makes
            // saveAuthInfo skip the teachers.
            if (cvsOfStudList.size() > 0){
                // The insertMultiple result is returned unchanged, and saveAuthInfo treats any
                // value above 0 as success.
                successresult = this.database.insertMultiple("studentdets", cvsOfStudList);
            }
            else{
                Log.e("saveStudentDetails","Blank content values");
            }

        } catch (Exception ex) {
            Log.e(TAG, "saveStudentDetails: ", ex);
            successresult = 0L;
        } finally {
            this.database.close();
        }


        return successresult;
    }


    /// this method saves the teacher information to the local device.
    private long saveTeacherDetails(List<Teacherlist> teacherlist) {

        long successResult = 0L;

        try {
            // Teachers follow the same steps as students, going into the teachers table. An empty
            // list returns 0, and saveAuthInfo then returns that 0.
            ArrayList<ContentValues> cvlistofteacher = new ArrayList<>();

            ContentValues tcontentvalues = null;

            for (int i = 0; i < teacherlist.size(); i++) {
                tcontentvalues = teacherlist.get(i).GetContentValues();
                cvlistofteacher.add(tcontentvalues);
            }

            if (cvlistofteacher.size() > 0){
                successResult = this.database.insertMultiple("teachers",cvlistofteacher);
            }
            else{
                Log.e("saveTeacherDetails","Blank content values");
            }
        } catch (Exception ex) {
            Log.e(TAG, "saveTeacherDetails: ", ex);
            successResult = 0L;
        } finally {
            this.database.close();
        }

        return successResult;

    }


    /// This method returns the authentication info of the current user
    public List<Studentlist> GetStudents() {

        Cursor cursor = null;
        List<Studentlist> listofstudents = null;

        try {
            listofstudents = new ArrayList<>();
            // Columns are read by position, so the table's column order must match indexes 0 to 17
            // as used below.
            String query = "select * from studentdets";
            cursor = this.database.rawQuery(query, null);
            // moveToFirst returns false on an empty result, so the do-while body never runs when
            // there are no rows.
            if (cursor.moveToFirst()) {
                do {
                    // A row that fails to map is logged and left out, and the loop moves on to the
                    // next row.
                    try {

                        Studentlist studentlist = new Studentlist();

                        studentlist.setStudentid(cursor.getInt(0));
                        studentlist.setSchooltypeid(cursor.getInt(1));
                        studentlist.setSectionid(cursor.getInt(2));
                        studentlist.setClassid(cursor.getInt(3));
                        studentlist.setParentid(cursor.getInt(4));

                        // A null section name is not passed to the setter, so Studentlist keeps
                        // its own default for that field.
                        if (cursor.getString(5) != null){
                            studentlist.setSectionname(cursor.getString(5));
                        }

                        studentlist.setClassname(cursor.getString(6));
                        studentlist.setStudentname(cursor.getString(7));
                        studentlist.setFathersname(cursor.getString(8));
                        studentlist.setStudentsurname(cursor.getString(9));
                        studentlist.setGenderid(cursor.getInt(10));
                        studentlist.setGrnumber(cursor.getString(11));
                        studentlist.setMobileno(cursor.getString(12));
                        studentlist.setGender(cursor.getString(13));
                        studentlist.setRollno(cursor.getString(14));
                        studentlist.setStdphotourl(cursor.getString(15));
                        studentlist.setStdphotothumburl(cursor.getString(16));
                        // Index 17 is the same apilocation column that GetApiLocation reads.
                        studentlist.setApilocation(cursor.getString(17));

                        listofstudents.add(studentlist);

                    } catch (Exception ex) {
                        Log.e(TAG, "GetStudents: ", ex);
                    }

                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            Log.e(TAG, "GetParent: ", ex);
        } finally {
            if (cursor != null) cursor.close();
        }

        // The list is created before the query, so an empty table or a failed query returns an
        // empty list, not null.
        return listofstudents;
    }


    /**
     * Supplies the base address that each network service reads in its constructor.
     */
    public String GetApiLocation() {

        Cursor cursor = null;
        String apilocation = "";

        try {

            String query = "select apilocation from studentdets";
            cursor = this.database.rawQuery(query, null);
            // Every row is visited and each one overwrites the value, so the last row's location
            // wins. With no rows, or when the query fails, the result is "".
            if (cursor.moveToFirst()) {
                do {
                    try {
                        apilocation = cursor.getString(0);
                    } catch (Exception ex) {
                        Log.e(TAG, "GetStudents: ", ex);
                    }

                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            Log.e(TAG, "GetParent: ", ex);
        } finally {
            if (cursor != null) cursor.close();
        }

        return apilocation;
    }

    /// This method returns the stored details of the student with the given id
    public Studentlist GetStudent(int studentid) {

        Cursor cursor = null;
        Studentlist studentlist = new Studentlist();

        try {

            String query = "select * from studentdets where studentid = " + studentid;
            cursor = this.database.rawQuery(query, null);
            // One object is filled for every matching row, so with duplicate ids the last row's
            // values remain. With no match, a blank Studentlist is returned, never null.
            if (cursor.moveToFirst()) {
                do {
                    try {

                        studentlist.setStudentid(cursor.getInt(0));
                        studentlist.setSchooltypeid(cursor.getInt(1));
                        studentlist.setSectionid(cursor.getInt(2));
                        studentlist.setClassid(cursor.getInt(3));
                        studentlist.setParentid(cursor.getInt(4));
                        // Unlike GetStudents, the section name is set even when it is null, and
                        // index 17 is not read.
                        studentlist.setSectionname(cursor.getString(5));
                        studentlist.setClassname(cursor.getString(6));
                        studentlist.setStudentname(cursor.getString(7));
                        studentlist.setFathersname(cursor.getString(8));
                        studentlist.setStudentsurname(cursor.getString(9));
                        studentlist.setGenderid(cursor.getInt(10));
                        studentlist.setGrnumber(cursor.getString(11));
                        studentlist.setMobileno(cursor.getString(12));
                        studentlist.setGender(cursor.getString(13));
                        studentlist.setRollno(cursor.getString(14));
                        studentlist.setStdphotourl(cursor.getString(15));
                        studentlist.setStdphotothumburl(cursor.getString(16));

                    } catch (Exception ex) {
                        Log.e(TAG, "GetStudent: ", ex);
                    }

                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            Log.e(TAG, "GetStudent: ", ex);
        } finally {
            if (cursor != null) cursor.close();
        }

        return studentlist;
    }

    /**
     * Maps teacher rows by position onto indexes 0 to 14, keeping only rows whose classid matches.
     * A row that fails to map is logged and skipped, and no match gives an empty list.
     */
    public List<Teacherlist> GetTeacherByClassId(int classid) {

        Cursor cursor = null;
        List<Teacherlist> listofteachers = null;

        try {
            listofteachers = new ArrayList<>();
            String query = "select * from teachers where classid = " + classid;
            cursor = this.database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    try {
                        Teacherlist teacherlist = new Teacherlist();
                        teacherlist.setTeacherid(cursor.getInt(0));
                        teacherlist.setEmployeeid(cursor.getInt(1));

                        teacherlist.setSubjectid(cursor.getInt(2));
                        teacherlist.setStudentid(cursor.getInt(3));
                        teacherlist.setSectionid(cursor.getInt(4));
                        teacherlist.setClassid(cursor.getInt(5));
                        teacherlist.setSectionname(cursor.getString(6));
                        teacherlist.setSubjectname(cursor.getString(7));
                        teacherlist.setEmpname(cursor.getString(8));
                        teacherlist.setClassname(cursor.getString(9));
                        teacherlist.setFathersname(cursor.getString(10));
                        teacherlist.setMobileno(cursor.getString(11));
                        teacherlist.setInitial(cursor.getString(12));
                        teacherlist.setTeacherphotourl(cursor.getString(13));
                        teacherlist.setTeacherphotothumburl(cursor.getString(14));

                        listofteachers.add(teacherlist);
                    } catch (Exception ex) {
                        Log.e(TAG, "GetTeacherByClassId: ", ex);
                    }

                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            Log.e(TAG, "GetTeacherByClassId: ", ex);
        } finally {
            if (cursor != null) cursor.close();
        }

        return listofteachers;
    }

    /**
     * Uses the same positional mapping as GetTeacherByClassId but filters on the studentid column.
     * It returns an empty list when nothing matches or when the query fails.
     */
    public List<Teacherlist> GetTeacherByStudentId(int studentrid) {

        Cursor cursor = null;
        List<Teacherlist> listofteachers = null;

        try {
            listofteachers = new ArrayList<>();
            String query = "select * from teachers where studentid = " + studentrid;
            cursor = this.database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    try {
                        Teacherlist teacherlist = new Teacherlist();
                        teacherlist.setTeacherid(cursor.getInt(0));
                        teacherlist.setEmployeeid(cursor.getInt(1));

                        teacherlist.setSubjectid(cursor.getInt(2));
                        teacherlist.setStudentid(cursor.getInt(3));
                        teacherlist.setSectionid(cursor.getInt(4));
                        teacherlist.setClassid(cursor.getInt(5));
                        teacherlist.setSectionname(cursor.getString(6));
                        teacherlist.setSubjectname(cursor.getString(7));
                        teacherlist.setEmpname(cursor.getString(8));
                        teacherlist.setClassname(cursor.getString(9));
                        teacherlist.setFathersname(cursor.getString(10));
                        teacherlist.setMobileno(cursor.getString(11));
                        teacherlist.setInitial(cursor.getString(12));
                        teacherlist.setTeacherphotourl(cursor.getString(13));
                        teacherlist.setTeacherphotothumburl(cursor.getString(14));

                        listofteachers.add(teacherlist);
                    } catch (Exception ex) {
                        Log.e(TAG, "GetTeacherByStudentId: ", ex);
                    }

                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            Log.e(TAG, "GetTeacherByStudentId: ", ex);
        } finally {
            if (cursor != null) cursor.close();
        }

        return listofteachers;
    }

    public int GetStudentAuthCount() {
        int studentauthcount = 0;
        Cursor cursor = null;
        try {
            // count(*) always yields exactly one row, so the loop reads the count once. The result
            // stays 0 if the query fails.
            String query = "select count(*) from studentdets";
            cursor = this.database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    try {
                        studentauthcount = cursor.getInt(0);
                    } catch (Exception ex) {
                        Log.e(TAG, "GetStudentAuthCount: ", ex);
                    }

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e(TAG, "GetStudentAuthCount: ", ex);
        } finally {
            if (cursor != null) cursor.close();
        }
        return studentauthcount;
    }


    /**
     * The class picker is built from the teachers table, not from studentdets, so a class with no
     * stored teacher does not appear.
     */
    public List<ClassDropdown> GetClassesForDropdown() {

        List<ClassDropdown> classdropdownList = new ArrayList<>();

        Cursor cursor = null;

        try {

            // distinct applies to the (classid, classname) pair. A class stored under two
            // different names appears twice, while a class with several teachers appears once.
            String query = "select distinct classid, classname from teachers ";
            cursor = this.database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    try {
                        ClassDropdown t = new ClassDropdown();
                        t.setClassid(cursor.getInt(0));
                        t.setClassname(cursor.getString(1));
                        classdropdownList.add(t);
                    } catch (Exception ex) {
                        Log.e(TAG, "GetClassesForDropdown: ", ex);
                    }

                } while (cursor.moveToNext());
            }

        } catch (Exception ex) {
            Log.e(TAG, "GetClassesForDropdown: ", ex);
        } finally {
            if (cursor != null) cursor.close();
        }

        return classdropdownList;
    }


}
