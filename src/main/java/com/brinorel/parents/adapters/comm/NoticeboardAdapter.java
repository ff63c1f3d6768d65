/*
 * Shows noticeboard entries in a RecyclerView. Each row has a title, a description, a
 * day-month-year date and a 12-hour time taken from the notice's created value. The created string
 * is parsed with the pattern yyyy-MM-dd HH:mm, and each piece is formatted through
 * Parser.getFormatedDate. A value that does not parse is logged, and the date and time views keep
 * their old text.
 */
package com.brinorel.parents.adapters.comm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinorel.parents.R;
import com.brinorel.parents.models.comm.Notice;
import com.brinorel.parents.utils.Parser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NoticeboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = NoticeboardAdapter.class.getSimpleName();
    List<Notice> items;
    Context ctx;

    public NoticeboardAdapter(Context ctx, List<Notice> items) {
        this.items = items;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_board_list, parent, false);
            return new NoticesViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, "onCreateViewHolder: ", e);
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Title and description are set before the date is parsed, so they stay current even
            // when the created value is bad.
            Notice item = items.get(position);
            if (holder instanceof NoticesViewHolder) {
                NoticesViewHolder noticesHolder = (NoticesViewHolder) holder;
                noticesHolder.text_view_title_notice_board.setText(item.getNoticetitle());
                noticesHolder.text_view_description_notice_board.setText(item.getDescription());

                // A new formatter is made for each bind. The created text must match this pattern
                // exactly, including the space and a 24-hour time such as 14:30.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = format.parse(item.getCreated());

                String dd = Parser.getFormatedDate(date, "dd");
                String month = Parser.getFormatedDate(date, "MMM");
                String year = Parser.getFormatedDate(date, "yyyy");
                // 12-hour time with its marker, so 09:15 and 21:15 show as "09:15 AM" and "09:15 PM".
                String time = Parser.getFormatedDate(date, "hh:mm a").toUpperCase();

                // Day, short month name and four-digit year are separated by single spaces, so day
                // 04 gives "04 " followed by the month and year.
                String date1=dd+" "+month+" "+year;
                noticesHolder.text_view_time_notice_board.setText(date1);
                noticesHolder.tv_notice_time_with_sec.setText(time);

            } else {
                Log.e(TAG, "onBindViewHolder: is not instance of adapter's view holder");
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NoticesViewHolder extends RecyclerView.ViewHolder {

        public ImageView image_view_dot_notice_board;
        public TextView text_view_title_notice_board;
        public TextView text_view_time_notice_board;
        public View layout_notice_board;
        public TextView text_view_description_notice_board;
        public TextView tv_notice_time_with_sec;

        /**
         * Each view is found once per holder so binding only sets values.
         */
        public NoticesViewHolder(View itemView) {
            super(itemView);
            image_view_dot_notice_board = itemView.findViewById(R.id.image_view_dot_notice_board);
            text_view_title_notice_board = itemView.findViewById(R.id.text_view_title_notice_board);
            text_view_time_notice_board = itemView.findViewById(R.id.text_view_time_notice_board);
            text_view_description_notice_board = itemView.findViewById(R.id.text_view_description_notice_board);
            layout_notice_board =  itemView.findViewById(R.id.layout_notice_board);
            tv_notice_time_with_sec =  itemView.findViewById(R.id.tv_notice_time_with_sec);
        }
    }
}
