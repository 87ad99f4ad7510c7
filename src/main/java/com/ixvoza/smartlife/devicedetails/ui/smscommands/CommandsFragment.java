/*
 * Shows one device's SMS conversation as a list grouped under day headers, and lets the user send
 * a text command to that device. onCreateView reads the arguments, then setupBundleContent wires
 * the send button and builds the list through initRecyclerView and populateDataModels. Sending a
 * command appends a placeholder entry marked SENDING; when the request succeeds,
 * updateCommandStatus marks it SENT and starts polling: one fetch after 5 seconds, and at most one
 * more after 30 seconds if that fetch fails or brings no reply. Fetched history flows through
 * setCommandsInfo into showMessages, which rebuilds the list. saveTime stores the last visit time,
 * which populateDataModels reads to mark the first unseen incoming message.
 */
package com.ixvoza.smartlife.devicedetails.ui.smscommands;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.smartlife.appfoundation.NavigationUtils;
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment;
import com.ixvoza.smartlife.common.StringUtils;
import com.ixvoza.smartlife.common.constants.Enums;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.data.translations.CopyTextReplacement;
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem;
import com.ixvoza.smartlife.devicedetails.R;
import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository;
import com.ixvoza.smartlife.images.ImageExtensionsKt;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.network.ResponseCode;
import com.ixvoza.smartlife.network.devices.dtos.TransactionIdDTO;
import com.ixvoza.smartlife.translations.LocalisedString;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import javax.inject.Inject;

/**
 * @see R.layout#fragment_commands
 */
