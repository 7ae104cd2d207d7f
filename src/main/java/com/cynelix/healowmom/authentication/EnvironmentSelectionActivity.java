/*
 * Lets the user pick, add, edit and delete server environments, each a name with a server URL and
 * a P2P URL, stored as an EnvironmentList in Prefs. onCreate loads that list into an
 * EnvironmentAdapter and compares each entry with the selected environment to mark it. Choosing a
 * different environment or resetting to the default goes through showResetConfirm. On
 * confirmation, it clears session data, stores the choice and restarts into MainActivity. Edits
 * and deletes update the adapter's list and the stored list at the same position, so both must
 * stay in the same order.
 */
package com.cynelix.healowmom.authentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.MainActivity;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.Environment;
import com.cynelix.healowmom.pojo.authentication.EnvironmentList;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextUtils;
import unnamed.DialogHelper;
import unnamed.UrlVersionUtils;
import unnamed.Prefs;
import unnamed.SessionManager;

import app.integrity.CharCursor;
import app.integrity.TwisterRandom;
import app.integrity.StringDecoderQL;
import app.integrity.AppEnvironment;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import app.integrity.KeyTable;
import app.integrity.ApkUtils;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.ByteHelper;
import app.integrity.BitHash;
import app.integrity.SignatureUtil;
import app.integrity.Entropy;

/**
 * Environment selection screen.
 */
public class EnvironmentSelectionActivity extends CustomNewTitleActivity implements View.OnClickListener {

