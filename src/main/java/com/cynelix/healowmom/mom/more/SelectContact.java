/*
 * Lists device contacts in a ListView and keeps a persisted set of chosen receivers, which the row
 * listeners add to and remove from. Every lifecycle callback, helper and static accessor forwards
 * a numeric code to dispatchActivity or dispatchStatic. These reduce the code modulo a key mixed
 * with Entropy.lazyHash() and run the matching case; unmatched remainders in dispatchActivity fall
 * back to the base class. On resume, a passing permission check starts ContactLoadTask, which
 * later refills ReceiverAdapter. Otherwise the stored selection is cleared and refreshContacts
 * runs. Permission requests use code 101, which routes the outcome back to the grant handler.
 */
package com.cynelix.healowmom.mom.more;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import unnamed.BaseViewHolder;
import unnamed.ContactLookup;
import unnamed.DialogHelper;
import unnamed.ListAdapterBase;
import unnamed.Prefs;
import unnamed.UiHelper;
import unnamed.hh1;

import decoder.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import decoder.KeyTable;
import decoder.LabelCipher;
import decoder.LiteralCipher;
import decoder.MaskSource;
import decoder.MessageCipher;
import decoder.OffsetSource;
import decoder.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import decoder.ShiftSource;
import decoder.StringCipher;
import decoder.StringDecoder;
import decoder.TagCipher;
import decoder.TextCipher;

public class SelectContact extends BaseActivity {
    /**
     * Starts as the same list object the adapter is built over. ContactLoadTask later replaces it
     * with a freshly loaded and filtered list.
     */
    public ArrayList<Receiver> receivers;
    /**
     * Created in onCreate; the loading task reads it through getAdapter.
     */
    public ReceiverAdapter adapter;
    public ListView contactList;
    /**
     * Shared with the row click listeners. It is assigned by loadSelectedReceivers, which
     * substitutes an empty TreeSet for a null result, and written back to Prefs by
     * saveSelectedReceivers.
     */
    public Set<Receiver> selectedReceivers;


    /**
     * These static accessors let the inner task reach the activity's fields and helpers, each by
     * sending its own code through dispatchStatic.
     */
    public static ArrayList getReceivers(SelectContact selectContact) {
        return (ArrayList) dispatchStatic(176334, selectContact);
    }

    // Dispatches on the code taken modulo the runtime key
    public static Object dispatchStatic(int n, Object... objectArray) {
        Object object;
        int n2 = n;
        // The key is recomputed on each call. A remainder that matches no case yields null rather
        // than an exception.
        int n3 = 0x5eca1f1a ^ Entropy.lazyHash();
        switch (n2 % n3) {
            case 14: {
                object = ((SelectContact) objectArray[0]).loadSelectedReceivers();
                break;
            }
            case 11: {
                object = ((SelectContact) objectArray[0]).adapter;
                break;
            }
            case 10: {
                // Assigns the list and also returns it, so setReceivers yields exactly the value
                // it stored.
                object = ((SelectContact) objectArray[0]).receivers = (ArrayList) objectArray[1];
                break;
            }
            case 9: {
                object = ((SelectContact) objectArray[0]).receivers;
                break;
            }
            case 15: {
                // Lets the task build the empty view through the same static path as the other
                // accessors.
                object = ((SelectContact) objectArray[0]).buildEmptyMessageView((String) objectArray[1], (String) objectArray[2]);
                break;
            }
            default: {
                object = null;
            }
        }
        return object;
    }

