/*
 * Lets the user pick a message category from up to three entries, then hands off to
 * NewMessageActivity through MessageAdapter. onCreate builds the list: for each of three menus
 * that MenuVisibility reports visible, it fetches a MessageDefault by category name, tags it with
 * that name and an icon, and appends it. The list backs a MessageAdapter shown in a ListView that
 * has an empty view. Every lifecycle and click override, plus translate and invoke, forwards to
 * dispatch, which chooses its branch from the code modulo a value from Entropy.lazyHash and passes
 * unmatched remainders to the superclass dispatch. The public fields are shared with the adapter,
 * which reads and updates selectedIndex on each tap.
 */
package com.cynelix.healowmom.modules.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuVisibility;
import unnamed.UrlVersionUtils;

import app.integrity.BitHash;
import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DualKeyDecoder;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.OffsetDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftDecoder;
import integrity.SingleKeyDecoder;
import app.integrity.TwisterRandom;

public class SelectToMessageActivity extends CustomNewTitleActivity {

    /**
     * Set in onCreate; the adapter calls notifyDataSetChanged on it after changing selectedIndex.
     */
    public ArrayAdapter<MessageDefault> messageAdapter;
    /**
     * Backing list for the adapter, rebuilt on each create; when it stays empty the noResultFound
     * view is shown instead.
     */
    public List<MessageDefault> messages;
    /**
     * Position of the checked row. It starts from an int intent extra (default 0) and then follows
     * taps made in the adapter.
     */
    public int selectedIndex = 0;

