/*
 * Fragment that shows one record from a list of string-keyed maps, with arrows that step through
 * the list and wrap around at both ends. createFragment puts the starting index, and the list
 * serialized to JSON, into the arguments. onCreate reads them back into currentIndex and records,
 * and onCreateView inflates the layout, wires the views and shows the current record. Every public
 * method and the inner adapter pass a fixed code to a dispatcher. Codes that dispatchUi does not
 * handle go on to the superclass. records, currentIndex and the view fields are shared by all
 * these paths, which rely on onCreate having run before onCreateView.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyedDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringCodec;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class RecordDetailFragment extends ActivityCallbacks implements android.view.View.OnClickListener {

    /**
     * Filled from the JSON argument in onCreate. It stays null when the fragment has no arguments
     * and is cleared in onDestroyView.
     */
    public List<LinkedHashMap<String, Object>> records;
    /**
     * Position in records of the record on screen. The wrap-around in the click branch keeps it
     * between 0 and records.size() - 1.
     */
    public int currentIndex;
    public TextView dateText;
    public ImageView previousArrow;
    public ImageView nextArrow;
    public ListView detailList;
    public TextView commentsText;

    public static RecordDetailFragment newInstance(int position,
                                                                       List<LinkedHashMap<String, Object>> recordList) {

        // Its result comes from createFragment and is null when the code reaches no building
        // branch there.
        return (RecordDetailFragment) createFragment(124608, position, recordList);
    }

    /**
     * Reads the index of the shown record and the list of records from the arguments.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchUi(230526, savedInstanceState);
    }

    /**
     * Inflates the record detail layout, sets up its views and shows the current record.
     *
     * @param inflater
     * @param container
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchUi(230538, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatchUi(33056);
    }

    public final void initViews(View view, LayoutInflater inflater) {
        dispatchUi(136359, view, inflater);
    }

    private Object dispatchUi(int opcode, Object... args) {
        Object obfuscatedReturn = null;
        // The reduced code picks the branch; when no branch matches, this same reduced value is
        // what the superclass dispatch receives.
        int reducedOpcode = opcode%(Entropy.lazyHash()^0x5ECA1F1A);

        switch(reducedOpcode){
            // Finds the arrows, the date text and the list in the inflated layout and makes this
            // fragment their click listener, so arrow taps come back to the click branch below.
            case 1:
                {
                    View view = (View)args[0];
                    LayoutInflater inflater = (LayoutInflater)args[1];
                    previousArrow = view.findViewById(R.id.previousArrow);
                    nextArrow = view.findViewById(R.id.nextArrow);
                    dateText = view.findViewById(R.id.tvRecordItemDate);

                    previousArrow.setOnClickListener(this);
                    nextArrow.setOnClickListener(this);

                    detailList = view.findViewById(R.id.lvRecordItemDetail);
                    // adding fixed footer to list for comments
                    detailList.addFooterView(inflater.inflate(R.layout.mom_record_comment_view, null));

                    // The footer is added here, once per inflated view and before showRecord sets
                    // any adapter on the list.
                    commentsText = view.findViewById(R.id.tvCommentsValue);
                    }
                break;
            // Sets arrow visibility from totalRecords and currentIndex. With one record both
            // arrows hide. Otherwise the previous arrow hides at index 0 and the next arrow hides
            // at the last index. With 3 records: index 0 shows only next, index 1 shows both,
            // index 2 shows only previous.
            case 2:
                {
                    int totalRecords = (Integer) args[0];
                    if (totalRecords == 1) {
                        previousArrow.setVisibility(View.INVISIBLE);
                        nextArrow.setVisibility(View.INVISIBLE);
                    } else {
                        if (currentIndex == 0) {
                            previousArrow.setVisibility(View.INVISIBLE);
                            nextArrow.setVisibility(View.VISIBLE);
                        } else if (currentIndex == totalRecords - 1) {
                            previousArrow.setVisibility(View.VISIBLE);
                            nextArrow.setVisibility(View.INVISIBLE);
                        } else {
                            previousArrow.setVisibility(View.VISIBLE);
                            nextArrow.setVisibility(View.VISIBLE);
                        }
                    }
                    }
                break;
            case 3:
                {
                    // index should lie between 0 and records.size() - 1. An out-of-range value or
                    // a null records list throws, and the catch below takes it.
                    int index = (Integer) args[0];
                    String timeStampField = Utils.decodeString("",(short)(SeedStore.nextInt()^0x6ca5));
                    String commentsField = AppEnvironment.decodeString("",(short)(XorShiftRandom.nextInt()^0xb629));
                    try {

                        // Arrow visibility is refreshed from the full list size and currentIndex
                        // every time a record is shown.
                        checkIndex(records.size());

                        // The record is copied so that removing the comments entry below leaves
                        // the map held in records intact. The copy of a LinkedHashMap keeps its
                        // entry order, which becomes the row order in the list.
                        HashMap<String, Object> hash = (HashMap<String, Object>) records.get(index).clone();
                        // A missing timestamp entry becomes an empty string before parsing.
                        String epochObj = hash.get(timeStampField)==null?"":hash.get(timeStampField).toString();

                        String storedDateFormat = SignatureUtil.decodeKeyed("",(short)(TwisterRandom.getSeed()^0x7a9f),(short)(TwisterRandom.getSeed()^0x706));
                        // The stored timestamp is parsed with one date format, then formatted for
                        // display with a second format built by the loop below.
                        Calendar cal = TimelineDateUtils.parseCalendar(epochObj, storedDateFormat);


                        short formatKey = (short) (SeedSource.getSeed() ^ 0xffffac98);
                        int[] formatCodes = new int["".length()];
                        CharCursor formatCursor = new CharCursor("");
                        int formatLength = 0;
                        // Builds the display format one character at a time, shifting each
                        // character down by formatKey plus its position. The code array is sized
                        // from the source text, so the result has one character per source
                        // character.
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            formatCodes[formatLength] = strategy.fromValue(strategy.toValue(ch) - (formatKey + formatLength));
                            formatLength++;
                        }
                        String targetDateFormat = new String(formatCodes, 0, formatLength);
                        String formattedDate = TimelineDateUtils.formatCalendar(cal, targetDateFormat);


                        dateText.setText(formattedDate);

                        // The comments entry is taken out of the copy so it shows in the footer
                        // rather than as a list row. A missing or null entry counts as no
                        // comments.
                        String comments = hash.get(commentsField) != null?  hash.get(commentsField).toString() : "";
                        hash.remove(commentsField);

                        if (!TextUtils.isEmpty(comments)) {
                            // Comments are trimmed at both ends; null or empty comments show the
                            // no_comments_to_display string instead.
                            commentsText.setText(comments.trim());
                        } else {
                            commentsText.setText(getString(R.string.no_comments_to_display));
                        }

                        // Create and assign adapter to list view
                        EntryAdapter adapter = new EntryAdapter(hash);
                        // Each call sets a new adapter over the remaining entries, so stepping to
                        // another record rebuilds every row.
                        this.detailList.setAdapter(adapter);

                    } catch (RuntimeException e) {
                        // Any runtime failure while showing the record is handed to
                        // CommonUtilities.logException with a tag and a message built the same way
                        // as the format above, instead of propagating out of showRecord.
                        String tag = SignatureUtil.decodeWithShift("",(short)(BitHash.getKey()^0xffff9343));
                        short messageKey = (short) (BitHash.getKey() ^ 0xffffdda4);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            messageCodes[messageLength] = strategy.fromValue(strategy.toValue(ch) - (messageKey ^ messageLength));
                            messageLength++;
                        }
                        CommonUtilities.logException(e, true, tag, new String(messageCodes, 0, messageLength));
                    }
                    }
                break;
            case 128:
                {
                    Bundle savedInstanceState = (Bundle) args[0];
                    // super.onCreate runs first, as Fragment requires. The title and icon calls
                    // after it are superclass methods.
                    super.onCreate(savedInstanceState);
                    try {
                        this.setTitleRes(R.string.visit_notes_details);
                        this.clearTitleDrawables();
                        this.showRecordBackIcon();

                        Bundle args1 = getArguments();

                        // Without arguments, currentIndex stays 0 and records stays null;
                        // showRecord later meets the null list and logs the failure.
                        if (args1 != null) {
                            short indexKey = (short) (BitHash.getKey() ^ 0xffff9189);
                            int[] indexCodes = new int["".length()];
                            CharCursor indexCursor = new CharCursor("");
                            int indexLength = 0;
                            while (indexCursor.hasNext()) {
                                int ch = indexCursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                indexCodes[indexLength] = strategy.fromValue(strategy.toValue(ch) - (indexKey + indexKey + indexKey + indexLength));
                                indexLength++;
                            }
                            // The index is read under the key built by the loop above; getInt
                            // returns 0 when that key is absent.
                            currentIndex = args1.getInt(new String(indexCodes, 0, indexLength));

                            // The TypeToken subclass gives fromJson the full generic type, a List
                            // of LinkedHashMap from String to Object, which a plain class literal
                            // cannot carry.
                            Type listPairType = new RecordListTypeToken(this).getType();
                            Gson gson = new Gson();

                            String recordArrayField = Utils.decodeValue("",(short)(TwisterRandom.getSeed()^0xa6d));
                            records = (List<LinkedHashMap<String, Object>>) gson.fromJson(getArguments().getString(recordArrayField), listPairType);
                        }

                    } catch (RuntimeException e) {
                        // A failure while reading the arguments is logged, and the fragment goes
                        // on with whatever fields were already set.
                        String tag = KeyedDecoder.decodeString("",(short)(SeedStore.nextInt()^0x5928),(short)(SeedStore.nextInt()^0x6853));
                        short messageKey = (short) (PcgRandom.getSeed() ^ 0x3cee);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            messageCodes[messageLength] = strategy.fromValue(strategy.toValue(ch) - (messageKey + messageKey + messageLength));
                            messageLength++;
                        }
                        CommonUtilities.logException(e, false, tag, new String(messageCodes, 0, messageLength));
                    }
                    }
                break;
            case 140:
                {
                    LayoutInflater inflater1 = (LayoutInflater)args[0];
                    ViewGroup container = (ViewGroup)args[1];
                    Bundle savedInstanceState1 = (Bundle)args[2];
                    // The layout is inflated with no parent, so container is not used and its
                    // layout parameters are not applied to the root view.
                    View view = inflater1.inflate(R.layout.mom_record_detail, null);


                    try {
                        // initViews must run before showRecord, because showing a record writes to
                        // the date text, the comment text and the list that initViews finds.
                        initViews(view, inflater1);

                        showRecord(currentIndex);


                    } catch (RuntimeException e) {
                        short tagKey = (short) (PcgRandom.getSeed() ^ 0x6c3f);
                        short tagStep = (short) (PcgRandom.getSeed() ^ 0x2556);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            tagCodes[tagLength] = strategy.fromValue((tagLength * tagStep ^ tagKey) + strategy.toValue(ch));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        short messageKey = (short) (SeedSource.getSeed() ^ 0xfffff6b5);
                        short messageOffset = (short) (SeedSource.getSeed() ^ 0xffffffd6);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            messageCodes[messageLength] = strategy.fromValue(strategy.toValue(ch) - (messageKey + messageLength) + messageOffset);
                            messageLength++;
                        }
                        CommonUtilities.logException(e, false, tag, new String(messageCodes, 0, messageLength));
                    }
                    // The inflated view is returned even after a runtime exception has been
                    // logged, so the fragment still has a view to attach.
                    obfuscatedReturn = view;
                    }
                break;
            // Clears records, dateText and the two arrows, then lets the superclass finish
            // destroying the view.
            case 142:
                this.records = null;
                this.dateText = null;
                this.previousArrow = null;
                this.nextArrow = null;
                super.onDestroyView();
                break;
            case 1604:
                {
                    // Only the two arrow ids move the index; clicks from any other view fall
                    // through both tests.
                    View v = (View)args[0];
                    try {
                        // On previous clicked
                        if (v.getId() == R.id.previousArrow) {
                            // Previous wraps from the first record to the last. With 4 records,
                            // index 0 becomes 4 here and 3 after the decrement. Any other index
                            // just drops by one.
                            currentIndex = (currentIndex == 0) ? records.size() : currentIndex;
                            currentIndex--;
                            showRecord(currentIndex);
                        } else if (v.getId() == R.id.nextArrow) {
                            // Next wraps from the last record to the first. With 4 records, index
                            // 3 becomes 0 and index 1 becomes 2.
                            currentIndex = (currentIndex == records.size() - 1) ? 0 : currentIndex + 1;
                            showRecord(currentIndex);
                        }
                    } catch (RuntimeException e) {
                        // Failures while stepping between records are logged the same way instead
                        // of propagating out of onClick.
                        String tag = AppUtils.decodeText("",(short)(BitHash.getKey()^0xffffb942));
                        short messageKey = (short) (SeedSource.getSeed() ^ 0xffff846d);
                        short messageOffset = (short) (SeedSource.getSeed() ^ 0xffff8e2f);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            messageCodes[messageLength] = strategy.fromValue(messageKey + messageLength + strategy.toValue(ch) + messageOffset);
                            messageLength++;
                        }
                        CommonUtilities.logException(e, false, tag, new String(messageCodes, 0, messageLength));
                    }
                    }
                break;
            default:
                // ActivityCallbacks.dispatch receives the already reduced value, not the original
                // code.
                obfuscatedReturn = super.dispatch(reducedOpcode, args);
                break;
        }

        return obfuscatedReturn;
    }

    /**
     * Moves to the previous or next record, wrapping around at both ends.
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        dispatchUi(220247, v);
    }

    /**
     * Shows or hides the navigation arrows for the given number of records.
     *
     * @param position
     */
    public final void checkIndex(int position) {
        dispatchUi(84638, position);
    }

    /**
     * Function to show record at certain position along with its date and details
     *
     * @param position
     */
    public final void showRecord(int position) {
        dispatchUi(131659, position);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchUi(opcode, args);
    }

    /**
     * Builds a new fragment whose arguments carry the starting position as an int and the record
     * list as a JSON string. Codes that reduce to no branch return null.
     */
    public static Object createFragment(int opcode, Object... args) {
        Object obfuscatedReturn = null;

        switch(opcode%(Entropy.lazyHash()^0x5ECA1F1A)){
            case 5:
                {
                    int position = (Integer)args[0];
                    List<LinkedHashMap<String, Object>> recordList = (List<LinkedHashMap<String, Object>>) args[1];
                    Fragment fragment = new RecordDetailFragment();

                    Bundle args1 = new Bundle();
                    short indexKey = (short) (XorShiftRandom.nextInt() ^ 0xffff893a);
                    int[] indexCodes = new int["".length()];
                    CharCursor indexCursor = new CharCursor("");
                    int indexLength = 0;
                    while (indexCursor.hasNext()) {
                        int ch = indexCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        indexCodes[indexLength] = strategy.fromValue((indexKey ^ indexLength) + strategy.toValue(ch));
                        indexLength++;
                    }
                    // The position is stored as an int; onCreate reads an int from its arguments
                    // into currentIndex.
                    args1.putInt(new String(indexCodes, 0, indexLength), position);

                    GsonBuilder builder = new GsonBuilder();
                    builder.c();
                    // The list is serialized in one call by a Gson built after builder.c(), so all
                    // records travel as a single string argument that onCreate parses back.
                    String json = builder.create().toJson(recordList);

                    args1.putString(StringCodec.decode("",(short)(SeedStore.nextInt()^0x24d8),(short)(SeedStore.nextInt()^0x66de)), json);
                    fragment.setArguments(args1);

                    obfuscatedReturn = fragment;
                }
                break;
            default:
                obfuscatedReturn = null;
                break;
        }

        return obfuscatedReturn;
    }

    /**
     * Adapter over the entries of one record map. Each row shows an entry's key as the header and
     * its value beneath it. The entries are copied into a list once, in the map's iteration order.
     */
    public class EntryAdapter extends BaseAdapter {


        public final ArrayList entries = new ArrayList<>();

        public EntryAdapter(Map<String, Object> hashMap) {

            entries.addAll(hashMap.entrySet());
        }

        @Override
        public int getCount() {
            return (int) dispatchItem(130311);
        }

        private Object dispatchItem(int opcode, Object... args) {
            Object obfuscatedReturn = null;

            switch(opcode%(Entropy.lazyHash()^0x5ECA1F1A)){
                // Returns the entry at i; an index outside 0 to size - 1 throws
                // IndexOutOfBoundsException from ArrayList.get.
                case 1:
                    {
                        int i = (Integer)args[0];
                        obfuscatedReturn = (Map.Entry<String, String>) entries.get(i);
                    }
                    break;
                case 1006:
                    obfuscatedReturn = entries.size();
                    break;
                case 1083:
                    {
                        int position = (Integer)args[0];
                        obfuscatedReturn = this.getEntry(position);
                    }
                    break;
                case 1086:
                    // The item id is the position itself, widened to long; for example, position 5
                    // gives id 5.
                    obfuscatedReturn = ((Integer) args[0]).longValue();
                    break;
                case 1215:
                    {
                        int position = ((Integer) args[0]).intValue();
                        View convertView = (View) args[1];
                        EntryViewHolder viewHolder;

                        // A row is inflated only when there is no view to recycle. Its two text
                        // views are kept in a holder stored as the view tag, so recycled rows skip
                        // the lookups.
                        if(convertView == null){
                            convertView = getActivity().getLayoutInflater().inflate(R.layout.mom_record_list_item, null);
                            viewHolder = new EntryViewHolder();
                            viewHolder.headerText = (TextView) convertView.findViewById(R.id.tvItemHeader);
                            viewHolder.valueText = (TextView) convertView.findViewById(R.id.tvItemValue);

                            convertView.setTag(viewHolder);
                        }else{
                            viewHolder = (EntryViewHolder) convertView.getTag();
                        }

                        // Both texts are set on every call, for new and recycled rows alike, so a
                        // reused row does not keep the previous entry's text.
                        Map.Entry<String, String> entry = (Map.Entry<String, String>) getEntry(position);
                        viewHolder.headerText.setText(entry.getKey());
                        viewHolder.valueText.setText(entry.getValue());

                        obfuscatedReturn = convertView;
                    }
                    break;
                default:
                    obfuscatedReturn = null;
                    break;
            }

            return obfuscatedReturn;
        }

        @Override
        public Object getItem(int position) {
            return (Object) dispatchItem(233832, position);
        }

        @Override
        public long getItemId(int i) {
            return (long) dispatchItem(22245, i);
        }

        public Map.Entry<String, String> getEntry(int i) {
            return (Map.Entry<String, String>) dispatchItem(84637, i);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return (View) dispatchItem(31778, position, convertView, parent);
        }

        public Object dispatch(int opcode, Object... args) {
            return dispatchItem(opcode, args);
        }
    }

    /**
     * Holds the header and value text views of one row so getView can reuse them from the view
     * tag.
     */
    public static class EntryViewHolder extends BaseViewHolder {

        public TextView headerText;
        public TextView valueText;

    }
}
