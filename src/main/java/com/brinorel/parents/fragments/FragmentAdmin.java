/*
 * Shows the chat conversation for the student stored in shared preferences, lets the parent send
 * messages, and appends incoming ones pushed by the messaging service. onCreateView registers a
 * local receiver for "parentMsgNotification", loads stored messages through setData and wires up
 * the input field and send button; onDestroyView unregisters that receiver. Loading, sending and
 * receiving all share parentMsgs and the ConversationRecyclerView adapter: the adapter is created
 * from the first non-empty list or the first new message, and later messages go through addItem.
 * Each time messages are shown, setUnreadBadge marks them read and asks MainActivity to refresh
 * its chat badge.
 */
package com.brinorel.parents.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.brinorel.parents.R;
import com.brinorel.parents.activities.MainActivity;
import com.brinorel.parents.activities.adminActivities.chat.ConversationRecyclerView;
import com.brinorel.parents.interfaces.ApiStatusCallBack;
import com.brinorel.parents.models.auth.Studentlist;
import com.brinorel.parents.models.chatting.ParentMsg;
import com.brinorel.parents.network.ChattingService;
import com.brinorel.parents.offdao.chatting.ChattingWrapper;
import com.brinorel.parents.utils.PrefHandler;
import com.brinorel.parents.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentAdmin extends Fragment {

    private static final String TAG = "FragmentAdmin";

    /**
     * Root view from onCreateView; setData, setUnreadBadge and onDestroyView take their context
     * from it, so they depend on onCreateView having run.
     */
    View view;

    private EditText text;
    private ImageButton send;

    /**
     * Backing list handed to the adapter when the adapter is created; it stays null until setData
     * runs or a message arrives.
     */
    List<ParentMsg> parentMsgs;

    private RecyclerView mRecyclerView;
    private ConversationRecyclerView mAdapter;

    /**
     * Current student, read from preferences in onCreateView; its ids key local storage and
     * outgoing messages, and filter incoming broadcasts.
     */
    Studentlist studentlist;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_admin, container, false);
        ButterKnife.bind(this, view);

        try {
            // Pairs with the broadcast the messaging service sends for type 1 pushes; a
            // registration failure is only logged.
            LocalBroadcastManager.getInstance(view.getContext()).registerReceiver(mPushNotificationReceiver,
                    new IntentFilter("parentMsgNotification"));
        } catch (Exception ex) {
            Log.e(TAG, "bottomListeners: ", ex);
        }

        // Must be read before setData, which loads the stored conversation by this student's id.
        studentlist = PrefHandler.getStudentFromSharedPref(view.getContext());

        text = (EditText) view.findViewById(R.id.et_message);
        send = (ImageButton) view.findViewById(R.id.bt_send);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        setData();
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls to the newest message half a second after the field is tapped.
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no history yet there is no adapter and nothing to scroll to.
                        if (mRecyclerView.getAdapter() != null)
                            mRecyclerView.smoothScrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
                    }
                }, 500);
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is ignored; text made only of spaces is still saved and
                // sent.
                if (!text.getText().toString().equals("")) {
                    Date currentTime = Calendar.getInstance().getTime();

                    // Display time for the row; it is upper-cased below so the am/pm marker shows
                    // in capitals, so 15:07 becomes 03:07 PM.
                    SimpleDateFormat dateTextFormat = new SimpleDateFormat("hh:mm a");

                    String curTime = dateTextFormat.format(currentTime);

                    // Full timestamp stored with the message; the shown row uses the shorter
                    // display time instead.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    String currentDateandTime = format.format(currentTime);

                    String message = text.getText().toString();

                    ParentMsg mParentMsg = new ParentMsg(0, message, currentDateandTime, 1, 1,
                            studentlist.getStudentid());

                    // The message is saved locally first; only a positive result clears the field,
                    // shows the message and sends it to the server.
                    long res = new ChattingWrapper(view.getContext()).saveParentMsgs(mParentMsg);

                    if (res > 0) {
                        text.setText("");

                        mParentMsg.setMsgtime(curTime.toUpperCase());

                        // The first message of an empty conversation creates the list and the
                        // adapter; later messages go through addItem and scroll the list to the
                        // end.
                        if (mAdapter == null) {
                            if (parentMsgs == null)
                                parentMsgs = new ArrayList<>();

                            parentMsgs.add(mParentMsg);

                            mAdapter = new ConversationRecyclerView(getContext(), parentMsgs);

                            mRecyclerView.setAdapter(mAdapter);

                            setUnreadBadge(0);
                        } else {
                            mAdapter.addItem(mParentMsg);
                            mRecyclerView.smoothScrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);

                            setUnreadBadge(0);
                        }

                        // A server failure does not remove the message already stored and shown;
                        // it only shows an error toast.
                        ChattingService.getInstance(getContext())
                                .SendMessage(mParentMsg.getMessageid(),
                                        mParentMsg.getMessage(),
                                        studentlist.getParentid(),
                                        studentlist.getStudentid(),
                                        new ApiStatusCallBack<Integer>() {
                                            @Override
                                            public void onSuccess(Integer integer) {
                                                // A result of 0 is treated as not sent.
                                                if (integer == 0) {
                                                    Utility.showErrorMessage(getActivity(), "Message not sent unknown error", Toast.LENGTH_SHORT);
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {
                                                Utility.showErrorMessage(getActivity(), "Message not sent " + anError.getMessage(), Toast.LENGTH_SHORT);
                                            }

                                            @Override
                                            public void onUnknownError(Exception e) {
                                                Utility.showErrorMessage(getActivity(), "Message not sent " + e.getMessage(), Toast.LENGTH_SHORT);
                                            }
                                        });

                    } else {
                        // When the local save fails, the typed text stays in the field.
                        Utility.showErrorMessage(getActivity(), "Could not save message", Toast.LENGTH_SHORT);
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Registered again by the next onCreateView.
        LocalBroadcastManager.getInstance(view.getContext()).unregisterReceiver(mPushNotificationReceiver);
        super.onDestroyView();
    }

    /**
     * Loads the stored conversation for the current student; when it has messages, it attaches a
     * new adapter, scrolls to the last one and marks them read.
     */
    public void setData() {

        try {

            parentMsgs = new ChattingWrapper(view.getContext()).GetParentMsgs(studentlist.getStudentid());

            // A null result becomes an empty list so the send handler and the receiver can add to
            // it; the badge is still refreshed.
            if (parentMsgs == null) {
                parentMsgs = new ArrayList<>();
                setUnreadBadge(0);
            }

        } catch (Exception x) {
            Log.e(TAG, "setData: ", x);
        }

        try {
            // If loading threw and left the list null, this size check throws and is logged, and
            // the recycler has no adapter until the first message is sent or received.
            if (parentMsgs.size() > 0) {
                mAdapter = new ConversationRecyclerView(getContext(), parentMsgs);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.smoothScrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
                setUnreadBadge(0);
            }
        } catch (Exception x) {
            Log.e(TAG, "setData: ", x);
        }
    }

    /**
     * Marks the current student's messages read when the saved fragment index is 1 or 2, then asks
     * the hosting MainActivity to update its chat badge.
     */
    private void setUnreadBadge(int item) {
        try {

            ChattingWrapper mChattingWrapper = new ChattingWrapper(view.getContext());

            int frageindex = PrefHandler.getFrageIndex(getContext());

            // Any other index leaves the read count untouched, but the badge is still refreshed.
            if (frageindex == 1) {
                mChattingWrapper.updateReadCount(studentlist.getStudentid());
            } else if (frageindex == 2) {
                mChattingWrapper.updateReadCount(studentlist.getStudentid());
            }

            try {
                FragmentActivity mActivity = this.getActivity();
                // Only a MainActivity host has a badge to refresh; any other host is skipped.
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).setChattingBadg();
                }
            } catch (Exception x) {
                Log.e(TAG, "setUnreadBadge: ", x);

            }

        } catch (Exception ex) {
            Log.e(TAG, "setUnreadBadge: ", ex);
        }
    }

    // message broadcast receiver
    private BroadcastReceiver mPushNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A broadcast without a ParentMsg extra throws on the next line, and that is only
                // logged.
                ParentMsg mParentMsg = intent.getParcelableExtra("parentMsg");
                // A message for another student does not belong to this conversation.
                if (mParentMsg.getStdid() != studentlist.getStudentid())
                    return;

                // Creates the list and adapter here as the send handler does, since the
                // conversation may have been empty until now.
                if (mAdapter == null) {
                    if (parentMsgs == null)
                        parentMsgs = new ArrayList<>();

                    parentMsgs.add(mParentMsg);

                    mAdapter = new ConversationRecyclerView(getContext(), parentMsgs);

                    mRecyclerView.setAdapter(mAdapter);

                    setUnreadBadge(0);
                } else {
                    mAdapter.addItem(mParentMsg);
                    mRecyclerView.smoothScrollToPosition(mRecyclerView.getAdapter().getItemCount() - 1);
                    setUnreadBadge(0);
                }
            } catch (Exception x) {
                Log.e(TAG, "onReceive: ", x);
            }
        }
    };
}
