/*
 * Static list helpers routed through one dispatch method whose selector, reduced modulo a value
 * mixed from Entropy.lazyHash(), picks the branch. Two branches treat Double.MAX_VALUE as a
 * sentinel: one copies the non-sentinel values of an array into a list, the other removes
 * sentinels from a list in place. Another prunes a vendor response's data list in place. The
 * remaining branch builds a fixed list of decoded strings, rotates it to start at a 1-based
 * position, and returns the case-insensitive match index or -1. No branch keeps state between
 * calls.
 */
package unnamed;

import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.integrity.AppEnvironment;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;

public abstract class VendorListUtils {

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                List<Double> resultList1 = (List<Double>) args[0];
                Double[] input = (Double[]) args[1];
                // A null array is a no-op; otherwise resultList1 must be non-null and accept
                // additions.
                if (input == null) return null;
                for (Double value : input) {
                    // value is unboxed for the comparison, so a null element in input throws
                    // NullPointerException.
                    if (value != Double.MAX_VALUE) {
                        resultList1.add(value);
                    }
                }
                return null;
            case 2:
                int index = (Integer) args[0];
                String targetString = (String) args[1];

                List<String> list = new ArrayList<>();

                // The first entry adds the seed plus the position to each decoded character; the
                // six entries after it come from helper decoders keyed by seed sources, so the
                // list always holds seven strings whose text depends on those sources.
                short singular = (short) (0x1BC6 ^ Entropy.lazyHash());
                short shift = singular;
                String encoded = "";
                int[] decodedChars = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(code);
                    int value = strategy.decode(code);
                    int position = length;
                    int seed = shift;
                    int offset = position + seed;
                    int shifted = value + offset;
                    decodedChars[length] = strategy.encode(shifted);
                    length = length + 1;
                }
                String first = new String(decodedChars, 0, length);
                list.add(first);

                list.add(AppEnvironment.decodeString("", (short) (0x2DBC ^ SeedStore.nextInt())));
                list.add(SignatureUtil.decodeKeyed("", (short) (0x1574 ^ SeedStore.nextInt()), (short) (0x49C1 ^ SeedStore.nextInt())));
                list.add(SignatureUtil.decodeString("", (short) (0x6BC4 ^ PcgRandom.getSeed())));
                list.add(SignatureUtil.decodeWithShift("", (short) (0xA146 ^ Prng.getSeed())));
                list.add(ByteHelper.decodeLiteral("", (short) (0x045C ^ SeedStore.nextInt())));
                list.add(ByteHelper.decodeKey("", (short) (0x2400 ^ TwisterRandom.getSeed())));

                // rotate the list so it starts at the given 1-based position, then search it
                List<String> resultList = new ArrayList<>();
                // index is 1-based and must be 1 to 8: for index 3, positions 2 to 6 are copied
                // first, removed from list, then positions 0 and 1 appended, giving order
                // 2,3,4,5,6,0,1; index 8 keeps the original order, and 0 throws
                // IndexOutOfBoundsException.
                for (int i = index - 1, len = list.size(); i < len; i++) {
                    resultList.add(list.get(i));
                }
                for (ListIterator<String> it = list.listIterator(index - 1); it.hasNext(); ) {
                    it.next();
                    it.remove();
                }
                resultList.addAll(list);

                // The result indexes the rotated list: with index 3, a match at original position
                // 0 returns 5.
                for (int i = 0; i < resultList.size(); i++) {
                    // A null targetString never matches, so the method returns -1.
                    if (resultList.get(i).equalsIgnoreCase(targetString)) {
                        return i;
                    }
                }
                return -1;
            case 3:
                VendorInfoResponseAndStatus vendorInfoResponseAndStatus = (VendorInfoResponseAndStatus) args[0];
                // Each level is null-checked, so a missing response or data list leaves everything
                // unchanged.
                if (vendorInfoResponseAndStatus != null) {
                    VendorInfoResponse vendorInfoResponse = vendorInfoResponseAndStatus.getResponse();
                    if (vendorInfoResponse != null) {
                        List<VendorInfoResponseData> data = vendorInfoResponse.getData();
                        if (data != null && !data.isEmpty()) {
                            Iterator<VendorInfoResponseData> iterator = data.iterator();
                            while (iterator.hasNext()) {
                                VendorInfoResponseData vendorInfoResponseData = iterator.next();
                                // Drops null entries and those whose isVendor_display_app() is
                                // false; the data list must support Iterator.remove.
                                if (vendorInfoResponseData == null || !vendorInfoResponseData.isVendor_display_app())
                                    iterator.remove();
                            }
                        }
                    }
                }
                return null;
            case 4:
                List<Double> resultList2 = (List<Double>) args[0];
                // A null list is a no-op; the list must support Iterator.remove.
                if (resultList2 == null) return null;
                Iterator<Double> it = resultList2.iterator();
                while (it.hasNext()) {
                    // Unboxing here throws NullPointerException on a null element.
                    if (it.next() == Double.MAX_VALUE) {
                        it.remove();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Each wrapper passes a fixed selector; findIndex unboxes the returned Integer.
     */
    public static void addValidValues(List<Double> resultList, Double[] input) { dispatch(23511, resultList, input); }
    public static int findIndex(int index, String targetString) { return (Integer) dispatch(61128, index, targetString); }
    public static void filterVendorData(VendorInfoResponseAndStatus vendorInfoResponseAndStatus) { dispatch(192785, vendorInfoResponseAndStatus); }
    public static void removeSentinels(List<Double> resultList) { dispatch(58779, resultList); }
}
