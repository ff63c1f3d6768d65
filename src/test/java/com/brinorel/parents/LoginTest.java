/*
 * Exercises sign-in through LoginActivity. A successful sign-in stores the children and their
 * teachers in the local auth database, and a refused one keeps the screen open with the server's
 * message. Blank input is rejected, and the checkbox toggles password masking. Stored data is read
 * back through AuthSqliteOperations on the Robolectric application context.
 */
package com.brinorel.parents;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brinorel.parents.activities.LoginActivity;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.auth.Teacherlist;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void signInStoresChildrenAndTeachersAndOpensMain() {
        signIn();
        // A new AuthSqliteOperations reads what the sign-in flow wrote, so these checks go through
        // the stored rows.
        AuthSqliteOperations stored = new AuthSqliteOperations(RuntimeEnvironment.getApplication());
        List<Studentlist> children = stored.GetStudents();
        assertEquals(2, children.size());
        Studentlist first = children.get(0);
        assertEquals("Aarav", first.getStudentname());
        assertEquals("Rajesh Sharma", first.getFathersname());
        assertEquals("V", first.getClassname());
        assertEquals("A", first.getSectionname());
        // The cast unboxes the stored school type id so that the integer overload of assertEquals
        // compares it.
        assertEquals(1, (int) first.getSchooltypeid());
        assertEquals("http://127.0.0.1:18080/greenfield/", first.getApilocation());
        assertEquals("Diya", children.get(1).getStudentname());
        // teachers are read back by column position: each name must land in its own field
        for (Teacherlist teacher : stored.GetTeacherByClassId(5)) {
            assertEquals("V", teacher.getClassname());
            assertEquals("A", teacher.getSectionname());
        }
        // Index 1 is the second teacher row for class id 5, and its name and subject must each
        // come back in their own field.
        Teacherlist maths = stored.GetTeacherByClassId(5).get(1);
        assertEquals("Arjun Nair", maths.getEmpname());
        assertEquals("Mathematics", maths.getSubjectname());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        // The test server refuses this password. Its toast arrives later, so the test waits for it
        // before reading the text.
        LoginActivity login = typeAndSignIn("9876500001", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed sign-in leaves no student auth rows and re-enables the sign-in button for
        // another try.
        assertEquals(0, new AuthSqliteOperations(login).GetStudentAuthCount());
        assertTrue(login.findViewById(R.id.btn_SignIn).isEnabled());
    }

    @Test
    public void emptyFieldIsRefused() {
        // A password made only of spaces counts as empty. The toast is read at once, without
        // waiting on any server answer.
        typeAndSignIn("9876500001", "  ");
        assertEquals("Mobile No and password should not be empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkboxShowsAndHidesPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.et_Password);
        CheckBox show = login.findViewById(R.id.cbShowPassword);
        // Each click flips masking: the first click removes the password transformation and the
        // second puts it back.
        show.performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        show.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
