/*
 * Lists past pregnancies, each a map from field names to values, and opens a detail fragment for a
 * tapped row. newInstance turns the list into JSON and stores it, with a boolean flag, in the
 * arguments bundle. onCreate reads both back. onCreateView then shows either a not-available
 * message or the list bound to PastPregnancyAdapter, and onDestroyView drops the adapter and the
 * list. Every lifecycle and click override sends a fixed command code to one dispatcher, which
 * reduces it by a modulus computed at run time; unmatched codes go to the superclass dispatcher.
 * Record keys, bundle keys and log texts are built at run time by per-character decoding loops.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DualKeyDecoder;
import app.integrity.Entropy;
import integrity.KeyDecoder;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import integrity.TableDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class PastPregnancyFragment2 extends ActivityCallbacks
    implements android.widget.AdapterView.OnItemClickListener
{
    /**
     * Row adapter for the list. newView and bindView both enter dispatchView, and codes it does
     * not handle go to ListAdapterBase's dispatcher.
     */
    public class PastPregnancyAdapter extends ListAdapterBase
    {

        public PastPregnancyAdapter(List<LinkedHashMap<String, Object>> list) {
            super(list);
        }

        // Selects the operation from the command code reduced by the runtime modulus
        private Object dispatchView(int cmd, Object... args) {
            // The default branch hands this reduced selector, not the raw code, to super.dispatch.
            int selector = cmd % (0x5eca1f1a ^ Entropy.lazyHash());
            View view;
            switch (selector) {
            case 1: {
                view = (View) args[0];
                BaseViewHolder baseViewHolder = (BaseViewHolder) args[1];
                ((Integer) args[2]).intValue();
                LinkedHashMap record = (LinkedHashMap) args[3];

                // The four record keys are rebuilt on every bind. Each loop reads source
                // characters, shifts each one by an amount made from a runtime key and the
                // character's index, and re-encodes it with the strategy chosen for that
                // character.
                short typeKeyBase = (short) (BitHash.getKey() ^ 0xffffed42);
                short typeKeyOffset = (short) (BitHash.getKey() ^ 0xffffed20);
                int[] typeChars = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeIndex = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each character is moved down by base plus index and then up by the offset.
                    // With base 4 and offset 1, the character at index 2 moves down by 5 in total.
                    typeChars[typeIndex] = strategy.encode(strategy.decode(ch) - (typeKeyBase + typeIndex) + typeKeyOffset);
                    typeIndex++;
                }
                String typeOfDeliveryKey = new String(typeChars, 0, typeIndex);

                short placeKeyBase = (short) (SeedSource.getSeed() ^ 0xffffbc9a);
                short placeKeyStep = (short) (SeedSource.getSeed() ^ 0xfffff1fe);
                int[] placeChars = new int["".length()];
                CharCursor placeCursor = new CharCursor("");
                int placeIndex = 0;
                while (placeCursor.hasNext()) {
                    int ch = placeCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Because * and + bind tighter than ^, the table entry chosen by index modulo
                    // table length is XORed with (index × step + base), and that whole value is
                    // subtracted.
                    placeChars[placeIndex] = strategy.encode(decoded - (keys[placeIndex % keys.length] ^ placeIndex * placeKeyStep + placeKeyBase));
                    placeIndex++;
                }
                String placeOfDeliveryKey = new String(placeChars, 0, placeIndex);

                String deliveryDateKey = DualKeyDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x3588), (short) (PcgRandom.getSeed() ^ 0x431b));
                String gaWeeksKey = AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffff9ad9));
                try {
                    PregnancyViewHolder holder;
                    // A new row is inflated only when no view is passed in. Its holder is stored
                    // as the tag, so a recycled row reuses the same TextView lookups.
                    if (view == null) {
                        view = PastPregnancyFragment2.this.getActivity().getLayoutInflater().inflate(com.cynelix.healowmom.R.layout.mom_record_past_pregnancy_list_item, null);
                        holder = new PregnancyViewHolder();
                        holder.gaWeeks = (TextView) view.findViewById(com.cynelix.healowmom.R.id.gaWeeks);
                        holder.deliveryDate = (TextView) view.findViewById(com.cynelix.healowmom.R.id.deliveryDate);
                        holder.placeOfDelivery = (TextView) view.findViewById(com.cynelix.healowmom.R.id.placeOfDelivery);
                        holder.typeOfDelivery = (TextView) view.findViewById(com.cynelix.healowmom.R.id.typeOfDelivery);
                        view.setTag(holder);
                    } else {
                        // A recycled view whose tag is not a PregnancyViewHolder throws
                        // ClassCastException, which the catch below logs.
                        holder = (PregnancyViewHolder) view.getTag();
                    }
                    // gaWeeks is written only when the value is present and not empty. Otherwise
                    // that TextView keeps whatever text it already had.
                    if (record.get(gaWeeksKey) != null) {
                        String weeks = record.get(gaWeeksKey).toString();
                        if (!TextUtils.isEmpty(weeks)) {
                            // Values that do not match the runtime-built pattern are shown
                            // unchanged. A matching value v is shown as v, then the built suffix,
                            // then the week_initial string.
                            if (!weeks.matches(TableDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffff92a5), (short) (XorShiftRandom.nextInt() ^ 0xffff8fec)))) {
                                holder.gaWeeks.setText(weeks);
                            } else {
                                short suffixKey = (short) (PcgRandom.getSeed() ^ 0x1433);
                                int[] suffixChars = new int["".length()];
                                CharCursor suffixCursor = new CharCursor("");
                                int suffixIndex = 0;
                                while (suffixCursor.hasNext()) {
                                    int ch = suffixCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    // Each character moves up by the key plus its index. With key
                                    // 2, the character at index 3 moves up by 5.
                                    suffixChars[suffixIndex] = strategy.encode(suffixKey + suffixIndex + strategy.decode(ch));
                                    suffixIndex++;
                                }
                                String suffix = new String(suffixChars, 0, suffixIndex);
                                holder.gaWeeks.setText(weeks.concat(suffix).concat(PastPregnancyFragment2.this.getString(com.cynelix.healowmom.R.string.week_initial)));
                            }
                        }
                    }
                    // A missing delivery date passes an empty string, while a missing place or
                    // type passes null to setText.
                    holder.deliveryDate.setText(record.get(deliveryDateKey) != null ? record.get(deliveryDateKey).toString() : "");
                    holder.placeOfDelivery.setText(record.get(placeOfDeliveryKey) != null ? record.get(placeOfDeliveryKey).toString() : null);
                    holder.typeOfDelivery.setText(record.get(typeOfDeliveryKey) != null ? record.get(typeOfDeliveryKey).toString() : null);
                } catch (RuntimeException exception) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffd2c0);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // The shift is three times the key plus the index. With key 5, the
                        // character at index 2 moves up by 17.
                        chars[index] = strategy.encode(key + key + key + index + strategy.decode(ch));
                        index++;
                    }
                    String message = builder.append(new String(chars, 0, index)).append(exception.getMessage()).toString();
                    CommonUtilities.logException(exception, true, SignatureUtil.decodeKeyed("", (short) (PcgRandom.getSeed() ^ 0x2043), (short) (PcgRandom.getSeed() ^ 0x64ff)), message);
                }
                break;
            }

            case 3:
                // Calls the public bindView, which comes back into this dispatcher with its own
                // command code.
                view = bindView((View) args[0], (BaseViewHolder) args[1], (Integer) args[2], (LinkedHashMap) args[3]);
                break;

            default:
                return super.dispatch(selector, args);
            }
            return view;
        }

        @Override
        public View newView(View view, BaseViewHolder baseViewHolder, int position, Object item) {
            // item is passed on unchecked. The binding case casts it to LinkedHashMap.
            return (View) dispatchView(9407, view, baseViewHolder, position, item);
        }

        public View bindView(View view, BaseViewHolder baseViewHolder, int position, LinkedHashMap<String, Object> record) {
            return (View) dispatchView(183379, view, baseViewHolder, position, record);
        }

        @Override
        public Object dispatch(int cmd, Object... args) {
            return dispatchView(cmd, args);
        }
    }

    /**
     * Keeps the four TextViews of one row, so a recycled row skips findViewById.
     */
    public static class PregnancyViewHolder extends BaseViewHolder
    {

        public TextView gaWeeks;
        public TextView deliveryDate;
        public TextView placeOfDelivery;
        public TextView typeOfDelivery;


        public PregnancyViewHolder() {
        }

    }

    /**
     * Its getType() result is the target type given to JsonMapper.fromJson in onCreate.
     */
    public class PregnancyListTypeToken extends cj1<List<LinkedHashMap<String, Object>>>
    {
    }

    // Selects the operation from the command code reduced by the runtime modulus
    private Object dispatchFragment(int cmd, Object... args) {
        View view = null;
        // As in the adapter, the reduced selector, not the raw code, goes to super.dispatch.
        int selector = cmd % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (selector) {
        case 60: {
            // The superclass onResume runs outside the try, so its failures propagate. Only the
            // title setup below is caught and logged.
            super.onResume();
            try {
                setTitleRes(com.cynelix.healowmom.R.string.past_pregnancies);
                clearTitleDrawables();
                hideBackToDial();
            } catch (RuntimeException exception) {
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeedSource.getSeed() ^ 0xffff8ba2);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Since + binds tighter than ^, the table entry is XORed with key + key +
                    // index, and the decoded character is then added.
                    chars[index] = strategy.encode((keys[index % keys.length] ^ key + key + index) + decoded);
                    index++;
                }
                String message = builder.append(new String(chars, 0, index)).append(exception.getMessage()).toString();
                CommonUtilities.logException(exception, false, KeyDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffa8bb)), message);
            }
            break;
        }

        case 128: {
            // As in onResume, the superclass call sits outside the try.
            super.onCreate((Bundle) args[0]);
            try {
                setTitleRes(com.cynelix.healowmom.R.string.past_pregnancies);
                // Without arguments, dataAvailable stays false and pregnancyList stays null, so
                // onCreateView shows the not-available message.
                if (getArguments() != null) {
                    Bundle arguments = getArguments();
                    dataAvailable = arguments.getBoolean(KeyDecoder.decodeKey("", (short) (SeedStore.nextInt() ^ 0x33db)));
                    Type type = new PregnancyListTypeToken().getType();
                    // Reads a JSON string stored under a runtime-built key and parses it into the
                    // list-of-maps type captured above.
                    pregnancyList = (List) new JsonMapper().fromJson(arguments.getString(Utils.decodeWithKey("", (short) (XorShiftRandom.nextInt() ^ 0xffff8cbe))), type);
                }
                clearTitleDrawables();
                hideBackToDial();
                hideRightAction1();
            } catch (RuntimeException exception) {
                String message = StringDecoder.decodePair("", (short) (SeedStore.nextInt() ^ 0x3947), (short) (SeedStore.nextInt() ^ 0x6a09)) + exception.getMessage();
                short key = (short) (Entropy.lazyHash() ^ 0x79c5);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each character moves down by twice the key plus its index. With key 3, index
                    // 4 moves down by 10.
                    chars[index] = strategy.encode(strategy.decode(ch) - (key + key + index));
                    index++;
                }
                CommonUtilities.logException(exception, false, new String(chars, 0, index), message);
            }
            break;
        }

        case 140: {
            LayoutInflater layoutInflater = (LayoutInflater) args[0];
            ViewGroup viewGroup = (ViewGroup) args[1];
            Bundle bundle = (Bundle) args[2];
            // Inflated with a null parent, so no container layout parameters are applied to the
            // root.
            view = layoutInflater.inflate(com.cynelix.healowmom.R.layout.mom_record_past_pregnancy_list, null);
            try {
                ListView listView = (ListView) view.findViewById(com.cynelix.healowmom.R.id.pastPregnancyList);
                TextView emptyView = (TextView) view.findViewById(com.cynelix.healowmom.R.id.tvNoData);
                // The empty view appears whenever the adapter has no rows, and it also carries the
                // not-available text below.
                listView.setEmptyView(emptyView);
                if (!dataAvailable)
                {
                    emptyView.setText(getString(com.cynelix.healowmom.R.string.record_info_not_available_from_provider));
                    // 8 is View.GONE, which hides the list completely when no data is available.
                    listView.setVisibility(8);
                } else
                {
                    // The field is reassigned, so the adapter and the click handler both use the
                    // normalized list.
                    pregnancyList = CommonUtilities.normalizeLinkedMaps(pregnancyList);
                    listView.setAdapter(pastPregnancyAdapter = new PastPregnancyAdapter(pregnancyList));
                    // Row clicks come back to this fragment's onItemClick.
                    listView.setOnItemClickListener(this);
                }
            }
            catch (RuntimeException exception)
            {
                String message = AppUtils.decodeText("", (short) (BitHash.getKey() ^ 0xffffc8e7)) + exception.getMessage();
                short key = (short) (SeedSource.getSeed() ^ 0xffffd367);
                short offset = (short) (SeedSource.getSeed() ^ 0xffffa734);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each character moves up by key plus index plus offset.
                    chars[index] = strategy.encode(key + index + strategy.decode(ch) + offset);
                    index++;
                }
                CommonUtilities.logException(exception, true, new String(chars, 0, index), message);
            }
            break;
        }

        case 142:
            // Both references are cleared before the superclass teardown. Only onCreate refills
            // pregnancyList, so a view rebuilt without a new onCreate sees null.
            pastPregnancyAdapter = null;
            pregnancyList = null;
            super.onDestroyView();
            break;

        case 1667: {
            AdapterView adapterView = (AdapterView) args[0];
            View itemView = (View) args[1];
            int position = (Integer) args[2];
            long id = ((Long) args[3]).longValue();
            // The clicked position and the whole pregnancyList go to the detail fragment together.
            RecordDetailFragment2 recordDetailFragment = RecordDetailFragment2.newInstance(position, pregnancyList);
            CommonUtilities.addFragment(getActivity(), com.cynelix.healowmom.R.id.fragmentContainer, recordDetailFragment);
            break;
        }

        default:
            return super.dispatch(selector, args);
        }
        return view;
    }

    /**
     * Static factory dispatcher. A code that matches no case returns null instead of a fragment.
     */
    public static Object createFragment(int cmd, Object... args) {
        switch (cmd % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 2: {
            List list = (List) args[0];
            boolean flag = (Boolean) args[1];
            Fragment fragment = new PastPregnancyFragment2();
            Bundle bundle = new Bundle();
            // The flag is stored under a runtime-built key.
            bundle.putBoolean(SignatureUtil.decodeKeyed("", (short) (TwisterRandom.getSeed() ^ 0x3835), (short) (TwisterRandom.getSeed() ^ 0x7957)), flag);
            JsonConfigBuilder jsonConfigBuilder = new JsonConfigBuilder();
            jsonConfigBuilder.setSerializeNulls();
            String json = jsonConfigBuilder.build().toJson(list);
            short key = (short) (SeedSource.getSeed() ^ 0xffffb359);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                // Key plus index is subtracted from each character. With key 7, the character at
                // index 2 moves down by 9.
                chars[index] = strategy.encode(strategy.decode(ch) - (key + index));
                index++;
            }
            bundle.putString(new String(chars, 0, index), json);
            fragment.setArguments(bundle);
            return fragment;
        }

        default:
            return null;
        }
    }

    /**
     * The cast yields null if the reduced code matches no case in createFragment.
     */
    public static PastPregnancyFragment2 newInstance(List<LinkedHashMap<String, Object>> pregnancyList, boolean flag) {
        return (PastPregnancyFragment2) createFragment(21161, pregnancyList, flag);
    }

    @Override
    public void onResume() {
        // Each override delegates fully, so the superclass callback runs only if the selected case
        // calls it.
        dispatchFragment(221054);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchFragment(35393, bundle);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        dispatchFragment(79250, adapterView, view, position, id);
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return dispatchFragment(cmd, args);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) dispatchFragment(63617, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        dispatchFragment(58917);
    }

    /**
     * Set in onCreateView when data is available, and cleared in onDestroyView.
     */
    public PastPregnancyAdapter pastPregnancyAdapter;
    /**
     * Filled from the arguments bundle in onCreate, replaced by its normalized form in
     * onCreateView, and cleared in onDestroyView.
     */
    public List<LinkedHashMap<String, Object>> pregnancyList;
    /**
     * Read from the arguments bundle in onCreate. When false, onCreateView hides the list.
     */
    public boolean dataAvailable;

}
