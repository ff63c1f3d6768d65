/*
 * Collects a mobile number and password, checks them with the server through AuthService, saves a
 * successful result in the local SQLite auth store and opens MainActivity. The isProcessing flag
 * and the sign-in button's enabled state keep requests from overlapping. loginIn sets both before
 * the call, and every outcome restores them: success, server refusal, network error or unexpected
 * exception. A login is accepted only when haserror is 0 and saveAuth returns a positive value.
 * Every other case shows a message and keeps the user on this screen.
 */
package com.brinorel.parents.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.brinorel.parents.R;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.AuthRequest;
import com.brinorel.parents.models.auth.ParentAuth;
import com.brinorel.parents.network.AuthService;
import com.brinorel.parents.offdao.auth.AuthSqliteOperations;
import com.brinorel.parents.utils.Utility;

public class LoginActivity extends AppCompatActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.et_MobileNo)
    EditText et_MobileNo;

    @BindView(R.id.et_Password)
    EditText et_Password;

    @BindView(R.id.btn_SignIn)
    Button btn_SignIn;


    @BindView(R.id.cbShowPassword)
    AppCompatCheckBox cbShowPassword;

    /**
     * True only while a ValidateParents call is outstanding. Every callback branch resets it, and
     * so does the catch in loginIn.
     */
    boolean isProcessing=false;

    AppCompatActivity appCompatActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        final  LoginActivity activity=this;
        // Switches password visibility as soon as the checkbox changes, and the field keeps its
        // text.
        cbShowPassword.setOnCheckedChangeListener((buttonView, isChecked) ->
                activity.showHidePasswrd(isChecked));
    }

    void showHidePasswrd(boolean isChecked) {
        try{
            if(isChecked){
                // HideReturnsTransformationMethod shows characters as typed, and
                // PasswordTransformationMethod masks them again.
                et_Password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else{
                et_Password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }catch (Exception ex){
            Utility.showErrorMessage(this,ex.getMessage(),Toast.LENGTH_SHORT);
        }
    }

    @OnClick(R.id.btn_SignIn)
    void loginIn() {
        try {
            // Because of the trim, input made only of spaces counts as empty and is rejected
            // below.
            String mobileNo = et_MobileNo.getText().toString().trim();
            String password = et_Password.getText().toString().trim();

            boolean isValid = mobileNo.length() > 0 && password.length() > 0 ? true : false;
            // Checked before validation, so a tap during a pending request only shows the wait
            // message and leaves the button state alone.
            if (isProcessing == false) {
                if (isValid == true) {
                    // Checked before any UI change, so an offline tap never leaves the button
                    // disabled.
                    if(Utility.isNetworkAvailable(getApplicationContext()))
                    {

                            // The button and flag are set before the asynchronous call, so a
                            // second tap is refused however late the response arrives.
                            btn_SignIn.setEnabled(false);
                            btn_SignIn.setText("Requesting...");
                            isProcessing = true;

                            AuthRequest authRequest = new AuthRequest(mobileNo, password,getApplicationContext());

                            AuthService.getInstance(getApplicationContext()).ValidateParents(authRequest, new ApiStatusCallBack<ParentAuth>() {
                                @Override
                                public void onSuccess(ParentAuth response) {
                                    // haserror is a numeric flag from the server. Any nonzero
                                    // value means the server refused, and its errormsg is shown as
                                    // given.
                                    if (response.getHaserror() == 0) {

                                        // Storing the login lets SplashActivity skip this screen
                                        // next time, because it checks the stored count through
                                        // the same AuthSqliteOperations class.
                                        long result = saveAuth(response);

                                        // A result of 0 or less means nothing was saved, which
                                        // includes the case where saveAuth caught an exception.
                                        if (result > 0) {

                                                btn_SignIn.setEnabled(true);
                                                btn_SignIn.setText("SIGN IN");
                                                isProcessing = false;

                                                Utility.launchActivity(LoginActivity.this, MainActivity.class, true);

                                        } else {
                                            btn_SignIn.setEnabled(true);
                                            btn_SignIn.setText("SIGN IN");
                                            isProcessing = false;
                                            Utility.showErrorMessage(LoginActivity.this, "Ciould not save login information", Toast.LENGTH_SHORT);

                                        }
                                    } else {
                                        btn_SignIn.setEnabled(true);
                                        btn_SignIn.setText("SIGN IN");
                                        isProcessing = false;
                                        Utility.showErrorMessage(LoginActivity.this, response.getErrormsg(), Toast.LENGTH_SHORT);
                                    }
                                }

                                @Override
                                public void onError(ANError error) {
                                    btn_SignIn.setEnabled(true);
                                    btn_SignIn.setText("SIGN IN");
                                    isProcessing = false;
                                    // ANError carries network-level failures, so its message gets
                                    // a prefix that sets it apart from refusals sent by the
                                    // server.
                                    Utility.showErrorMessage(LoginActivity.this, "Network:" + error.getMessage(), Toast.LENGTH_SHORT);
                                }

                                @Override
                                public void onUnknownError(Exception anError) {
                                    btn_SignIn.setEnabled(true);
                                    btn_SignIn.setText("SIGN IN");
                                    isProcessing = false;
                                    // Covers failures the service reports outside ANError, and
                                    // shows the exception's message as it is.
                                    Utility.showErrorMessage(LoginActivity.this, anError.getMessage(), Toast.LENGTH_SHORT);

                                }
                            });

                        }
                    else {
                        btn_SignIn.setEnabled(true);
                        btn_SignIn.setText("SIGN IN");
                        isProcessing = false;
                        Utility.showErrorMessage(this, "Could not connect to the internet", Toast.LENGTH_SHORT);
                    }
                } else {
                    btn_SignIn.setEnabled(true);
                    btn_SignIn.setText("SIGN IN");
                    isProcessing = false;
                    Utility.showErrorMessage(this, "Mobile No and password should not be empty", Toast.LENGTH_SHORT);
                }

            } else {
                Utility.showErrorMessage(this, "Please wait while previous request finished", Toast.LENGTH_SHORT);
            }

        } catch (Exception ex) {
            // Resets the same state as the callbacks, because an exception here can occur after
            // isProcessing was already set.
            btn_SignIn.setEnabled(true);
            btn_SignIn.setText("SIGN IN");
            isProcessing = false;
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns the value from saveAuthInfo, or 0 when anything throws, and the caller treats 0 as a
     * failed save.
     */
    private long saveAuth(ParentAuth response) {
        long result=0;
        try{
            AuthSqliteOperations authSqliteOperations=new AuthSqliteOperations(getApplicationContext());

            result=authSqliteOperations.saveAuthInfo(response);
        }catch (Exception ex){
            Utility.showErrorMessage(this, ex.getMessage(), Toast.LENGTH_SHORT);
            Log.e(TAG, "saveAuth: ",ex );
        }
        return result;
    }
}