    // Every entry point is routed through this code-based switch.
    public Object dispatch(int code, Object... args) {
        // Only the category-label branch assigns this; every other handled branch returns null.
        String result = null;
        // Reducing the code by a runtime modulus maps each wrapper's code onto one case. A
        // remainder with no case goes to the superclass with the reduced value, not the original
        // code.
        int action = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (action) {
            case 1:
                {
                    // Maps a category name to a label. The name is compared, ignoring case, with
                    // runtime-built strings in turn, and the first match picks the label; if none
                    // match, the result is UrlVersionUtils.FALLBACK_TEXT.
                    String categoryName = (String) args[0];
                    short key = (short) (PcgRandom.getKey() ^ 0x96f);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    // Each output character is the source character's decoded value plus the key
                    // plus its index, re-encoded by the CharCodec chosen for that character; with
                    // key 5, the character at index 2 is shifted up by 7.
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        chars[length] = codec.encode(key + length + codec.decode(codePoint));
                        length++;
                    }
                    if (new String(chars, 0, length).equalsIgnoreCase(categoryName)) {
                        short labelKey = (short) (SeedSource.getKey() ^ 0x1629);
                        int[] labelChars = new int["".length()];
                        CharCursor labelCursor = new CharCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int codePoint = labelCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // The key is added three times here, so with key 5 the character at
                            // index 1 is shifted by 16.
                            labelChars[labelLength] = codec.encode(labelKey + labelKey + labelKey + labelLength + codec.decode(codePoint));
                            labelLength++;
                        }
                        result = new String(labelChars, 0, labelLength);
                        break;
                    }
                    short compareKey = (short) (SeedStore.getKey() ^ 0xffffc7fd);
                    short compareOffset = (short) (SeedStore.getKey() ^ 0xffff9bc1);
                    int[] compareChars = new int["".length()];
                    CharCursor compareCursor = new CharCursor("");
                    int compareLength = 0;
                    while (compareCursor.hasNext()) {
                        int codePoint = compareCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Here the shift is subtracted: the decoded value minus (key + index),
                        // minus the offset.
                        compareChars[compareLength] = codec.encode(codec.decode(codePoint) - (compareKey + compareLength) - compareOffset);
                        compareLength++;
                    }
                    // Chained conditional: a match on the second string picks one label; otherwise
                    // a match on a third string picks another; otherwise the fallback text is
                    // returned.
                    result = new String(compareChars, 0, compareLength).equalsIgnoreCase(categoryName)
                            ? ShiftDecoder.decode("", (short) (Prng.getKey() ^ 0xffffb52d))
                            : ShiftDecoder.decodeMixed("",
                            (short) (SeedSource.getKey() ^ 0x399b)).equalsIgnoreCase(categoryName)
                            ? CodeStrategy.decode("", (short) (BitHash.getKey() ^ 0x259e)) : UrlVersionUtils.FALLBACK_TEXT;
                    break;
                }
            case 3:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    // Superclass result handling runs first, whatever the outcome.
                    super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                    // -1 is Activity.RESULT_OK. On success the same code is passed back to this
                    // screen's caller and the screen closes; any other result leaves the list
                    // open.
                    if (resultCode == -1) {
                        setResult(-1);
                        onBackPressed();
                    }
                    break;
                }
            case 4:
                // Calls the superclass directly; calling onBackPressed here would route back into
                // dispatch.
                super.onBackPressed();
                break;
            case 5:
                {
                    // super.onCreate must run before setContentView, and setContentView before any
                    // findViewById below.
                    super.onCreate((Bundle) args[0]);
                    setContentView(R.layout.activity_select_to_message);
                    // The activity itself listens for the cancel tap, so its onClick override
                    // handles it.
                    findViewById(R.id.txtCancel).setOnClickListener(this);
                    short titleKey = (short) (SeedStore.getKey() ^ 0xffff9fd6);
                    int[] titleChars = new int["".length()];
                    CharCursor titleCursor = new CharCursor("");
                    int titleLength = 0;
                    while (titleCursor.hasNext()) {
                        int codePoint = titleCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        titleChars[titleLength] = codec.encode(titleKey + titleKey + titleLength + codec.decode(codePoint));
                        titleLength++;
                    }
                    setTitle(new String(titleChars, 0, titleLength));
                    hideLeftActionText();
                    Intent intent = getIntent();
                    short extraKey = (short) (BitHash.getKey() ^ 0x2a71);
                    short extraOffset = (short) (BitHash.getKey() ^ 0x4122);
                    int[] extraChars = new int["".length()];
                    CharCursor extraCursor = new CharCursor("");
                    int extraLength = 0;
                    while (extraCursor.hasNext()) {
                        int codePoint = extraCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        extraChars[extraLength] = codec.encode(extraKey + extraLength + codec.decode(codePoint) + extraOffset);
                        extraLength++;
                    }
                    // The initial selection comes from an int extra whose key is built just above;
                    // if the extra is missing, row 0 starts selected.
                    selectedIndex = intent.getIntExtra(new String(extraChars, 0, extraLength), 0);
                    // A fresh list on each create. Entries are added in a fixed order
                    // (msgicongeneral, then msgiconlabs, then msgiconreferral), so row positions,
                    // and the selectedIndex that refers to them, follow that order.
                    messages = new ArrayList<>();
                    // Each block adds its entry only when MenuVisibility reports the menu visible
                    // and getMessageDefault returns non-null. A hidden menu or a missing default
                    // drops that row, and later rows move up one position.
                    if (MenuVisibility.isMenuVisible(this,
                            DualKeyDecoder.decode("", (short) (SeedStore.getKey() ^ 0xffff89b1),
                            (short) (SeedStore.getKey() ^ 0xffff9aea)))) {
                        short categoryKey = (short) (TwisterRandom.getKey() ^ 0xffffe300);
                        short categoryOffset = (short) (TwisterRandom.getKey() ^ 0xffffba3a);
                        int[] categoryChars = new int["".length()];
                        CharCursor categoryCursor = new CharCursor("");
                        int categoryLength = 0;
                        while (categoryCursor.hasNext()) {
                            int codePoint = categoryCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            categoryChars[categoryLength] = codec.encode(codec.decode(codePoint) - (categoryKey + categoryLength) + categoryOffset);
                            categoryLength++;
                        }
                        String categoryName = new String(categoryChars, 0, categoryLength);
                        MessageDefault mDefault = MenuVisibility.getMessageDefault(categoryName);
                        if (mDefault != null) {
                            // The name used for the lookup is also stored on the entry, so
                            // translate and the new-message intent both see that same name.
                            mDefault.setMsgCategoryName(categoryName);
                            mDefault.setMessageDrawable(R.drawable.msgicongeneral);
                            messages.add(mDefault);
                        }
                    }
                    short menuKey = (short) (PcgRandom.getKey() ^ 0x3ac);
                    short menuOffset = (short) (PcgRandom.getKey() ^ 0x4876);
                    int[] menuChars = new int["".length()];
                    CharCursor menuCursor = new CharCursor("");
                    int menuLength = 0;
                    while (menuCursor.hasNext()) {
                        int codePoint = menuCursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = KeyTable.TABLE;
                        // The per-character shift mixes KeyTable.TABLE, cycled by index modulo its
                        // length, with index times offset plus key. Java precedence makes it
                        // table[i] XOR ((i * offset) + key); with i 2, offset 3 and key 4 that is
                        // table[2] XOR 10.
                        menuChars[menuLength] = codec.encode(decoded - (table[menuLength % table.length] ^ menuLength * menuOffset + menuKey));
                        menuLength++;
                    }
                    if (MenuVisibility.isMenuVisible(this, new String(menuChars, 0, menuLength))) {
                        short categoryKey = (short) (SeedStore.getKey() ^ 0xffffcae5);
                        short categoryOffset = (short) (SeedStore.getKey() ^ 0xffff92fa);
                        int[] categoryChars = new int["".length()];
                        CharCursor categoryCursor = new CharCursor("");
                        int categoryLength = 0;
                        while (categoryCursor.hasNext()) {
                            int codePoint = categoryCursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            categoryChars[categoryLength] = codec.encode(categoryKey + categoryLength + codec.decode(codePoint) - categoryOffset);
                            categoryLength++;
                        }
                        String categoryName = new String(categoryChars, 0, categoryLength);
                        MessageDefault mDefault = MenuVisibility.getMessageDefault(categoryName);
                        if (mDefault != null) {
                            mDefault.setMsgCategoryName(categoryName);
                            mDefault.setMessageDrawable(R.drawable.msgiconlabs);
                            messages.add(mDefault);
                        }
                    }
                    if (MenuVisibility.isMenuVisible(this,
                            SingleKeyDecoder.decode("", (short) (SeedSource.getKey() ^ 0x2d63)))) {
                        String categoryName = OffsetDecoder.decode("",
                                (short) (BitHash.getKey() ^ 0x430c), (short) (BitHash.getKey() ^ 0xbd7));
                        MessageDefault mDefault = MenuVisibility.getMessageDefault(categoryName);
                        if (mDefault != null) {
                            mDefault.setMsgCategoryName(categoryName);
                            mDefault.setMessageDrawable(R.drawable.msgiconreferral);
                            messages.add(mDefault);
                        }
                    }
                    // The adapter shares this activity and the messages list; R.id.itemName is the
                    // TextView that ArrayAdapter fills before the adapter's getView overwrites it.
                    messageAdapter = new MessageAdapter(this, this, R.layout.select_to_message_item, R.id.itemName, messages);
                    ListView listView = (ListView) findViewById(R.id.list);
                    listView.setAdapter(messageAdapter);
                    // With no visible categories, the noResultFound view is shown instead of the
                    // list.
                    listView.setEmptyView(findViewById(R.id.noResultFound));
                    break;
                }
            case 1604:
                {
                    View view = (View) args[0];
                    // Cancel closes the screen through onBackPressed; any other view goes to the
                    // superclass click handling.
                    if (view.getId() == R.id.txtCancel) {
                        onBackPressed();
                        break;
                    }
                    super.onClick(view);
                    break;
                }
            default:
                return super.dispatch(action, args);
        }
        return result;
    }

    /**
     * Each override forwards its arguments to dispatch unchanged, under its own code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        dispatch(122255, requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        dispatch(157521);
    }

    @Override
    public void onClick(View view) {
        dispatch(60379, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(14111, savedInstanceState);
    }

    
    /**
     * Public route into dispatch for outside callers.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Returns the display label for a category name through dispatch; MessageAdapter uses it for
     * row titles.
     */
    public String translate(String categoryName) {
        return (String) dispatch(202187, categoryName);
    }
}