    /**
     * Created in onCreate; addEnvironment checks it for null so it can run before the list exists.
     */
    public EnvironmentAdapter adapter;
    /**
     * Tick shown beside the default-environment row; initListeners and deletion switch its
     * visibility.
     */
    public ImageView selectIcon;
    /**
     * Shows the highlighted name of the environment that a reset would return to.
     */
    public TextView defaultEnvText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bindViews must run before initListeners, because initListeners writes to selectIcon and
        // defaultEnvText.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environment_selection);
        setTitle(R.string.back);
        setRightAction(R.drawable.add_icon, this);
        hideLeftActionText();
        bindViews();
        // Reads the saved environment list; null means nothing has been stored under this key yet.
        EnvironmentList daoValue = Prefs.forName(AppEnvironment.decode("", (short) (PcgRandom.seed() ^ 0x753f)))
                .getObject(SignatureUtil.decodeKeyed("", (short) (PcgRandom.seed() ^ 0x1695),
                        (short) (PcgRandom.seed() ^ 0x69a9)), EnvironmentList.class);
        List<Environment> environments = new ArrayList<>();
        // With no saved list, the current server settings are stored, but this screen keeps the
        // empty list, so the adapter starts empty and the noEnvData view shows.
        if (daoValue == null) {
            initDefaultEnvironments();
        } else {
            environments = daoValue.getEnvironmentList();
        }
        initListeners();
        ListView listViewEnv = findViewById(R.id.listEnv);
        listViewEnv.setEmptyView(findViewById(R.id.noEnvData));
        // The adapter reads the selected environment once, in its constructor, and uses it to mark
        // rows and decide what a row click does.
        adapter = new EnvironmentAdapter(this, R.layout.environment_list, environments);
        listViewEnv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Caches the default-row views and routes their clicks to onClick.
     */
    public final void bindViews() {
        selectIcon = findViewById(R.id.ivSelect);
        selectIcon.setOnClickListener(this);
        defaultEnvText = findViewById(R.id.tvDefaultEnv);
        defaultEnvText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both default-row views run the same reset check; the right action opens the add dialog;
        // other ids go to the parent activity.
        switch (v.getId()) {
            case R.id.ivSelect:
            case R.id.tvDefaultEnv: {
                // Builds the preferences name one code point at a time: the CodeStrategy chosen
                // for each code point decodes it, adds nameShift XOR the position, and encodes the
                // sum.
                short nameShift = (short) (XorShiftRandom.nextInt() ^ 0xffffa05f);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    nameCodes[nameLength] = strategy.encode((nameShift ^ nameLength) + strategy.decode(codePoint));
                    nameLength++;
                }
                String prefsName = new String(nameCodes, 0, nameLength);
                Prefs daoValue = Prefs.forName(prefsName);
                // The key loop mixes in KeyTable.values, indexed by position modulo the table
                // length, so positions past the table's end reuse its entries.
                short keyShift = (short) (XorShiftRandom.nextInt() ^ 0xffffcf83);
                short keyFactor = (short) (XorShiftRandom.nextInt() ^ 0xffffdbeb);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int codePoint = keyCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    int value = strategy.decode(codePoint);
                    short[] table = KeyTable.values;
                    keyCodes[keyLength] = strategy.encode(
                            (table[keyLength % table.length] ^ keyShift + keyShift + keyLength * keyFactor) + value);
                    keyLength++;
                }
                // Environment stored under the first key; null when none has been saved.
                Environment environment = daoValue.getObject(new String(keyCodes, 0, keyLength), Environment.class);
                Prefs selectedPrefs = Prefs.forName(prefsName);
                // A second key, built the same way with its own shift, holds the selected
                // environment in the same preferences file.
                short selectedShift = (short) (BitHash.hash() ^ 0xffffe5b9);
                int[] selectedCodes = new int["".length()];
                CharCursor selectedCursor = new CharCursor("");
                int selectedLength = 0;
                while (selectedCursor.hasNext()) {
                    int codePoint = selectedCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    selectedCodes[selectedLength] = strategy.encode(selectedShift + selectedLength + strategy.decode(codePoint));
                    selectedLength++;
                }
                Environment selectedEnvironment = selectedPrefs.getObject(new String(selectedCodes, 0, selectedLength),
                        Environment.class);
                // A reset is offered only when there is a stored environment and it differs from
                // the selected one; otherwise the screen closes with nothing changed.
                if (environment != null && !environment.isEqual(selectedEnvironment)) {
                    showResetConfirm(environment, getString(R.string.resetr), getString(R.string.reset_to_default_message));
                } else {
                   onBackPressed();
                }
                break;
            }
            case R.id.right_action:
                onRightAction();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Stores the current server settings as an environment.
     */
    public final void initDefaultEnvironments() {
        // Takes the name and server URL from Global unchanged.
        Environment environment = new Environment();
        environment.setName(Global.getEnvironmentTitle());
        environment.setHealowServerUrl(Global.getHealowServerUrl());
        // Keeps the P2P URL only up to the first occurrence of a decoded delimiter; if the
        // delimiter is absent, indexOf gives -1 and substring throws, so the URL must contain it.
        environment.setP2pUrl(Global.getP2pServerUrl()
                .substring(0, Global.getP2pServerUrl().indexOf(AppUtils.decode("", (short) (PcgRandom.seed() ^ 0x6ceb)))));
        // Written to the preferences file and key that initListeners and onClick read back as the
        // environment to reset to.
        Prefs.forName(ApkUtils.decode("", (short) (SeedSource.seed() ^ 0xffffc38e), (short) (SeedSource.seed() ^ 0xffff81fe)))
                .putObject(AppEnvironment.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x4e24),
                        (short) (Entropy.lazyHash() ^ 0x503a)), environment);
    }

    /**
     * Shows the select icon and the highlighted name of the environment to reset to.
     */
    public final void initListeners() {
        // Name built with a subtractive shift: each decoded code point minus (nameShift +
        // position) plus nameOffset, then encoded again.
        short nameShift = (short) (XorShiftRandom.nextInt() ^ 0xffffaa9d);
        short nameOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffbb2a);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            nameCodes[nameLength] = strategy.encode(strategy.decode(codePoint) - (nameShift + nameLength) + nameOffset);
            nameLength++;
        }
        String prefsName = new String(nameCodes, 0, nameLength);
        Prefs prefs = Prefs.forName(prefsName);
        short keyOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffd6ae);
        short keyFactor = (short) (XorShiftRandom.nextInt() ^ 0xffffae8a);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
            int value = strategy.decode(codePoint);
            short[] table = KeyTable.values;
            // Subtracts the KeyTable entry XOR (position * keyFactor + keyOffset); the + binds
            // tighter than ^, so the offset joins the product before the XOR.
            keyCodes[keyLength] = strategy.encode(value - (table[keyLength % table.length] ^ keyLength * keyFactor + keyOffset));
            keyLength++;
        }
        Environment environment = prefs.getObject(new String(keyCodes, 0, keyLength), Environment.class);
        // With no stored default, both the icon and the text keep their layout state.
        if (environment != null) {
            Prefs selectedPrefs = Prefs.forName(prefsName);
            short selectedShift = (short) (Entropy.lazyHash() ^ 0x4571);
            short selectedOffset = (short) (Entropy.lazyHash() ^ 0x5d45);
            int[] selectedCodes = new int["".length()];
            CharCursor selectedCursor = new CharCursor("");
            int selectedLength = 0;
            while (selectedCursor.hasNext()) {
                int codePoint = selectedCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                selectedCodes[selectedLength] = strategy.encode(selectedShift + selectedLength + strategy.decode(codePoint) - selectedOffset);
                selectedLength++;
            }
            Environment selectedEnvironment = selectedPrefs.getObject(new String(selectedCodes, 0, selectedLength),
                    Environment.class);
            // The tick is hidden only when a selected environment exists and differs from the
            // default; a null selection counts as the default being in use.
            if (selectedEnvironment != null && !environment.isEqual(selectedEnvironment)) {
                selectIcon.setVisibility(View.GONE);
            } else {
                selectIcon.setVisibility(View.VISIBLE);
            }
            String text = getString(R.string.reset_to_, environment.getName());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(text);
            // Highlights only the name: if the formatted text were "Reset to Prod", start is 9 and
            // the span covers 9 to 13. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            int start = text.indexOf(environment.getName());
            int length = environment.getName().length();
            builder.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, R.color.selected_dashboard_tab)), start,
                    length + start, 18);
            defaultEnvText.setText(builder);
        }
    }

    /**
     * Returns true for an empty URL, or for one that, after two decoded substrings are removed,
     * equals the production server or production P2P server, ignoring case. The argument must not
     * be null, since replace runs before the emptiness check. The emptiness test uses the raw URL,
     * not the stripped one.
     */
    public boolean isInvalidUrl(String url) {
        String stripped = url.replace(ByteHelper.decode("", (short) (BitHash.hash() ^ 0xffff834c)), "")
                .replace(ByteHelper.decodeText("", (short) (TwisterRandom.nextInt() ^ 0x6b2e)), "");
        return UrlVersionUtils.isEmpty(url) || stripped.equalsIgnoreCase(Global.getHealowProdServer())
                || stripped.equalsIgnoreCase(Global.getHealowProdP2PServer());
    }

    /**
     * To append environment.
     *
     * @param name            - name
     * @param healowServerUrl - url
     */
    public final List<Environment> addEnvironment(String name, String healowServerUrl, String p2pServerUrl) {
        // Preferences name built by subtracting (seed + position) from each decoded code point.
        short seed = (short) (PcgRandom.seed() ^ 0x1ea);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(cp);
            buffer[length] = strategy.encode(strategy.decode(cp) - (seed + length));
            length++;
        }
        String prefsName = new String(buffer, 0, length);
        Prefs shared = Prefs.forName(prefsName);
        String listKey = SignatureUtil.decodeWithShift("", (short) (BitHash.hash() ^ 0xffff91ca));
        // Loads the stored list holder; a missing holder or a missing inner list each start a
        // fresh list, so the first add still works.
        EnvironmentList holder = shared.getObject(listKey, EnvironmentList.class);
        List<Environment> list;
        if (holder == null) {
            holder = new EnvironmentList();
            list = new ArrayList<>();
        } else {
            list = holder.getEnvironmentList();
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        Environment item = new Environment();
        item.setName(name);
        item.setHealowServerUrl(healowServerUrl);
        item.setP2pUrl(p2pServerUrl);
        // Duplicates are not checked; the same name and URLs can be added twice.
        list.add(item);
        // Updates the visible list too, so the new row shows without reloading from Prefs.
        if (adapter != null) {
            adapter.appendEnvironment(item);
        }
        holder.setEnvironmentList(list);
        // Writes the holder back under the same key it was read from, keeping later reads in step.
        Prefs.forName(prefsName).putObject(listKey, holder);
        return list;
    }

    /**
     * Custom adapter for list.
     */
    public class EnvironmentAdapter extends ArrayAdapter<Environment> {
        /**
         * Context used to look up the inflater service and to theme the edit dialog.
         */
        public Context context;
        /**
         * List shown by the rows; getCount, edits and deletes all index into it.
         */
        public List<Environment> environments;
        /**
         * Selected environment, compared with isEqual to mark rows and to decide whether an action
         * must clear session data.
         */
        public Environment currentEnv;

        public EnvironmentAdapter(Context context, int resourceId, List<Environment> environments) {
            // The list is not given to ArrayAdapter, so getCount is overridden to read the field
            // instead of the parent's own empty store.
            super(context, resourceId);
            this.context = context;
            this.environments = environments;
            short keyShift = (short) (XorShiftRandom.nextInt() ^ 0xffff9f01);
            short keyFactor = (short) (XorShiftRandom.nextInt() ^ 0xffffcced);
            int[] keyBuf = new int["".length()];
            CharCursor cc = new CharCursor("");
            int idx = 0;
            while (cc.hasNext()) {
                int c = cc.nextChar();
                CodeStrategy s = CodeStrategy.strategyFor(c);
                int val = s.decode(c);
                short[] table = KeyTable.values;
                // Key mixed with KeyTable by position; ^ binds looser than +, so each table entry
                // is XORed with keyShift + keyShift + idx * keyFactor.
                keyBuf[idx] = s.encode((table[idx % table.length] ^ keyShift + keyShift + idx * keyFactor) + val);
                idx++;
            }
            Prefs shared1 = Prefs.forName(new String(keyBuf, 0, idx));
            short keyShift2 = (short) (SeedSource.seed() ^ 0xfffffce0);
            int[] keyBuf2 = new int["".length()];
            CharCursor cc2 = new CharCursor("");
            int idx2 = 0;
            while (cc2.hasNext()) {
                int c = cc2.nextChar();
                CodeStrategy s = CodeStrategy.strategyFor(c);
                keyBuf2[idx2] = s.encode(keyShift2 + idx2 + s.decode(c));
                idx2++;
            }
            // Read once here; only the edit dialog assigns it again, so after other changes it can
            // lag behind what Prefs holds.
            currentEnv = shared1.getObject(new String(keyBuf2, 0, idx2), Environment.class);
        }

        @Override
        public int getCount() {
            // Throws if the list is null; appendEnvironment guards against that, this method does
            // not.
            return environments.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            short serviceShift = (short) (PcgRandom.seed() ^ 0x51a2);
            short serviceFactor = (short) (PcgRandom.seed() ^ 0x6c8a);
            int[] serviceCodes = new int["".length()];
            CharCursor serviceCursor = new CharCursor("");
            int serviceLength = 0;
            while (serviceCursor.hasNext()) {
                int c = serviceCursor.nextChar();
                CodeStrategy s = CodeStrategy.strategyFor(c);
                // Service name for getSystemService: each decoded code point minus (position *
                // serviceFactor XOR serviceShift).
                serviceCodes[serviceLength] = s.encode(s.decode(c) - (serviceLength * serviceFactor ^ serviceShift));
                serviceLength++;
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(new String(serviceCodes, 0, serviceLength));
            ViewHolder holder;
            final View rowView;
            // Inflates a row only when there is no recycled view; a recycled row brings its
            // ViewHolder in the tag, so findViewById runs once per row view.
            if (convertView == null) {
                rowView = inflater.inflate(R.layout.environment_list, parent, false);
                holder = new ViewHolder(rowView);
                rowView.setTag(holder);

            } else {
                rowView = convertView;
                holder = (ViewHolder) rowView.getTag();
            }
            // Listeners are set again on every bind, because a recycled row now shows a different
            // position and the old handlers would point at the old item.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing an environment other than the selected one asks for confirmation,
                    // which clears existing users; choosing the selected one just closes the
                    // screen.
                    if (!environments.get(position).isEqual(currentEnv)) {
                        showResetConfirm(environments.get(position),
                                getString(R.string.change_environment),
                                getString(R.string.clear_all_the_existing_users));
                    } else {
                        onBackPressed();
                    }
                }
            });

            holder.nameText.setText(environments.get(position).getName());
            holder.healowUrlText.setText(environments.get(position).getHealowServerUrl());
            holder.p2pUrlText.setText(environments.get(position).getP2pUrl());

            // The tick must be set both ways, or a recycled row would keep the previous item's
            // state.
            if (environments.get(position).isEqual(currentEnv)) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
            holder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEditDialog(position);
                }
            });
            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeleteConfirm(position);
                }
            });
            return rowView;
        }

        /**
         * Opens the add-environment layout filled with the item at position; OK validates and
         * saves, and Cancel dismisses.
         */
        public void showEditDialog(final int position) {
            final Dialog dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowTheme_Dialog_NoBackground));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_add_environment);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
            TextView textViewOk = dialog.findViewById(R.id.ok);
            final TextView name = dialog.findViewById(R.id.name);
            final TextView healowUrl = dialog.findViewById(R.id.healowUrl);
            final TextView p2pUrl = dialog.findViewById(R.id.p2purl);

            Environment toEdit = environments.get(position);
            name.setText(toEdit.getName());
            healowUrl.setText(toEdit.getHealowServerUrl());
            p2pUrl.setText(toEdit.getP2pUrl());

            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String nameVal = name.getText().toString().trim();
                    String healowUrlVal = healowUrl.getText().toString().trim();
                    // Values are trimmed before validation, so whitespace-only input counts as
                    // empty.
                    String p2pUrlVal = p2pUrl.getText().toString().trim();

                    // Each failed check returns early, leaving the dialog open for correction;
                    // checks run name, then server URL, then P2P URL.
                    if (UrlVersionUtils.isEmpty(nameVal)) {
                        Activity activity = EnvironmentSelectionActivity.this;
                        CommonUtilities.openUrlInBrowser(activity, activity.getString(R.string.please_enter_name));
                        return;
                    }

                    if (isInvalidUrl(healowUrlVal)) {
                        CommonUtilities.setOrientation(EnvironmentSelectionActivity.this,
                                R.string.please_enter_valid_server_ip_port);
                        return;
                    }

                    if (isInvalidUrl(p2pUrlVal)) {
                        CommonUtilities.setOrientation(EnvironmentSelectionActivity.this,
                                R.string.please_enter_valid_p2p_server);
                        return;
                    }

                    // A new object replaces the old one instead of changing it in place.
                    Environment updated = new Environment();
                    updated.setName(nameVal);
                    updated.setHealowServerUrl(healowUrlVal);
                    updated.setP2pUrl(p2pUrlVal);
                    // Computed before the list changes, since the item at position is about to be
                    // replaced.
                    boolean wasSelected = environments.get(position).isEqual(currentEnv);
                    String prefsName = ByteHelper.decode("", (short) (TwisterRandom.nextInt() ^ 0x2831));
                    // Editing the selected environment clears session data and makes the new
                    // values the selected environment at once, both in Prefs and via
                    // CommonUtilities.
                    if (wasSelected) {
                        EnvironmentSelectionActivity.this.clearSavedData();
                        Prefs.forName(prefsName).putObject(ByteHelper.decodeText("", (short) (Prng.nextInt() ^ 0xffffc732)), updated);
                        currentEnv = updated;
                        CommonUtilities.setEnvironment(updated);
                    }
                    environments.set(position, updated);
                    Prefs shared = Prefs.forName(prefsName);
                    short keyShift = (short) (Prng.nextInt() ^ 0xffff999a);
                    int[] keyBuf = new int["".length()];
                    CharCursor cc = new CharCursor("");
                    int idx = 0;
                    while (cc.hasNext()) {
                        int c = cc.nextChar();
                        CodeStrategy s = CodeStrategy.strategyFor(c);
                        int val = s.decode(c);
                        short[] table = KeyTable.values;
                        // Subtracts the KeyTable entry XOR (keyShift + position) from each decoded
                        // code point.
                        keyBuf[idx] = s.encode(val - (table[idx % table.length] ^ keyShift + idx));
                        idx++;
                    }
                    String listKey = new String(keyBuf, 0, idx);
                    EnvironmentList holder = shared.getObject(listKey, EnvironmentList.class);
                    // Assumes the stored holder and its list exist and share the adapter's order;
                    // a null holder or list throws, and a shorter list makes set throw.
                    List<Environment> list = holder.getEnvironmentList();
                    list.set(position, updated);
                    holder.setEnvironmentList(list);
                    Prefs.forName(prefsName).putObject(listKey, holder);

                    // Redraws the rows so the edited values and tick state appear.
                    notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            CommonUtilities.showDialogSafely(EnvironmentSelectionActivity.this, dialog);
        }

        /**
         * Asks before deleting the item at position; the message warns that existing users are
         * cleared when it is the selected environment.
         */
        public final void showDeleteConfirm(final int position) {
            DialogInterface.OnClickListener positive = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    Environment removed = environments.get(position);
                    // Removes from the adapter list first; that list is then stored as the whole
                    // saved list, replacing what was there.
                    environments.remove(position);
                    String prefsName = AppEnvironment.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffa941));
                    Prefs shared = Prefs.forName(prefsName);
                    String listKey = SignatureUtil.decodeKeyed("", (short) (SeedStore.seed() ^ 0x52), (short) (SeedStore.seed() ^ 0x3435));
                    // A null holder here throws, so deletion assumes a list has already been
                    // saved.
                    EnvironmentList holder = shared.getObject(listKey, EnvironmentList.class);
                    holder.setEnvironmentList(environments);
                    Prefs.forName(prefsName).putObject(listKey, holder);
                    // Deleting the selected environment clears session data and selects the
                    // environment read from a second key, which is stored as the selection and
                    // made active.
                    if (removed.isEqual(currentEnv)) {
                        EnvironmentSelectionActivity.this.clearSavedData();
                        Environment fallback = Prefs.forName(prefsName).getObject(
                                SignatureUtil.decodeString("", (short) (SeedSource.seed() ^ 0xffffb05b)), Environment.class);
                        Prefs.forName(prefsName).putObject(SignatureUtil.decodeWithShift("", (short) (SeedStore.seed() ^ 0x719a)), fallback);
                        // Shows the tick on the default row, since the fallback is now selected.
                        selectIcon.setVisibility(View.VISIBLE);
                        CommonUtilities.setEnvironment(fallback);
                    }
                    notifyDataSetChanged();
                }
            };
            DialogInterface.OnClickListener negative = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            };
            String msg = environments.get(position).isEqual(currentEnv) ? getString(R.string.clear_all_the_existing_users) : getString(R.string.are_you_sure_want_to_delete_this_server_environment);
            Activity activity = EnvironmentSelectionActivity.this;
            // The final true is passed to DialogHelper.createTwoActionDialog; its effect is
            // decided there.
            Dialog dia = DialogHelper.createTwoActionDialog(activity, activity.getString(R.string.delete_server_environment), msg, getString(R.string.ok), getString(R.string.cancel), positive, negative, true);
            CommonUtilities.showDialogSafely(EnvironmentSelectionActivity.this, dia);
        }

        /**
         * Adds to the shown list and redraws; does nothing when the adapter has no list.
         */
        public void appendEnvironment(Environment env) {
            if (environments != null) {
                environments.add(env);
                notifyDataSetChanged();
            }
        }

        /**
         * Holds a row's child views so binding a recycled row skips repeated lookups.
         */
        public class ViewHolder {
            public final ImageView selectedIcon;
            public final TextView nameText;
            public final TextView healowUrlText;
            public final TextView p2pUrlText;
            public final ImageView editIcon;
            public final ImageView deleteIcon;

            public ViewHolder(View v) {
                selectedIcon = v.findViewById(R.id.imgSelected);
                nameText = v.findViewById(R.id.txtName);
                healowUrlText = v.findViewById(R.id.txtHealowUrl);
                p2pUrlText = v.findViewById(R.id.txtP2pUrl);
                editIcon = v.findViewById(R.id.imgEdit);
                deleteIcon = v.findViewById(R.id.ivDelete);
            }
        }
    }

    /**
     * Shows the dialog to add a new environment.
     */
    public void onRightAction() {
        // Same layout and window setup as the edit dialog, but the fields start blank.
        final Dialog dia = new Dialog(new ContextThemeWrapper(this, R.style.HealowTheme_Dialog_NoBackground));
        dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dia.setContentView(R.layout.dialog_add_environment);
        if (dia.getWindow() != null) {
            dia.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dia.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
        TextView textViewOk = dia.findViewById(R.id.ok);
        final TextView name = dia.findViewById(R.id.name);
        final TextView healowUrl = dia.findViewById(R.id.healowUrl);
        final TextView p2pUrl = dia.findViewById(R.id.p2purl);
        textViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and saving live in validateAndAdd, which dismisses the dialog only on
                // success.
                validateAndAdd(name, healowUrl, p2pUrl, dia, v);
            }
        });
        dia.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        CommonUtilities.showDialogSafely(this, dia);
    }

    /**
     * Runs the checks in order (name, server URL, P2P URL); the first failure shows its message
     * and returns, leaving the dialog open. The view argument is not read.
     */
    private void validateAndAdd(TextView name, TextView healowUrl, TextView p2pUrl, Dialog dialog, View v) {
        String nameVal = name.getText().toString().trim();
        String healowUrlVal = healowUrl.getText().toString().trim();
        String p2pUrlVal = p2pUrl.getText().toString().trim();

        if (UrlVersionUtils.isEmpty(nameVal)) {
            CommonUtilities.setOrientation(EnvironmentSelectionActivity.this,R.string.please_enter_name);
            return;
        }

        if (isInvalidUrl(healowUrlVal)) {
            CommonUtilities.setOrientation(EnvironmentSelectionActivity.this,R.string.please_enter_valid_server_ip_port);
            return;
        }

        if (isInvalidUrl(p2pUrlVal)) {
            CommonUtilities.setOrientation(EnvironmentSelectionActivity.this,R.string.please_enter_valid_p2p_server);
            return;
        }

        // On success, the new environment is saved and appended to the visible list before the
        // dialog closes.
        addEnvironment(nameVal, healowUrlVal, p2pUrlVal);
        dialog.dismiss();
    }

    /**
     * Shows an OK/Cancel dialog with the given title and message; OK makes the environment the
     * selected one and restarts the app.
     */
    public final void showResetConfirm(final Environment environment, String title, String msg) {
        DialogInterface.OnClickListener positive = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Session data is cleared before the switch, so data belonging to the old
                // environment is not kept.
                clearSavedData();
                CommonUtilities.setEnvironment(environment);
                Prefs shared = Prefs.forName(StringDecoderQL.decode("", (short) (Entropy.lazyHash() ^ 0x4f8f),
                        (short) (Entropy.lazyHash() ^ 0x298b)));
                short keyShift = (short) (Entropy.lazyHash() ^ 0x7697);
                int[] keyBuf = new int["".length()];
                CharCursor cc = new CharCursor("");
                int idx = 0;
                while (cc.hasNext()) {
                    int c = cc.nextChar();
                    CodeStrategy s = CodeStrategy.strategyFor(c);
                    // Key built by subtracting (2 * keyShift + position) from each decoded code
                    // point.
                    keyBuf[idx] = s.encode(s.decode(c) - (keyShift + keyShift + idx));
                    idx++;
                }
                // Stores the chosen environment; this and the restart intent must come before
                // System.exit, since nothing after it runs.
                shared.putObject(new String(keyBuf, 0, idx), environment);
                CommonUtilities.startIntentSafely(EnvironmentSelectionActivity.this, new Intent(EnvironmentSelectionActivity.this, MainActivity.class));
                // Ends the process; the new environment applies when MainActivity starts in the
                // new process.
                System.exit(0);
            }
        };
        DialogInterface.OnClickListener negative = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
        Dialog dia = DialogHelper.createTwoActionDialog(this, title, msg, getString(R.string.ok), getString(R.string.cancel), positive, negative, true);
        CommonUtilities.showDialogSafely(EnvironmentSelectionActivity.this, dia);
    }

    /**
     * Called before every environment change: runs the two CommonUtilities calls and then clears
     * all SessionManager data.
     */
    public final void clearSavedData() {
        CommonUtilities.reportCrash();
        CommonUtilities.resetNotifications();
        SessionManager.getInstance().clearAllData();
    }
}
