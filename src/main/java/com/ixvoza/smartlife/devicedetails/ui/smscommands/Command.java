package com.ixvoza.smartlife.devicedetails.ui.smscommands;

import android.content.Context;

import com.ixvoza.smartlife.common.DateManager;
import com.ixvoza.smartlife.common.constants.Enums;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem;
import com.ixvoza.smartlife.translations.LocalisedString;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Presents a device command object
 * The base object is a SMS
 */

public class Command {

    /**
     * Stays null for items made by the date constructor; every other constructor sets it.
     */
    private Enums.COMMAND_STATUS commandStatus;
    private String               newMessages   = null;
    private String               commandID;
    private boolean              isDate;
    /**
     * Defaults to true, so the date and status-enum constructors treat the item as the user's own.
     */
    private boolean              isSameUser    = true;
    private String               message;
    private String               timestamp;

    /**
     * Builds a date separator item: the timestamp is stored as given and no status is set.
     */
    public Command(boolean isDate, String timestamp) {
        super();
        this.isDate = isDate;
        this.timestamp = timestamp;
    }

    /**
     * Create a Command
     *
     * @param context       the context for getLocalisedString
     * @param commandID     the command ID
     * @param message       The message associated with the command
     * @param timestamp     The timestamp in GLOBAL_DATE_FORMAT format
     * @param status        The command status ("failed", otherwise treated as sent)
     * @param isMessageSent whether the command is from the same user
     */
    public Command(Context context, String commandID, String message, String timestamp, String status, boolean isMessageSent) {
        super();
        this.commandID = commandID;
        this.message = message;
        // Must be assigned before setStatus, which reads it to choose between the failure text and
        // the time.
        this.isSameUser = isMessageSent;

        setStatus(context, status, timestamp);
    }

    /** Create a Command
     *
     * @param context the context for getLocalisedString
     * @param newMessages the new messages
     * @param commandID the command ID
     * @param message The message associated with the command
     * @param timestamp The timestamp in GLOBAL_DATE_FORMAT format
     * @param status The command status ("failed", otherwise treated as sent)
     */
    public Command(Context context, String newMessages, String commandID, String message, String timestamp, String status) {
        super();
        this.commandID = commandID;
        this.message = message;
        this.newMessages = newMessages;
        // Set before setStatus so a failed incoming command shows its time rather than the failure
        // text.
        this.isSameUser = false;

        setStatus(context, status, timestamp);
    }

    /**
     * Creates a command without a timestamp; the timestamp is derived from the status
     *
     * @param context       the context for getLocalisedString method
     * @param commandID     the ID (can be null)
     * @param message       the message
     * @param commandStatus The command status (check {@link com.ixvoza.smartlife.common.constants.Enums.COMMAND_STATUS} for the available statuses)
     */
    public Command(Context context, String commandID, String message, Enums.COMMAND_STATUS commandStatus) {
        super();
        this.commandID = commandID;
        this.message = message;
        setCommandStatus(context, commandStatus);
    }

    /**
     * Retrieves the Command ID
     *
     * @return command ID
     */
    public String getCommandID() {
        return commandID;
    }

    /**
     * Retrieves the Command status
     *
     * @return the status
     */
    public Enums.COMMAND_STATUS getCommandStatus() {
        return commandStatus;
    }

    /**
     * status must be non-null. The status is set before parsing so it survives a ParseException.
     */
    private void setStatus(Context context, String status, String timestamp) {

        if (status.equalsIgnoreCase("failed")) {
            this.commandStatus = Enums.COMMAND_STATUS.FAILED;
        }
        else {
            // assume sent
            this.commandStatus = Enums.COMMAND_STATUS.SENT;
        }

        try {
            Logger.d(Command.class, "Parsing command timestamp: %s", timestamp);
            // For example, a timestamp that parses to 14:05 becomes "14:05"; the English locale
            // keeps Western digits whatever the device locale.
            Date time = SMSListItem.Companion.getGLOBAL_DATE_FORMAT().parse(timestamp);
            if (status.equalsIgnoreCase("failed")) {
                this.commandStatus = Enums.COMMAND_STATUS.FAILED;
                // Only a failed command from this user shows the localised failure text in place
                // of its time.
                if (isSameUser) {
                    this.timestamp = LocalisedString.getString(context, "activity_screen_failed_sms_status");
                }
                else {
                    this.timestamp = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(time);
                }
            }
            else {
                // assume sent
                this.commandStatus = Enums.COMMAND_STATUS.SENT;
                this.timestamp = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(time);
            }

        }
        catch (ParseException e) {
            // The timestamp is empty for every status here, including failed commands from this
            // user.
            Logger.e(Command.class, "Parsing command timestamp failed.");
            this.timestamp = "";
        }
    }

    /**
     * Retrieves the message associated with the command
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Retrieves the new messages
     *
     * @return the new messages
     */
    public String getNewMessages() {
        return newMessages;
    }

    /**
     * Retrieves the time of the Command, or its status message
     *
     * @return the time or status message
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Determines whether this item is a date item
     *
     * @return true if this item is a date
     */
    public boolean isDate() {
        return this.isDate;
    }

    /**
     * Determines whether this item is from the same user as this mobile
     *
     * @return true if from the same user
     */
    public boolean isSameUser() {
        return this.isSameUser;
    }

    /**
     * Sets the timestamp and status of the command
     *
     * @param context       the context for retrieving localised status messages
     * @param commandStatus the status
     */
    public void setCommandStatus(Context context, Enums.COMMAND_STATUS commandStatus) {
        this.commandStatus = commandStatus;
        // commandStatus must be non-null. SENT and any other status show the current hour and
        // minutes, not the time the command was sent.
        switch (commandStatus) {
            case SENDING:
                this.timestamp = LocalisedString.getString(context, "activity_screen_sending_sms_status");
                break;

            case FAILED:
                this.timestamp = LocalisedString.getString(context, "activity_screen_failed_sms_status");
                break;

            default:
                this.timestamp = DateManager.INSTANCE.getHourAndMinutes();
                break;
        }
    }

    public void setNewMessages(String newMessages) {
        this.newMessages = newMessages;
    }

    public void setSameUser(boolean sameUser) {
        this.isSameUser = sameUser;
    }

}
