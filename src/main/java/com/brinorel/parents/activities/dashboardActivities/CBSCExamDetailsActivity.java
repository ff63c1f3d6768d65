/*
 * Shows an exam-result PDF in a WebView and lets the user save a second URL to the public
 * Downloads folder through the system DownloadManager, then opens the saved file in a PDF viewer.
 * Both URLs come from intent extras. The download icon's click handler and the completion receiver
 * share two fields. `referenceId` tells the receiver which broadcast belongs to this screen, and
 * `progressDialogFileDownload` is shown by the click and closed by the receiver. The receiver is
 * registered in onCreate before any download can be queued and unregistered in onDestroy. On
 * completion the download is looked up by id, and a file URI is turned into a FileProvider content
 * URI before the viewer intent is sent.
 */
package com.brinorel.parents.activities.dashboardActivities;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.brinorel.parents.R;
import com.brinorel.parents.utils.Utility;

import java.io.File;

public class CBSCExamDetailsActivity extends AppCompatActivity {
    /**
     * `pdfUrl` is what the WebView displays and `downloadUrl` is what the download icon fetches;
     * each becomes null if the launching intent lacks that extra.
     */
    String pdfUrl="", downloadUrl = "";
    private WebView webView;
    private ImageView img_download;
    /**
     * Id of the most recent enqueue, and 0 before any tap; each tap overwrites it, so only the
     * latest download is opened when it completes.
     */
    long referenceId;
    /**
     * Null means no dialog is showing; the click creates one only when null, so repeated taps
     * share one dialog, and both the receiver and the failure path dismiss it and reset it to
     * null.
     */
    ProgressDialog progressDialogFileDownload;
    private static final String TAG = CBSCExamDetailsActivity.class.getSimpleName();

    //region Activity Events
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cbscexam_details);
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        downloadUrl = getIntent().getStringExtra("downloadUrl");
        webView = (WebView) findViewById(R.id.webview_browser);
        img_download=(ImageView)findViewById(R.id.img_download);
        try {
            // This receiver gets every ACTION_DOWNLOAD_COMPLETE broadcast while the activity is
            // alive, and keeps to its own download. It is unregistered in onDestroy.
            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ", e);
        }
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The guard keeps a second tap from stacking another dialog over the first.
                    if (progressDialogFileDownload == null) {
                        progressDialogFileDownload = new ProgressDialog(CBSCExamDetailsActivity.this);
                        progressDialogFileDownload.setMessage("Loading...");
                        progressDialogFileDownload.show();
                    }

                    DownloadManager downloadmanager = (DownloadManager) v.getContext().getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse(downloadUrl);

                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // Wi-Fi and mobile are both allowed but roaming is not, so a download started
                    // while roaming waits instead of failing.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                            | DownloadManager.Request.NETWORK_MOBILE);
                    request.setAllowedOverRoaming(false);
                    request.setTitle("ParentApp Downloading ExamResult.pdf");
                    request.setDescription("Downloading ExamResult.pdf");
                    request.setVisibleInDownloadsUi(true);
                    // The target name is fixed, so every download from this screen aims at the
                    // same Downloads/ParentApp/ExamResult.pdf path.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS   ,
                            "/ParentApp/ExamResult.pdf");
                    // The id must be stored before the completion broadcast arrives, because the
                    // receiver filters on it.
                    referenceId = downloadmanager.enqueue(request);
                } catch (Exception e) {
                    Log.e(TAG, "onClick: ", e);
                    // Nothing was queued, so no broadcast will close the dialog.
                    if (progressDialogFileDownload != null) {
                        progressDialogFileDownload.dismiss();
                        progressDialogFileDownload = null;
                    }
                    Utility.showErrorMessage(CBSCExamDetailsActivity.this, "Could not download " + e.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
        startWebView(pdfUrl);

    }
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // Other downloads, and an earlier tap's download, are not this screen's file.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != referenceId)
                return;
            try{
                progressDialogFileDownload.dismiss();
                progressDialogFileDownload = null;

            }catch (Exception e){
                Log.e(TAG, "onPageFinished: ", e);
            }

            // The receiver's context and the stored id are passed on, so the file opened is the
            // one this screen queued.
            openDownloadedAttachment(ctxt, referenceId);

        }
    };
    /**
     * Keeps navigation inside the WebView and enables JavaScript and pinch zoom before loading the
     * given URL.
     */
    private void startWebView(String url) {
        webView.setWebViewClient(new WebViewClient() {


            @SuppressWarnings("deprecation")

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the link in the same view and returning true stops the system from
                // handing it to an outside browser.
                view.loadUrl(url);
                return true;

            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }


            @Override
            public void onPageFinished(WebView view, String url) {

            }

        });
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);

        webView.loadUrl(url);
    }
    /**
     * Looks the download up by id and opens it only when the status is STATUS_SUCCESSFUL and a
     * local URI exists; a failed or missing download ends silently, with the dialog already closed
     * by the receiver.
     */
    private void openDownloadedAttachment(final Context context, final long downloadId) {
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            // The cursor is empty if the download was removed before the broadcast was handled.
            if (cursor.moveToFirst()) {
                int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                String downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                    openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
                }
            }
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, "openDownloadedAttachment: ", e);
        }
    }

    /**
     * A file-scheme URI is rewrapped through FileProvider, because Android 7 and later reject file
     * URIs handed to other apps in an intent; other schemes pass through unchanged.
     */
    private void openDownloadedAttachment(final Context context, Uri attachmentUri, final String attachmentMimeType) {
        if(attachmentUri!=null) {
            try {
                // Get Content Uri.
                if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                    // FileUri - Convert it to contentUri.
                    File file = new File(attachmentUri.getPath());
                    attachmentUri = FileProvider.getUriForFile(this, "com.brinorel.parents.provider", file);

                }

                Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
                openAttachmentIntent.setDataAndType(attachmentUri, "application/pdf");
                // The read grant lets the receiving viewer open the content URI without holding
                // storage permission.
                openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // With no app able to view PDFs, the error is only logged and the user sees
                    // nothing.
                    context.startActivity(openAttachmentIntent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "openDownloadedAttachment: ", e);
                }
            }catch (Exception e){
                Log.e(TAG, "openDownloadedAttachment: ", e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the registration in onCreate; if that registration failed, this throws
            // and the exception is only logged.
            unregisterReceiver(onComplete);
        } catch (Exception e) {
            Log.e(TAG, "onDestroy: ", e);
        }
    }
    //endregion

}