public class CommandsFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreateView; the other arguments use literal keys
     * that must match between the two methods.
     */
    static final String SMS_HISTORY_LIST_TAG = "SMS_HISTORY_LIST_TAG";
    static final String MESSAGES_NUMBER_TAG = "MESSAGES_NUMBER_TAG";

    private ImageView backBtn;
    private TextView deviceNameTv;
    private TextView deviceIDTv;
    private EditText commandEt;
    private RecyclerView commandsListRv;
    private CommandsRecyclerViewAdapter adapter;
    private ArrayList<Command> dataModels;

    private Context context;

    private String deviceName;
    private String deviceID;
    private String customDeviceImage;
    private String defaultDeviceImage;
    private ImageView deviceIconBackground;
    private ImageView deviceIcon;
    private FrameLayout submitCommandBtn;

    /**
     * Created lazily by performSMSCall and kept so that onDestroy can drop every pending delayed
     * fetch at once.
     */
    private Handler getSMSListAfterCommandSentHandler;
    private Runnable getSMSListAfterCommandSentRunnable;
    /**
     * True only between the 5-second fetch being scheduled and the 30-second follow-up being
     * scheduled, so each successful send yields at most two delayed fetches.
     */
    private boolean secondTry = false;
    /**
     * Unread count from the arguments or the latest fetch; it becomes the number in the "new
     * messages" label.
     */
    private int messagesNumber;
    private List<SMSListItem> smsHistoryList;
    /**
     * Set by the delayed fetch so that setCommandsInfo knows the update came from polling and may
     * schedule the follow-up.
     */
    private boolean cameFromSelfRequest = false;

    /**
     * Holds both the send and fetch subscriptions so that onPause can cancel them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private DeviceDetailsRepository deviceDetailsRepository;
    private FetchSMSListUseCase fetchSMSListUseCase;


    /**
     * Dependencies come through the constructor, so the fragment is built by the fragment factory
     * rather than by a no-argument constructor.
     */
    @Inject
    public CommandsFragment(DeviceDetailsRepository deviceDetailsRepository, FetchSMSListUseCase fetchSMSListUseCase) {
        this.deviceDetailsRepository = deviceDetailsRepository;
        this.fetchSMSListUseCase = fetchSMSListUseCase;
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_commands, container, false);

        bind(view);

        context = getContext();


        // Every field read by setupBundleContent is filled here first, so the order of these steps
        // matters.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(SMS_HISTORY_LIST_TAG)) {
                smsHistoryList = bundle.getParcelableArrayList(SMS_HISTORY_LIST_TAG);
            } else {
                smsHistoryList = new ArrayList<>();
            }
            // Bundle.getInt returns 0 when the key is missing, so the label count defaults to
            // zero.
            messagesNumber = bundle.getInt(MESSAGES_NUMBER_TAG);
            if (bundle.containsKey("bundle_device_uid")) {
                deviceID = bundle.getString("bundle_device_uid");
            }
            if (bundle.containsKey("device_name")) {
                deviceName = bundle.getString("device_name");
            }
            if (bundle.containsKey("device_image")) {
                customDeviceImage = bundle.getString("device_image");
            }
            if (bundle.containsKey("device_default_image")) {
                defaultDeviceImage = bundle.getString("device_default_image");
            }

            // Binds the header texts, the send button, the list and the device image from the
            // values just read.
            setupBundleContent(view);

        } else {

            // Without arguments there is no device id, so the screen is left instead of being
            // populated.
            unexpectedError("SMS commands screen should never be called without arguments, going back...");
        }


        // Runs after setupBundleContent has built the list, so populateDataModels has already
        // compared messages against the previous visit time before this overwrites it.
        saveTime();

        commandEt.setHint(LocalisedString.getString(context, "activity_screen_chat_hint"));
        commandEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Caps input at 160 characters; pasting 170 keeps the first 160. The setText call
                // fires this watcher again, but the length is then exactly 160, so it does not
                // repeat.
                if (commandEt.getText().toString().length() > 160) {
                    commandEt.setText(commandEt.getText().toString().substring(0, 160));
                }
            }
        });

        backBtn.setOnClickListener(view1 -> onBackPressed());

        Logger.d(CommandsFragment.class, "Opened SMS commands screen");

        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels the pending delayed fetches so they cannot run after the fragment is destroyed.
        if (this.getSMSListAfterCommandSentHandler != null)
            this.getSMSListAfterCommandSentHandler.removeCallbacksAndMessages(null);
        // Records the leave time, so messages already seen here are not marked new on the next
        // visit.
        saveTime();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // clear disposes the pending send and fetch calls but leaves the container usable for
        // later sends. A send still running at this point never updates its entry from SENDING.
        compositeDisposable.clear();
        super.onPause();
    }

    /**
     * Instantiates the fragment using the fragment factory.
     *
     * @param fragmentFactory    the factory used to instantiate the fragment.
     * @param deviceUid          the uid of the device to use inside the fragment.
     * @param deviceName         the name of the device.
     * @param deviceImage        the custom image of the device.
     * @param deviceDefaultImage the default image of the device.
     * @param smsHistoryList     the SMS history of the device.
     * @param messagesNumber     number of unread messages.
     *
     * @return an instance of the fragment.
     *
     */
    public static CommandsFragment newInstance(final DaggerFragmentFactory fragmentFactory, String deviceUid,
                                               String deviceName, String deviceImage, String deviceDefaultImage, List<SMSListItem> smsHistoryList, int messagesNumber) {
        // The history list must be non-null and an ArrayList of Parcelable items, because it is
        // checked with isEmpty and then cast.
        Logger.v(CommandsFragment.class, "Creating new instance...");

        final Bundle bundle = new Bundle();
        bundle.putString("bundle_device_uid", deviceUid);
        bundle.putString("device_name", deviceName);
        bundle.putString("device_image", deviceImage);
        bundle.putString("device_default_image", deviceDefaultImage);
        // An empty history is left out of the arguments; onCreateView then falls back to a new
        // empty list.
        if (!smsHistoryList.isEmpty())
            bundle.putParcelableArrayList(SMS_HISTORY_LIST_TAG, (ArrayList<? extends Parcelable>) smsHistoryList);
        bundle.putInt(MESSAGES_NUMBER_TAG, messagesNumber);

        final CommandsFragment fragment = fragmentFactory.instantiate(CommandsFragment.class);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Instantiates the fragment using the fragment factory.
     *
     * @param fragmentFactory the factory used to instantiate the fragment.
     * @param bundle          the arguments of the fragment.
     *
     * @return an instance of the fragment.
     */
    @Deprecated
    public static CommandsFragment newInstance(final DaggerFragmentFactory fragmentFactory, final Bundle bundle) {
        // The bundle must carry the same keys that onCreateView reads, or the screen shows no
        // device data.
        Logger.v(CommandsFragment.class, "Creating new instance...");

        final CommandsFragment fragment = fragmentFactory.instantiate(CommandsFragment.class);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bind(View view) {
        backBtn = view.findViewById(R.id.commands_iv_back_arrow);
        deviceNameTv = view.findViewById(R.id.commands_tv_device_name);
        deviceIDTv = view.findViewById(R.id.commands_tv_device_id);
        commandEt = view.findViewById(R.id.commands_et_command);
        submitCommandBtn = view.findViewById(R.id.commands_fl_submit_command);
        commandsListRv = view.findViewById(R.id.commands_rv_messages);
        deviceIconBackground = view.findViewById(R.id.commands_fl_device_icon_background);
        deviceIcon = view.findViewById(R.id.commands_iv_device_icon);
    }

    /**
     * Registers a one-shot listener that jumps to the last entry just before the next draw, after
     * the adapter has laid out new data.
     */
    private void changeRvPreDrawListener() {
        commandsListRv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes it run once per registration; each data refresh
                // registers a new one.
                commandsListRv.getViewTreeObserver().removeOnPreDrawListener(this);
                commandsListRv.scrollToPosition(dataModels.size() - 1);
                // Returning false cancels this draw pass, so the list is drawn only after the
                // scroll has applied.
                return false;
            }
        });
    }

    /**
     * Called with true after a send succeeds, which schedules the 5-second fetch and arms the
     * follow-up. Called with false after a failed or unanswered fetch, which schedules the
     * 30-second fetch only if it is still armed. Any later false call does nothing.
     */
    private void getSMSListAfterSendingCommand(boolean firstTime) {
        if (firstTime) {
            this.performSMSCall(true);
            secondTry = true;
        } else if (secondTry) {
            this.performSMSCall(false);
            secondTry = false;
        }
    }

    /**
     * Builds the entries from smsHistoryList and attaches a new adapter over the same list object,
     * which later updates mutate in place.
     */
    private void initRecyclerView() {
        changeRvPreDrawListener();
        dataModels = new ArrayList<>();
        populateDataModels(dataModels);
        adapter = new CommandsRecyclerViewAdapter(dataModels);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        commandsListRv.setLayoutManager(layoutManager);
        commandsListRv.setAdapter(adapter);
    }

    /**
     * Schedules one history fetch on the main-thread handler; the network call itself runs on the
     * IO scheduler, and its result comes back on the main thread.
     */
    private void performSMSCall(boolean firstTime) {
        if (getSMSListAfterCommandSentHandler == null)
            getSMSListAfterCommandSentHandler = new Handler();
        getSMSListAfterCommandSentRunnable = () -> {
            // The flag is set when the delayed task runs, before the request starts, so the result
            // handled in setCommandsInfo counts as a polling result.
            cameFromSelfRequest = true;
            compositeDisposable.add(
                    fetchSMSListUseCase.run(deviceID)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<CommandsInfo>() {

                                @Override
                                public void onSuccess(final CommandsInfo response) {
                                    // A result for a different device is ignored inside
                                    // setCommandsInfo.
                                    setCommandsInfo(response.getDeviceId(), response.getSmsHistoryList(), response.getUnreadItems());
                                }

                                @Override
                                public void onError(final Throwable e) {
                                    // A failed fetch is treated like a missing reply and may
                                    // schedule the 30-second retry.
                                    getSMSListAfterSendingCommand(false);
                                }
                            })
            );

        };
        // 5 seconds for the first check after sending, 30 seconds for the single follow-up.
        int millis = firstTime ? 5000 : 30000;
        getSMSListAfterCommandSentHandler.postDelayed(getSMSListAfterCommandSentRunnable, millis);
    }

    // Fill the given list with day headers and commands from the SMS history
    private void populateDataModels(final List<Command> dataModels) {
        // The last visit time is parsed from the stored string; if it is missing or unparsable, it
        // stays null and every incoming message counts as unseen.
        final Date commandAccessDate;
        final String commandAccessKey = new SecurePreferences().getCommandAccessKey(deviceID);
        if (!StringUtils.isNullOrEmpty(commandAccessKey)) {
            Date tempDate;
            try {
                tempDate = SMSListItem.Companion.getGLOBAL_DATE_FORMAT().parse(commandAccessKey);
            } catch (final ParseException e) {
                tempDate = null;
            }
            commandAccessDate = tempDate;
        } else {
            commandAccessDate = null;
        }
        if (smsHistoryList != null) {

            // Groups entries by their formatted day string; days come out in the natural string
            // order of those keys.
            final TreeMap<String, List<Command>> dayTimeTreeMap = new TreeMap<>((s1, s2) -> s1.compareTo(s2));
            // Ensures only the first qualifying message, in history order, carries the "new
            // messages" label.
            boolean newMessages = false;

            for (SMSListItem item : smsHistoryList) {

                final Command command;
                final String timestamp = SMSListItem.Companion.getUNIQUE_DAY_OF_FORMAT().format(item.getTimestamp());
                // A message counts as the user's own when its source equals the associated user
                // id; only incoming messages can be labelled new.
                final boolean isSentByUser = item.getSource().equals(item.getAssociatedUserId());

                if (!newMessages
                        && (commandAccessDate == null || item.getTimestamp().after(commandAccessDate))
                        && !isSentByUser) {

                    newMessages = true;
                    // Uses the singular text when the count is 1. For a count of 3, the plural
                    // text has "<number>" replaced by "3". Message bodies are stored
                    // base64-encoded and decoded here.
                    command = new Command(context,
                            messagesNumber == 1 ?
                                    LocalisedString.getString(context, "activity_screen_new_message") :
                                    LocalisedString.getStringWithReplacements(context, "activity_screen_new_messages", new CopyTextReplacement("<number>", String.valueOf(messagesNumber))),
                            item.getUniqueId(), StringUtils.base64Decode(item.getMessageBody()), item.getEventTimestamp(), item.getEventStatus());

                } else {
                    command = new Command(context, item.getUniqueId(), StringUtils.base64Decode(item.getMessageBody()), item.getEventTimestamp(), item.getEventStatus(), isSentByUser);
                }

                // Appends to the existing day bucket, or opens a new bucket holding this entry.
                if (dayTimeTreeMap.containsKey(timestamp)) {
                    dayTimeTreeMap.get(timestamp).add(command);
                } else {
                    final List<Command> commands = new ArrayList<>();
                    commands.add(command);
                    dayTimeTreeMap.put(timestamp, commands);
                }
            }

            // Each day emits a header entry followed by that day's entries, so headers and
            // messages share one flat list for the adapter.
            if (!dayTimeTreeMap.isEmpty()) {
                for (String date : dayTimeTreeMap.keySet()) {
                    dataModels.add(new Command(true, date));
                    final List<Command> commands = dayTimeTreeMap.get(date);
                    if (!commands.isEmpty()) {
                        // Sorts entries within a day by their timestamp, whatever order the
                        // history arrived in.
                        Collections.sort(commands, (command1, command2) -> command1.getTimestamp().compareTo(command2.getTimestamp()));
                        dataModels.addAll(commands);
                    }
                }
            }
        }
    }

    /**
     * Stores the current time per device in the same global format that populateDataModels parses
     * back.
     */
    private void saveTime() {
        final Date now = Calendar.getInstance().getTime();
        new SecurePreferences().setCommanAccessKey(deviceID, SMSListItem.Companion.getGLOBAL_DATE_FORMAT().format(now));
    }

    /**
     * Takes the fetched history only when it belongs to this screen's device, then rebuilds the
     * list. After a polling fetch, the 30-second follow-up is requested when the history is empty
     * or its last message is the user's own, meaning no reply has arrived yet.
     */
    private void setCommandsInfo(String deviceId, List<SMSListItem> commandsList, int messagesNumber) {
        if (deviceId.equals(deviceID)) {
            smsHistoryList = commandsList;
            this.messagesNumber = messagesNumber;
            showMessages();
            if (cameFromSelfRequest) {
                if (!commandsList.isEmpty()) {
                    SMSListItem lastMessage = commandsList.get(commandsList.size() - 1);
                    if (!lastMessage.getSource().equals(lastMessage.getAssociatedUserId()))
                        getSMSListAfterSendingCommand(false);
                } else getSMSListAfterSendingCommand(false);
            }
        }
    }

    private void setupBundleContent(View view) {
        deviceNameTv.setText(deviceName);
        deviceIDTv.setText(LocalisedString.getStringWithReplacements(context, "activity_screen_product_id", new CopyTextReplacement("<deviceUID>", deviceID)));
        submitCommandBtn.setOnClickListener(view1 -> {
            commandEt.clearFocus();
            NavigationUtils.hideSoftKeyboard(context, view);
            final String commandValue = commandEt.getText().toString().trim();
            Logger.d(CommandsFragment.class, "User wants to send the SMS Command with value: '%s'", commandValue);
            // Whitespace is trimmed first, so input of only spaces sends nothing and only logs.
            if (commandValue.length() > 0) {
                // This random id tags the placeholder entry so that the asynchronous response can
                // find it again in updateCommandStatus.
                final String commandID = UUID.randomUUID().toString();
                final String encodedCommandValue = StringUtils.base64Encode(commandValue);
                // Add call to webservice to send command
                compositeDisposable.add(
                        deviceDetailsRepository.sendSMSCommand(deviceID, encodedCommandValue, Enums.MESSAGE_TYPE.text)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableSingleObserver<ResponseCode<TransactionIdDTO>>() {

                                    @Override
                                    public void onSuccess(final ResponseCode<TransactionIdDTO> response) {
                                        if (response instanceof ResponseCode.Success) {
                                            updateCommandStatus(commandID, Enums.COMMAND_STATUS.SENT);
                                        } else {
                                            updateCommandStatus(commandID, Enums.COMMAND_STATUS.FAILED);
                                        }
                                    }

                                    @Override
                                    public void onError(final Throwable e) {
                                        Logger.e(CommandsFragment.class, e.getMessage(), "Call to 'sendSMSCommand' failed");
                                        updateCommandStatus(commandID, Enums.COMMAND_STATUS.FAILED);
                                    }
                                })
                );

                // Scans the list for a header whose day string equals today's; if none exists,
                // today's header is appended before the new entry.
                final Calendar calendar = Calendar.getInstance();
                boolean currentDateExist = false;

                if (!dataModels.isEmpty()) {
                    for (final Command command : dataModels) {
                        if (SMSListItem.Companion.getUNIQUE_DAY_OF_FORMAT().format(calendar.getTime()).equals(command.getTimestamp())) {
                            currentDateExist = true;
                        }
                    }
                }

                if (!currentDateExist) {
                    dataModels.add(new Command(true, SMSListItem.Companion.getUNIQUE_DAY_OF_FORMAT().format(calendar.getTime())));
                }


                // The entry is added after the request is subscribed, but the result is delivered
                // on the main thread only after this click handler returns, so the entry already
                // exists when its status is updated.
                dataModels.add(new Command(context, commandID, commandValue, Enums.COMMAND_STATUS.SENDING));
                adapter.notifyDataSetChanged();
                commandEt.setText("");

            } else {
                Logger.d(CommandsFragment.class, "SMS Command value empty ");
            }

        });

        // Runs after the click listener is set; the list reads deviceID, which must already be
        // filled.
        initRecyclerView();

        // Set device picture
        if (customDeviceImage != null) {
            // The custom image goes into the background view with the default icon hidden. If
            // loading fails, the icon is shown again and the default image loaded. The lambdas
            // return null to satisfy the Kotlin function types.
            deviceIcon.setVisibility(View.GONE);
            ImageExtensionsKt.load(deviceIconBackground, customDeviceImage, null, e -> {
                deviceIcon.setVisibility(View.VISIBLE);
                loadDefaultDeviceImage();
                return null;
            }, () -> null, false);
        } else {
            loadDefaultDeviceImage();
        }

    }

    /**
     * Loads the default image into the icon view, with no handling for load errors.
     */
    private void loadDefaultDeviceImage() {
        ImageExtensionsKt.load(deviceIcon, defaultDeviceImage, null, e -> null, () -> null, false);
    }

    private void showMessages() {
        if (dataModels != null) {
            // Rebuilds entries from the new history and replaces the previous entries with them.
            changeRvPreDrawListener();
            final ArrayList<Command> commands = new ArrayList<>();
            populateDataModels(commands);
            dataModels.clear();
            dataModels.addAll(commands);
            adapter.notifyDataSetChanged();
        } else {
            // If the list was never built, as when no arguments arrived, it is created from the
            // new history instead of refreshed.
            initRecyclerView();
        }
    }

    /**
     * Updates only the first entry with a matching id; header entries have no id and are skipped.
     * Only the SENT status starts polling for a reply, and the list always scrolls to its last
     * entry afterwards.
     */
    private void updateCommandStatus(final String commandID, final Enums.COMMAND_STATUS commandStatus) {
        Logger.d(CommandsFragment.class, "Updating command with ID = '%s' to status '%s'", commandID, commandStatus);
        for (final Command command : dataModels) {
            final String comID = command.getCommandID();
            // The id is checked for null before comparing, because header entries carry no id.
            if (comID != null && comID.equals(commandID)) {
                command.setCommandStatus(context, commandStatus);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        if (commandStatus.equals(Enums.COMMAND_STATUS.SENT)) {
            getSMSListAfterSendingCommand(true);
        }
        commandsListRv.scrollToPosition(dataModels.size() - 1);
    }
}
