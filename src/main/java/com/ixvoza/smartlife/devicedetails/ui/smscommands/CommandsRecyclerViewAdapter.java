/*
 * Renders a list of Command entries in a RecyclerView as three kinds of row: day separators,
 * commands the current user sent, and received messages. getItemViewType maps each entry to 0, 1
 * or 2. onCreateViewHolder inflates the layout and holder that match that number, and
 * onBindViewHolder picks what to fill in by the holder's class. The list is kept by reference and
 * read on every call, so the caller owns it and must notify the adapter after changing it.
 */
package com.ixvoza.smartlife.devicedetails.ui.smscommands;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.common.DateManager;
import com.ixvoza.smartlife.common.StringUtils;
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem;
import com.ixvoza.smartlife.devicedetails.R;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.translations.LocalisedString;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class CommandsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list shared with the caller. The constructor stores the reference as is, so changes
     * the caller makes appear on the next bind.
     */
    private final ArrayList<Command> commands;

    public CommandsRecyclerViewAdapter(ArrayList<Command> commands) {
        this.commands = commands;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks this adapter for a view type
        // or a binding.
        return commands == null ? 0 : commands.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Date entries win: an entry flagged as a date becomes type 0 even if it is also marked as
        // from the same user. The numbers 0, 1 and 2 must stay in step with the branches in
        // onCreateViewHolder.
        if (commands.get(position).isDate()) {
            return 0;
        } else if(commands.get(position).isSameUser()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {

        Command command = commands.get(position);

        // The holder's class chooses the binding, not the view type. The two agree because
        // onCreateViewHolder creates exactly one holder class for each type.
        if (holder instanceof CommandViewHolder) {
            CommandViewHolder commandViewHolder = (CommandViewHolder) holder;
            // Sent rows always show a localised label and the MSISDN read from SecurePreferences
            // on each bind, not any sender stored on the command.
            commandViewHolder.deviceNameTv.setText(LocalisedString.getString(commandViewHolder.deviceNameTv.getContext(), "activity_screen_user_name"));
            commandViewHolder.msisdnTv.setText(new SecurePreferences().getMSISDN());
            // The text is cleared first because holders are recycled. Without this step, a row
            // with an empty message would keep the previous row's text.
            commandViewHolder.messageTv.setText("");
            if (!StringUtils.isNullOrEmpty(command.getMessage())) {
                commandViewHolder.messageTv.setText(command.getMessage());
            }
            commandViewHolder.timestampTv.setText(command.getTimestamp() != null ? command.getTimestamp() : "null");
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            Date dateAsDate;
            try {
                // A date entry's timestamp is parsed with SMSListItem's unique-day format, so it
                // can be checked against today and yesterday.
                dateAsDate = SMSListItem.Companion.getUNIQUE_DAY_OF_FORMAT().parse(command.getTimestamp());
            } catch (ParseException e) {
                // Text that cannot be parsed leads to the null branch below, which shows the raw
                // timestamp unchanged.
                dateAsDate = null;
            }
            if (dateAsDate == null) {
                dateViewHolder.timestampTv.setText(command.getTimestamp());
            } else {
                // Today and yesterday get localised labels. Any other day is reformatted with the
                // display format.
                if (DateManager.INSTANCE.isDateToday(dateAsDate)) {
                    dateViewHolder.timestampTv.setText(LocalisedString.getString(dateViewHolder.timestampTv.getContext(), "activity_screen_today_label"));
                } else if (DateManager.INSTANCE.isDateYesterday(dateAsDate)) {
                    dateViewHolder.timestampTv.setText(LocalisedString.getString(dateViewHolder.timestampTv.getContext(), "activity_screen_yesterday_label"));
                } else {
                    dateViewHolder.timestampTv.setText(SMSListItem.Companion.getSHOW_TO_USER_FORMAT().format(dateAsDate));
                }
            }
        } else {
            // Any holder that is neither of the two above is a received row, which matches view
            // type 2.
            CommandReceivedViewHolder commandReceivedViewHolder = (CommandReceivedViewHolder) holder;
            // Both branches set the visibility because a recycled holder may still be in the other
            // state. With no new-messages text the banner is removed from the layout.
            if (command.getNewMessages() == null) {
                commandReceivedViewHolder.newMessagesLl.setVisibility(View.GONE);
            } else {
                commandReceivedViewHolder.newMessagesLl.setVisibility(View.VISIBLE);
                commandReceivedViewHolder.newMessagesTv.setText(command.getNewMessages());
            }
            // Cleared for the same reason as sent rows, so an empty message does not show recycled
            // text.
            commandReceivedViewHolder.messageTv.setText("");
            if (!StringUtils.isNullOrEmpty(command.getMessage())) {
                commandReceivedViewHolder.messageTv.setText(command.getMessage());
            }
            commandReceivedViewHolder.timestampTv.setText(command.getTimestamp() != null ? command.getTimestamp() : "null");
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // 0 gives the date layout, 1 the user's sent layout, and anything else the received
        // layout.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself. Passing the
            // parent still lets the layout params resolve.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_row_item, parent, false);
            viewHolder = new DateViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commands_row_item_user, parent, false);
            viewHolder = new CommandViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commands_received_row_item_user, parent, false);
            viewHolder = new CommandReceivedViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Holder for day separator rows. It has a single label, which shows either a relative day or a
     * formatted date.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {

        TextView timestampTv;

        DateViewHolder(View itemView) {
            super(itemView);
            bind(itemView);
        }

        private void bind(View view) {
            timestampTv = view.findViewById(R.id.date_row_tv_timestamp);
        }
    }

    /**
     * Holder for rows the user sent. Its views are looked up once when it is created, so binding
     * does not repeat findViewById.
     */
    class CommandViewHolder extends RecyclerView.ViewHolder {

        TextView deviceNameTv;
        TextView msisdnTv;
        TextView messageTv;
        TextView timestampTv;

        CommandViewHolder(View itemView) {
            super(itemView);

            bind(itemView);
        }

        private void bind(View view) {
            deviceNameTv = view.findViewById(R.id.commands_user_row_tv_device_name);
            msisdnTv = view.findViewById(R.id.commands_user_row_tv_msisdn);
            messageTv = view.findViewById(R.id.commands_user_row_tv_command);
            timestampTv = view.findViewById(R.id.commands_user_row_tv_timestamp);
        }
    }

    /**
     * Holder for received rows. It reuses the command and timestamp ids of the sent layout but
     * finds them in its own layout file, and adds the new-messages banner.
     */
    class CommandReceivedViewHolder extends RecyclerView.ViewHolder {

        LinearLayout newMessagesLl;
        TextView newMessagesTv;
        TextView messageTv;
        TextView timestampTv;

        CommandReceivedViewHolder(View itemView) {
            super(itemView);

            bind(itemView);
        }

        private void bind(View view) {
            newMessagesLl = view.findViewById(R.id.commands_user_row_ll_new_messages);
            newMessagesTv = view.findViewById(R.id.commands_user_row_tv_new_messages);
            messageTv = view.findViewById(R.id.commands_user_row_tv_command);
            timestampTv = view.findViewById(R.id.commands_user_row_tv_timestamp);
        }
    }
}