    /**
     * Shared body of the activity's callbacks and helpers. Each case pulls its arguments from the
     * array by position and sets object only when its caller expects a result.
     */
    private Object dispatchActivity(int n, Object... objectArray) {
        Object object = null;
        int n2 = n;
        int n3 = 0x5eca1f1a ^ Entropy.lazyHash();
        switch (n2 % n3) {
            default: {
                // The base class receives the already reduced remainder, not the original code.
                return super.dispatch(n2 % n3, objectArray);
            }
            case 17: {
                // The base onResume runs first; then the permission check chooses between loading
                // contacts and resetting the selection.
                super.onResume();
                short key = (short) (MaskSource.seed() ^ 0xffffbb16);
                short offset = (short) (MaskSource.seed() ^ 0xffffdb16);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    codes[index] = strategy.encode(strategy.decode(ch) - (key + index) + offset);
                    index++;
                }
                String permission = new String(codes, 0, index);
                try {
                    // checkPermission receives the string rebuilt from the cursor just above. A
                    // true result starts ContactLoadTask, whose post-execute step also reloads the
                    // selection.
                    if (CommonUtilities.checkPermission(this, permission)) {
                        new ContactLoadTask(null).execute(new String[0]);
                        break;
                    }
                    // Without permission, the stored selection is loaded. If it is non-empty it is
                    // cleared and saved, so an empty set is persisted before refreshContacts runs.
                    this.loadSelectedReceivers();
                    Set<Receiver> selected = this.selectedReceivers;
                    if (selected != null && !selected.isEmpty()) {
                        this.selectedReceivers.clear();
                        this.saveSelectedReceivers();
                    }
                    this.refreshContacts();
                    break;
                } catch (Exception exception) {
                    // A failure is logged with a prefix joined to the exception message, and the
                    // activity keeps running.
                    String details = TagCipher.decode("",
                            (short) (OffsetSource.seed() ^ 0xffffe883), (short) (OffsetSource.seed() ^ 0xffffcabb)) + exception.getMessage();
                    CommonUtilities.logException(exception, false,
                            TagCipher.decodeAlternate("", (short) (OffsetSource.seed() ^ 0xffff8f6b), (short) (OffsetSource.seed() ^ 0xffffb2a2)),
                            details);
                    break;
                }
            }
            case 16: {
                // The base onCreate must run before any view work.
                super.onCreate((Bundle) objectArray[0]);
                try {
                    // initViews runs before setContentView and dispatches its own code through
                    // dispatchActivity.
                    this.initViews();
                    this.receivers = new ArrayList<>();
                    // The adapter is built over the same list object as receivers, so both start
                    // out empty and aliased.
                    this.adapter = new ReceiverAdapter(this.receivers);
                    this.setContentView(R.layout.mom_labor_announce_list_contacts);
                    this.contactList = (ListView) this.findViewById(R.id.lvLaborAnnouncementContacts);
                    this.contactList.setAdapter(this.adapter);
                } catch (Exception exception) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (OffsetSource.seed() ^ 0xffff8dbd);
                    short offset = (short) (OffsetSource.seed() ^ 0xffff9ae4);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode(key + index + strategy.decode(ch) + offset);
                        index++;
                    }
                    String details = builder.append(new String(codes, 0, index)).append(exception.getMessage()).toString();
                    short tagKey = (short) (SeedSource.seed() ^ 0x303e);
                    short tagStep = (short) (SeedSource.seed() ^ 0x588d);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        tagCodes[tagIndex] = strategy.encode((tagIndex * tagStep ^ tagKey) + strategy.decode(ch));
                        tagIndex++;
                    }
                    CommonUtilities.logException(exception, false, new String(tagCodes, 0, tagIndex), details);
                }
                break;
            }
            case 1723: {
                // Arguments arrive as request code, permissions and results, in the order
                // onRequestPermissionsResult passes them.
                int requestCode = (Integer) objectArray[0];
                String[] permissions = (String[]) objectArray[1];
                int[] grantResults = (int[]) objectArray[2];
                // 101 is the request code that case 1 passes to requestPermissionsWithRationale.
                // Results for any other code are ignored.
                if (101 == requestCode) {
                    this.handlePermissionResult(grantResults);
                }
                break;
            }
            case 7: {
                // Uses the base activity's title bar.
                this.titleBar.setTitle(R.string.labor_announcement);
                this.titleBar.show();
                break;
            }
            case 6: {
                String message = (String) objectArray[0];
                String action = (String) objectArray[1];
                // The container is looked up before the try, so it is returned even when filling
                // in its texts fails.
                object = (LinearLayout) this.findViewById(R.id.llEmptyView);
                try {
                    TextView messageView = (TextView) this.findViewById(R.id.emptyMsg);
                    TextView actionView = (TextView) this.findViewById(R.id.allowPermission);
                    messageView.setText(message);
                    // A non-empty action text makes the action view visible, sets its text and
                    // wires it to PermissionSettingsClickListener. An empty or null action hides
                    // it; ContactLoadTask relies on this by passing an empty action with the
                    // no-contacts message.
                    if (!TextUtils.isEmpty(action)) {
                        if (actionView.getVisibility() == 8) {
                            actionView.setVisibility(0);
                        }
                        actionView.setText(action);
                        actionView.setOnClickListener(new PermissionSettingsClickListener(this));
                        break;
                    }
                    actionView.setVisibility(8);
                    break;
                } catch (Exception exception) {
                    String details = StringCipher.decodeSingle("", (short) (ShiftSource.seed() ^ 0xffff90db))
                            + exception.getMessage();
                    CommonUtilities.logException(exception, false, LabelCipher.decode("", (short) (SaltSource.seed() ^ 0x258)), details);
                    break;
                }
            }
            case 5: {
                try {
                    // Serializes the whole selection set with hh1 and stores it under
                    // LaborAnnounceActivity's prefs name and receivers key, the same pair that
                    // case 2 reads.
                    String json = new hh1().r(this.selectedReceivers);
                    Prefs.forName(LaborAnnounceActivity.getPrefsName()).putString(LaborAnnounceActivity.getReceiversKey(), json);
                    break;
                } catch (Exception exception) {
                    String details = TextCipher.decode("",
                            (short) (SaltSource.seed() ^ 0x3a9d)) + exception.getMessage();
                    short key = (short) (Entropy.lazyHash() ^ 0x17de);
                    short step = (short) (Entropy.lazyHash() ^ 0x3a97);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode(strategy.decode(ch) - (index * step ^ key));
                        index++;
                    }
                    CommonUtilities.logException(exception, false, new String(codes, 0, index), details);
                    break;
                }
            }
            case 4: {
                // Keeps each receiver that has an email or a number. Only null counts as missing,
                // so a blank string passes. Example: [A with email, B with neither, C with number]
                // gives [A, C].
                ArrayList list = (ArrayList) objectArray[0];
                ArrayList<Receiver> filtered = null;
                try {
                    filtered = new ArrayList<>();
                    // object points at the output list before the loop. A failure mid-loop,
                    // including a null input list, therefore still returns the receivers kept so
                    // far.
                    object = filtered;
                    for (Receiver receiver : (ArrayList<Receiver>) list) {
                        if (receiver.getReceiverEmailId() == null && receiver.getReceiverNumber() == null) {
                            continue;
                        }
                        filtered.add(receiver);
                    }
                    break;
                } catch (Exception exception) {
                    String details = MessageCipher.decode("",
                            (short) (OffsetSource.seed() ^ 0xffffda80)) + exception.getMessage();
                    CommonUtilities.logException(exception, false,
                            MessageCipher.decodeAlternate("", (short) (SeedStore.seed() ^ 0x6e7f)), details);
                    object = filtered;
                    break;
                }
            }
            case 3: {
                int[] grantResults = (int[]) objectArray[0];
                try {
                    // An empty results array, or a first result other than 0 (PERMISSION_GRANTED),
                    // shows the permission message instead of loading contacts.
                    if (grantResults.length > 0 && grantResults[0] == 0) {
                        new ContactLoadTask(null).execute(new String[0]);
                        break;
                    }
                    CommonUtilities.showMessage(this, this.getString(R.string.contact_permission_msg));
                    break;
                } catch (Exception exception) {
                    String details = LiteralCipher.decodeSingle("",
                            (short) (SeedStore.seed() ^ 0x55f7)) + exception.getMessage();
                    short key = (short) (SeedSource.seed() ^ 0x629a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int value = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = strategy.encode((keys[index % keys.length] ^ key + key + index) + value);
                        index++;
                    }
                    CommonUtilities.logException(exception, false, new String(codes, 0, index), details);
                    break;
                }
            }
            case 2: {
                try {
                    // Reads the stored JSON with null as the default. It is parsed as
                    // TreeSet<Receiver> using the generic type carried by ReceiverSetTypeToken.
                    this.selectedReceivers = (Set) new hh1()
                            .j(Prefs.forName(LaborAnnounceActivity.getPrefsName()).getString(LaborAnnounceActivity.getReceiversKey(), null),
                            new ReceiverSetTypeToken(this).e());
                } catch (JsonSyntaxException jsonSyntaxException) {
                    // Only malformed JSON is caught here. Other exceptions leave the method, and
                    // the field keeps whatever value it had.
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (Entropy.lazyHash() ^ 0x2dbb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode(key + key + key + index + strategy.decode(ch));
                        index++;
                    }
                    String details = builder.append(new String(codes, 0, index)).append(jsonSyntaxException.getMessage()).toString();
                    CommonUtilities.logException(jsonSyntaxException, false,
                            LiteralCipher.decode("", (short) (MaskSource.seed() ^ 0xffffa270), (short) (MaskSource.seed() ^ 0xffff854e)), details);
                }
                // A missing key, a null parse result, or a syntax error on first load all end with
                // an empty TreeSet, so this case never returns null.
                if (this.selectedReceivers == null) {
                    this.selectedReceivers = new TreeSet<>();
                }
                object = this.selectedReceivers;
                break;
            }
            case 1: {
                Exception exception;
                // The labeled block lets a getString failure skip the request and jump to the
                // shared logging after it. The plain breaks inside the block leave the whole
                // switch, so successful paths skip that logging.
                checkPermission: {
                    String message;
                    try {
                        message = this.getString(R.string.contact_permission_msg);
                    } catch (Exception caught) {
                        exception = caught;
                        break checkPermission;
                    }
                    short key = (short) (MaskSource.seed() ^ 0xffffd581);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode((key ^ index) + strategy.decode(ch));
                        index++;
                    }
                    // A one-element array holding the string rebuilt from the cursor, sent with
                    // request code 101.
                    String[] permissions = {new String(codes, 0, index)};
                    try {
                        // A false return loads contacts at once. A true return sets an empty view
                        // on the list, built by buildEmptyMessageView with the instruction text
                        // and the go-to-setting action.
                        if (!UiHelper.requestPermissionsWithRationale(this, message, permissions, 101)) {
                            new ContactLoadTask(null).execute(new String[0]);
                            break;
                        }
                        this.contactList.setEmptyView(this.buildEmptyMessageView(this.getString(R.string.contact_permission_instruction),
                                this.getString(R.string.go_to_setting)));
                        break;
                    } catch (Exception caught) {
                        exception = caught;
                    }
                }
                // exception is definitely assigned here, because only the two catch paths reach
                // this point.
                String details = StringCipher.decode("",
                        (short) (Entropy.lazyHash() ^ 0x28dd), (short) (Entropy.lazyHash() ^ 0x44e4)) + exception.getMessage();
                short key = (short) (Entropy.lazyHash() ^ 0x1930);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    codes[index] = strategy.encode(key + index + strategy.decode(ch));
                    index++;
                }
                CommonUtilities.logException(exception, false, new String(codes, 0, index), details);
                break;
            }
        }
        return object;
    }

    public static ReceiverAdapter getAdapter(SelectContact selectContact) {
        return (ReceiverAdapter) dispatchStatic(94051, selectContact);
    }

    public static Set loadSelectedReceiversOf(SelectContact selectContact) {
        return (Set) dispatchStatic(225710, selectContact);
    }

    /**
     * Returns the empty-view container with the message and the optional action text filled in.
     */
    public final View buildEmptyMessageView(String string, String string2) {
        return (View) this.dispatchActivity(183384, string, string2);
    }

    public static View createEmptyMessageView(SelectContact selectContact, String string, String string2) {
        return (View) dispatchStatic(91704, selectContact, string, string2);
    }

    public static ArrayList setReceivers(SelectContact selectContact, ArrayList arrayList) {
        return (ArrayList) dispatchStatic(21169, selectContact, arrayList);
    }

    /**
     * Returns a new list; the input list is only read.
     */
    public ArrayList<Receiver> filterReceivers(ArrayList<Receiver> arrayList) {
        return (ArrayList) this.dispatchActivity(72885, arrayList);
    }

    /**
     * Also assigns selectedReceivers, so callers may ignore the return value, as ContactLoadTask
     * does.
     */
    public final Set<Receiver> loadSelectedReceivers() {
        return (Set) this.dispatchActivity(230400);
    }

    public final void refreshContacts() {
        this.dispatchActivity(16458);
    }

    /**
     * Starts ContactLoadTask only when the first result is a grant; otherwise shows the permission
     * message.
     */
    public final void handlePermissionResult(int[] nArray) {
        this.dispatchActivity(230401, new Object[]{nArray});
    }

    public void saveSelectedReceivers() {
        this.dispatchActivity(119906);
    }

    public final void initViews() {
        this.dispatchActivity(54080);
    }

    /**
     * The lifecycle overrides only forward to dispatchActivity. Their base calls, such as
     * super.onCreate, happen inside the matching cases.
     */
    @Override
    public void onCreate(Bundle bundle) {
        this.dispatchActivity(9420, bundle);
    }

    @Override
    public void onResume() {
        this.dispatchActivity(188097);
    }

    @Override
    public void onRequestPermissionsResult(int n, String[] stringArray, int[] nArray) {
        this.dispatchActivity(93412, n, stringArray, nArray);
    }

    /**
     * Routes codes sent through the base dispatch to this activity's cases first; unmatched
     * remainders go back to the base class.
     */
    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchActivity(n, objectArray);
    }

    /**
     * List adapter whose rows show a contact name with add and delete buttons. items2 is the list
     * that getView reads, and ContactLoadTask keeps it in step with the base list.
     */
    public class ReceiverAdapter extends ListAdapterBase<Receiver> {
        public List<Receiver> items2 = new ArrayList<>();
        // Owning activity, used by the item click listeners
        final SelectContact activity = SelectContact.this;

        public ReceiverAdapter(List<Receiver> list) {
            super(list);
            // items2 aliases the list passed in, replacing the empty list from its initializer.
            this.items2 = list;
        }

        @Override
        public View getView(int n, View view, ViewGroup viewGroup) {
            return (View) this.dispatchView(41182, n, view, viewGroup);
        }

        private Object dispatchView(int n, Object... objectArray) {
            int n2 = n;
            int n3 = 0x5eca1f1a ^ Entropy.lazyHash();
            switch (n2 % n3) {
                default: {
                    return super.dispatch(n2 % n3, objectArray);
                }
                case 1215: {
                    // Arguments are the position, the recycled view and the parent, in the order
                    // getView passes them.
                    int n4 = (Integer) objectArray[0];
                    View view = (View) objectArray[1];
                    ViewGroup viewGroup = (ViewGroup) objectArray[2];
                    try {
                        // A fresh row is inflated on every call and the recycled view is not
                        // reused. The holder is only stored as the new view's tag.
                        view = SelectContact.this.getLayoutInflater()
                                .inflate(R.layout.mom_labor_announce_contact_list_item, null);
                        ViewHolder viewHolder = new ViewHolder(null);
                        viewHolder.contactLayout = (LinearLayout) view.findViewById(R.id.llContactItem);
                        viewHolder.nameText = (TextView) view.findViewById(R.id.nameText);
                        viewHolder.addButton = (TextView) view.findViewById(R.id.txtAdd);
                        viewHolder.deleteButton = (TextView) view.findViewById(R.id.txtDelete);
                        // Rows index items2, not the base class list, so the two must hold the
                        // same receivers for positions to line up.
                        Receiver receiver = this.items2.get(n4);
                        viewHolder.nameText.setText(receiver.getReceiverName());
                        Set<Receiver> selected = SelectContact.this.selectedReceivers;
                        if (selected != null) {
                            // Visibility 8 is GONE and 0 is VISIBLE: a selected receiver shows the
                            // delete button, any other shows the add button. With a null selection
                            // set, both buttons keep their inflated visibility.
                            if (selected.contains(receiver)) {
                                viewHolder.addButton.setVisibility(8);
                                viewHolder.deleteButton.setVisibility(0);
                            } else {
                                viewHolder.addButton.setVisibility(0);
                                viewHolder.deleteButton.setVisibility(8);
                            }
                        }
                        // Each row gets new listeners bound to its receiver and holder. A click
                        // therefore updates the shared selection and toggles the buttons on that
                        // row only.
                        viewHolder.addButton.setOnClickListener(new SelectClickListener(this, receiver, viewHolder));
                        viewHolder.deleteButton.setOnClickListener(new DeselectClickListener(this, receiver, viewHolder));
                        view.setTag(viewHolder);
                    }
                    catch (Exception exception) {
                        String details = StringDecoder.decode("",
                                (short) (SeedStore.seed() ^ 0x3b19), (short) (SeedStore.seed() ^ 0x381f)) + exception.getMessage();
                        short key = (short) (MaskSource.seed() ^ 0xffffed3c);
                        short step = (short) (MaskSource.seed() ^ 0xffffebef);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int value = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[index] = strategy.encode(value - (keys[index % keys.length] ^ index * step + key));
                            index++;
                        }
                        CommonUtilities.logException(exception, false, new String(codes, 0, index), details);
                    }
                    // If inflation itself failed, the recycled view passed in is returned
                    // unchanged.
                    return view;
                }
            }
        }

        @Override
        public Object dispatch(int n, Object ... objectArray) {
            return this.dispatchView(n, objectArray);
        }
    }

    /**
     * Background loader whose callbacks forward codes to dispatchTask. Its cases show a loading
     * dialog, fetch and filter contacts, then refill the adapter and dismiss the dialog.
     */
    public class ContactLoadTask extends AsyncTask {
        /**
         * Set by the dialog case and dismissed after the adapter refresh, even when that refresh
         * throws.
         */
        public Dialog progressDialog;

        public ContactLoadTask() {
        }

        /**
         * The listener argument is ignored; callers pass null.
         */
        public ContactLoadTask(PermissionSettingsClickListener listener) {
            this();
        }

        @Override
        public Object doInBackground(Object[] objectArray) {
            // The params array is wrapped so that dispatchTask sees it as its first argument.
            return this.dispatchTask(148119, new Object[]{objectArray});
        }

        @Override
        public void onPreExecute() {
            this.dispatchTask(77591);
        }

        @Override
        public void onProgressUpdate(Object[] objectArray) {
            this.dispatchTask(30572, new Object[]{objectArray});
        }

        public String loadContactsInBackground(String ... stringArray) {
            return (String) this.dispatchTask(136359, new Object[]{stringArray});
        }

        @Override
        public void onPostExecute(Object object) {
            this.dispatchTask(115206, object);
        }

        public void showErrorMessage(String string) {
            this.dispatchTask(86989, string);
        }


        public void reportProgress(Void ... voidArray) {
            this.dispatchTask(110500, new Object[]{voidArray});
        }

        /**
         * The code is reduced modulo a key mixed with Entropy.lazyHash(). Only cases 1 and 6 set
         * result; every other case, and any unmatched remainder, returns null.
         */
        private Object dispatchTask(int n, Object... objectArray) {
            String result = null;
            int n2 = n;
            int n3 = 0x5eca1f1a ^ Entropy.lazyHash();
            switch (n2 % n3) {
                default: {
                    return null;
                }
                case 9: {
                    // Cases 9, 7 and 6 call back into public methods, which dispatch again with
                    // their own codes.
                    this.reportProgress((Void[]) objectArray[0]);
                    break;
                }
                case 8: {
                    // Keeps the dialog in progressDialog so case 2 can dismiss it.
                    Dialog dialog = this.progressDialog = DialogHelper.createLoadingDialog(SelectContact.this);
                    CommonUtilities.showDialogSafely(SelectContact.this, dialog);
                    break;
                }
                case 7: {
                    this.showErrorMessage((String) objectArray[0]);
                    break;
                }
                case 6: {
                    result = this.loadContactsInBackground((String[]) objectArray[0]);
                    break;
                }
                case 3: {
                    Void[] voidArray = (Void[]) objectArray[0];
                    break;
                }
                case 2: {
                    String output = (String) objectArray[0];
                    try {
                        // The adapter is refreshed and items2 cleared. The new receivers are then
                        // added to the base list, and items2 is pointed at the activity's current
                        // list so getView indexes the same receivers.
                        SelectContact.getAdapter(SelectContact.this).refresh();
                        SelectContact.getAdapter(SelectContact.this).items2.clear();
                        SelectContact.getAdapter(SelectContact.this).addItems(SelectContact.getReceivers(SelectContact.this));
                        SelectContact.getAdapter(SelectContact.this).items2 = SelectContact.getReceivers(SelectContact.this);
                        // Reloads the stored selection so getView marks rows chosen earlier. The
                        // returned set is not needed because the field is assigned.
                        SelectContact.loadSelectedReceiversOf(SelectContact.this);
                        // With no rows, the list shows the no-contacts message. The empty action
                        // string hides the action view.
                        if (SelectContact.getAdapter(SelectContact.this).getCount() == 0) {
                            SelectContact activity = SelectContact.this;
                            activity.contactList.setEmptyView(SelectContact.createEmptyMessageView(activity,
                                    activity.getString(R.string.no_contacts_msg), ""));
                        }
                        SelectContact.getAdapter(SelectContact.this).notifyDataSetChanged();
                        SelectContact.getAdapter(SelectContact.this).notifyDataSetInvalidated();
                    }
                    catch (Exception exception) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedSource.seed() ^ 0x4c97);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int value = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[index] = strategy.encode((keys[index % keys.length] ^ key + key + index) + value);
                            index++;
                        }
                        String details = builder.append(new String(codes, 0, index)).append(exception.getMessage()).toString();
                        CommonUtilities.logException(exception, false,
                                MessageCipher.decode("", (short) (SeedStore.seed() ^ 0x2447)), details);
                    }
                    // Sits outside the try, so the loading dialog is dismissed whether or not the
                    // refresh succeeded.
                    CommonUtilities.dismissDialog(this.progressDialog);
                    break;
                }
                case 1: {
                    String[] params = (String[]) objectArray[0];
                    SelectContact activity = SelectContact.this;
                    // Loads contacts through ContactLookup and stores them, then replaces them
                    // with the filtered list. Receivers with neither email nor number therefore
                    // never reach the adapter.
                    SelectContact.setReceivers(activity, ContactLookup.loadContacts(activity));
                    SelectContact current = SelectContact.this;
                    SelectContact.setReceivers(current, current.filterReceivers(SelectContact.getReceivers(current)));
                    short key = (short) (ShiftSource.seed() ^ 0xffffeb50);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode(strategy.decode(ch) - (key + index));
                        index++;
                    }
                    // The string rebuilt from the cursor becomes the value this case returns.
                    result = new String(codes, 0, index);
                    break;
                }
            }
            return result;
        }

        public Object dispatchEvent(int n, Object... objectArray) {
            return this.dispatchTask(n, objectArray);
        }
    }

    /**
     * Holds a row's views so its click listeners can switch between the add and delete buttons.
     */
    public static class ViewHolder extends BaseViewHolder {
        public TextView deleteButton;
        public TextView nameText;
        public LinearLayout contactLayout;
        public TextView addButton;

        public ViewHolder() {
        }

        /**
         * The listener argument is ignored; callers pass null.
         */
        public ViewHolder(PermissionSettingsClickListener listener) {
            this();
        }
    }

}
