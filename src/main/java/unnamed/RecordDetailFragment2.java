/*
 * Shows one record at a time from a list of key/value maps, with previous and next arrows that
 * wrap around the list. newInstance stores the start index and the list, as JSON from a
 * JsonMapperBuilder mapper, in the fragment arguments, and onCreate reads them back into
 * currentIndex and records. onCreateView inflates the layout, binds the widgets in setupViews and
 * calls showRecord. showRecord sets arrow visibility, the date and comment texts, and a
 * RecordAdapter over the remaining fields. Each public method forwards an int code to dispatch,
 * which reduces it against Entropy.getLazyHash() and hands unmatched codes to
 * ActivityCallbacks.dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.MaskDecoder;
import app.integrity.OffsetDecoder;
import app.integrity.PairDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.RollingDecoder;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import app.integrity.TableDecoder;
import app.integrity.TextDecoder;
import app.integrity.XorDecoder;
import app.integrity.XorShiftRandom;

/*
 *
 * Class for dsplaying detail view of a record
 */

public class RecordDetailFragment2 extends ActivityCallbacks implements OnClickListener{

	public TextView dateTextView;
	public ListView recordsListView;
	public TextView commentTextView;
	/**
	 * The arrows, like the other views, are bound in setupViews and set to null in onDestroyView,
	 * so they are only usable between those two calls.
	 */
	public ImageView previousArrow;
	public ImageView nextArrow;
	/**
	 * Position in records of the record on screen; onClick moves it by one and wraps at either
	 * end.
	 */
	public int currentIndex;
	/**
	 * Filled from the JSON argument in onCreate and set to null in onDestroyView.
	 */
	public List<LinkedHashMap<String, Object>> records;

	
	/**
	 * Puts the index and list into the fragment arguments, so they are kept when the system
	 * recreates the fragment. The work itself is done by create.
	 */
	public static RecordDetailFragment2 newInstance(int index,List<LinkedHashMap<String, Object>> records)
	{
		return (RecordDetailFragment2) create(86992, index, records);

	}

	/**
	 * Static counterpart of dispatch used for construction. An unmatched code returns null, which
	 * newInstance then casts and returns.
	 */
	public static Object create(int code, Object... args)
	{
		switch (code % (0x5eca1f1a ^ Entropy.getLazyHash()))
		{
			case 5:
			{
				int index = (Integer) args [0];
				List list = (List) args [1];
				Fragment fragment = new RecordDetailFragment2();
				Bundle bundle = new Bundle();

				// The argument key for the index is built at run time: each code point goes
				// through CodeStrategy and is shifted down by a seed-derived short plus its
				// position.
				short s = (short)(XorShiftRandom.nextInt() ^ 0xffffec51);
				int[] array = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index2 = 0;
				while (cursor.hasNext()) {
					int currentChar = cursor.nextChar();
					CodeStrategy strategy = CodeStrategy.forChar(currentChar);
					array[index2] = strategy.fromCode(strategy.toCode(currentChar) - (s + index2));
					index2++;
				}
				bundle.putInt(new String(array, 0, index2), index);

				// The list travels as a JSON string; onCreate parses it back with JsonMapper and a
				// RecordListTypeToken type.
				JsonMapperBuilder builder = new JsonMapperBuilder();
				builder.configure();
				String json = builder.build().toJson(list);

				short s2 = (short)(Entropy.getLazyHash() ^ 0x2b9d);
				int[] array2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int index3 = 0;
				while (cursor2.hasNext()) {
					int currentChar = cursor2.nextChar();
					CodeStrategy strategy = CodeStrategy.forChar(currentChar);
					int charCode = strategy.toCode(currentChar);
					short[] keys = KeyTable.keys;
					// Because + binds tighter than ^, each KeyTable entry, chosen by position
					// modulo the table length, is XORed with the whole sum s2 + s2 + index3. That
					// result is then added to the character code.
					array2[index3] = strategy.fromCode((keys[index3 % keys.length] ^ s2 + s2 + index3) + charCode);
					index3++;
				}
				bundle.putString(new String(array2, 0, index3), json);
				fragment.setArguments(bundle);
				return fragment;
			}
			default:
				return null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatch(82413, savedInstanceState);
	}
	
	/**
	 * Must run before showRecord or validateIndex, because both use the views it binds.
	 */
	public final void setupViews(View rootView,LayoutInflater inflater)
	{
		dispatch(232750, rootView, inflater);
	}
	/*
	 * Show or hide the previous and next arrows for the given number of records
	 */
	public final void validateIndex(int i)
	{
		// Reads currentIndex as well as the count, so callers set currentIndex first.
		dispatch(131658, i);
	}
	/*
	   Display given record in list view
	 */
	
	public final void showRecord(int i)
	{
		// Errors raised while showing the record are caught and logged inside dispatch, not thrown
		// to the caller.
		dispatch(134010, i);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			android.os.Bundle savedInstanceState)
	{
		final Object result = dispatch(148253,inflater,container,savedInstanceState);
		return  result == null ? null : (View) result;
	}

	@Override
	public void onDestroyView()
	{
		// Drops view and data references before the superclass tears the view down.
		dispatch(141202);
	}

	/*
	 * Listener for left and right arrows
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */

	@Override
	public void onClick(View v)
	{
		dispatch(32167,v);
	}
	/*
	 * 
	 * Adapter class to display the records
	 */
	public class RecordAdapter extends BaseAdapter
	{
		/**
		 * Copy of the map's entries taken in the constructor; later additions or removals in the
		 * source map do not show up here.
		 */
		public final ArrayList<Map.Entry<String, Object>> records = new java.util.ArrayList<Map.Entry<String, Object>>();

		public RecordAdapter(Map<String, Object> records)
		{
			super();
			this.records.addAll(records.entrySet());
		}
		
		/**
		 * Returns the entry at position, in the order the constructor copied them.
		 */
		public Map.Entry<String, String> getEntry(int position)
		{
			final Object result = dispatch(18809, position);
			return result == null ? (Map.Entry<String, String>) null : (Map.Entry<String, String>) result;
		}

		@Override
		public int getCount() {
			// The row count is the number of copied entries; the ListView adds the comment footer
			// separately.
			return (Integer) dispatch(15112);
		}

		@Override
		public Object getItem(int position) {
			final Object result = dispatch(123335, position);
			return result == null ? null : result;
		}

		@Override
		public long getItemId(int position) {
			// The item id is the position widened to long.
			return (Long) dispatch(156252, position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Object result = dispatch(149328,position,convertView,parent);
			return result == null ? null : (View) result;
		}

		public Object invoke(int i, Object...aobj)
		{
			return dispatch(i, aobj);
		}

		/**
		 * Reduces the code against Entropy.getLazyHash(). Unmatched codes return null at once
		 * instead of reaching the shared return.
		 */
		private Object dispatch(int code, Object... args)
		{
			Object result;
			switch (code % (0x5eca1f1a ^ Entropy.getLazyHash()))
			{
				case 1:
				{
					int position = (Integer) args [0];
					// Throws IndexOutOfBoundsException for a position outside 0 to size-1.
					result = (Map.Entry) records.get(position);
					break;
				}
				case 1006:
					result = records.size();
					break;
				case 1083:
					result = getEntry((Integer) args [0]);
					break;
				case 1086:
					result = (long) ((Integer) args [0]).intValue();
					break;
				case 1215:
				{
					int position = (Integer) args [0];
					View convertView = (View) args [1];
					result = convertView;
					ViewGroup parent = (ViewGroup) args [2];
					try
					{
						RecordRowHolder holder;
						// A null convertView means a new row: it is inflated and its two TextViews
						// are cached in a RecordRowHolder set as the tag. A reused row takes its
						// holder from the tag and skips findViewById.
						if (result == null)
						{
							convertView = RecordDetailFragment2.this.getActivity().getLayoutInflater()
									.inflate(R.layout.mom_record_list_item, null);
							result = convertView;
							holder = new RecordRowHolder();
							holder.keyTextView = (TextView) convertView.findViewById(R.id.tvItemHeader);
							holder.valueTextView = (TextView) convertView.findViewById(R.id.tvItemValue);
							convertView.setTag(holder);
						}
						else
						{
							holder = (RecordRowHolder) convertView.getTag();
						}
						Map.Entry<String, String> entry = getEntry(position);
						holder.keyTextView.setText(entry.getKey());
						holder.valueTextView.setText(entry.getValue());
					}
					catch(RuntimeException e)
					{
						// A failure while binding is logged, and the row is still returned with
						// whatever text it held before.
						StringBuilder sb = new StringBuilder();
						short s = (short)(BitHash.getSeed() ^ 0xffffe8e6);
						int[] array = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int currentChar = cursor.nextChar();
							CodeStrategy strategy = CodeStrategy.forChar(currentChar);
							int charCode = strategy.toCode(currentChar);
							short[] keys = KeyTable.keys;
							array[index] = strategy.fromCode((keys[index % keys.length] ^ s + s + index) + charCode);
							index++;
						}
						String msg = sb.append(new String(array, 0, index)).append(e.getMessage()).toString();
						CommonUtilities.logException(e, true, StringDecoder.decode("", (short)(BitHash.getSeed() ^ 0xffff979c)), msg);
					}
					break;
				}
				default:
					return null;
			}
			return result;
		}

	}
	/**
	 * Row widgets cached as the row view's tag by getView.
	 */
	public static class RecordRowHolder extends BaseViewHolder{
		public TextView keyTextView ;
		public TextView valueTextView ;
	}

	/**
	 * Lets callers that hold only a code reach dispatch.
	 */
	public Object invoke(int i, Object...aobj)
	{
		return dispatch(i, aobj);
	}

	
	/**
	 * Central handler for the fragment's methods. Only the onCreateView branch sets rootView, so
	 * every other case returns null, and unmatched codes go to the superclass with the reduced
	 * code.
	 */
	public Object dispatch(int code, Object...args)
	{
		View rootView = null;
		int reducedCode = code % (0x5eca1f1a ^ Entropy.getLazyHash());
		switch(reducedCode)
		{
			case 1:
			{	
				View rootView3 = (View) args [0];
				LayoutInflater inflater = (LayoutInflater) args [1];
				previousArrow = (ImageView) rootView3.findViewById(R.id.previousArrow);
				nextArrow = (ImageView) rootView3.findViewById(R.id.nextArrow);

				// The fragment itself handles arrow clicks through onClick.
				previousArrow.setOnClickListener(this);
				nextArrow.setOnClickListener(this);
				dateTextView = (TextView) rootView3.findViewById(R.id.tvRecordItemDate);
				recordsListView = (ListView) rootView3.findViewById(R.id.lvRecordItemDetail);
					
				// The comment layout is attached as a list footer, so it scrolls below the record
				// rows.
				View footer = inflater.inflate(R.layout.mom_record_comment_view, null);
				recordsListView.addFooterView(footer);
				commentTextView = (TextView)rootView3.findViewById(R.id.tvCommentsValue);
				break;	
			}
			case 2:
			{
				// A single entry hides both arrows, even at index 0. At index 0 only next shows,
				// at the last index only previous shows, and otherwise both show. For example,
				// with 3 entries and currentIndex 2, previous is visible and next is not.
				int nOfEntries = (Integer) args [0];
				try
			    {
					if(nOfEntries == 1)
					{
						previousArrow.setVisibility(View.INVISIBLE);
						nextArrow.setVisibility(View.INVISIBLE);
					}
					else if (currentIndex == 0)
					{
						previousArrow.setVisibility(View.INVISIBLE);
						nextArrow.setVisibility(View.VISIBLE);
					}
					else if(currentIndex == nOfEntries-1)
					{
						previousArrow.setVisibility(View.VISIBLE);
						nextArrow.setVisibility(View.INVISIBLE);
					}
					else
					{
						previousArrow.setVisibility(View.VISIBLE);
						nextArrow.setVisibility(View.VISIBLE);

					}
				}
		        catch(RuntimeException e)
		        {
		        	String msg = StringDecoder.decode("", (short)(ByteHelper.getSeed() ^ 0xfffff010)) + e.getMessage();
		        	CommonUtilities.logException(e, false, StringDecoder.decodeShifted("", (short)(Entropy.getLazyHash() ^ 0x3976)), msg);
		        }  
				break;	
			}

			case 3:
			{
            	// The date and comment keys are built at run time before the record is looked up.
            	int index = (Integer) args [0];
            			
				short s = (short)(PcgRandom.getSeed() ^ 0x5af4);
				int[] array = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index2 = 0;
				while (cursor.hasNext()) {
					int currentChar = cursor.nextChar();
					CodeStrategy strategy = CodeStrategy.forChar(currentChar);
					int charCode = strategy.toCode(currentChar);
					short[] keys = KeyTable.keys;
					array[index2] = strategy.fromCode(charCode - (keys[index2 % keys.length] ^ s + index2));
					index2++;
				}
				String RECORD_DATE_KEY = new String(array, 0, index2);

				String COMMENTS_KEY = PairDecoder.decode("", (short)(Prng.getSeed() ^ 0xffffa223),
						(short)(Prng.getSeed() ^ 0xffffc885));
				try {
					// Visibility is set from the list size and currentIndex, not from the index
					// argument. Callers therefore pass currentIndex.
					validateIndex(records.size());

					// The record is cloned, so removing the comment below leaves the stored record
					// intact for later visits. An index out of range throws here, and the catch
					// logs it.
					HashMap<String, Object> record = (HashMap<String, Object>) records.get(index).clone();
		
					// A missing date becomes an empty string before parsing.
					String date = record.get(RECORD_DATE_KEY) == null ? "" : record.get(RECORD_DATE_KEY).toString();

					short s4 = (short)(Entropy.getLazyHash() ^ 0x44e4);
					int[] array3 = new int["".length()];
					CharCursor cursor3 = new CharCursor("");
					int index4 = 0;
					while (cursor3.hasNext()) {
						int currentChar = cursor3.nextChar();
						CodeStrategy strategy = CodeStrategy.forChar(currentChar);
						array3[index4] = strategy.fromCode(strategy.toCode(currentChar) - (s4 + s4 + index4));
						index4++;
					}
					String RECORD_DATE_FORMAT = new String(array3, 0, index4);
					
					// The stored date is parsed with one format and formatted again with another
					// for display.
					Calendar calendar = TimelineDateUtils.parseCalendar(date,RECORD_DATE_FORMAT);
					String DISPLAY_DATE_FORMAT = TextDecoder.decode("", (short)(ByteHelper.getSeed() ^ 0xffff976b));
			        date = TimelineDateUtils.formatCalendar(calendar,DISPLAY_DATE_FORMAT);
			        
					dateTextView.setText(date);
					
					String comment = "";
					// A null comment stays empty and shows the no_comments_to_display text. A
					// non-empty comment is trimmed, so a comment of only spaces passes the check
					// and shows as blank.
					if(record.get(COMMENTS_KEY)!=null)
						comment = record.get(COMMENTS_KEY).toString();

					// The comment is taken out of the clone because the footer shows it, not a
					// row.
					record.remove(COMMENTS_KEY);
					if(!TextUtils.isEmpty(comment))
						commentTextView.setText(comment.trim());
					else
						commentTextView.setText(getString(R.string.no_comments_to_display));
					
					// Every field left, including the date, becomes a key/value row.
					recordsListView.setAdapter(new RecordAdapter(record));	
				}
				catch(RuntimeException e)
				{
					StringBuilder sb = new StringBuilder();
					short s5 = (short)(Prng.getSeed() ^ 0xfffffe9a);
					short s6 = (short)(Prng.getSeed() ^ 0xffffd76b);
					int[] array4 = new int["".length()];
					CharCursor cursor4 = new CharCursor("");
					int index5 = 0;
					while (cursor4.hasNext()) {
						int currentChar = cursor4.nextChar();
						CodeStrategy strategy = CodeStrategy.forChar(currentChar);
						array4[index5] = strategy.fromCode(s5 + index5 + strategy.toCode(currentChar) + s6);
						index5++;
					}
					String msg = sb.append(new String(array4, 0, index5)).append(e.getMessage()).toString();
					CommonUtilities.logException(e, true, OffsetDecoder.decode("", (short)(SeedStore.nextInt() ^ 0x313d),
							(short)(SeedStore.nextInt() ^ 0xd61)), msg);
				}	
				break;
			}
			case 128:
			{								       
				// super.onCreate is called first, as Fragment requires, before the title is set.
				super.onCreate((Bundle) args [0]);
				try
				{  					
				    setTitleRes(R.string.past_pregnancies_details);
					
					// Without arguments, currentIndex keeps its default of 0 and records stays
					// null. showRecord then throws inside its try, and the error is logged.
					if(getArguments()!=null)
					{
						short s7 = (short)(SeedStore.nextInt() ^ 0x6ff4);
						short s8 = (short)(SeedStore.nextInt() ^ 0x7c5e);
						int[] array5 = new int["".length()];
						CharCursor cursor5 = new CharCursor("");
						int index6 = 0;
						while (cursor5.hasNext()) {
							int currentChar = cursor5.nextChar();
							CodeStrategy strategy = CodeStrategy.forChar(currentChar);
							array5[index6] = strategy.fromCode(strategy.toCode(currentChar) - (s7 + index6) + s8);
							index6++;
						}
						String INDEX_KEY = new String(array5, 0, index6);
						// getInt returns 0 when the key is absent.
						currentIndex = getArguments().getInt(INDEX_KEY);
						
						// The type token gives the parser the generic list type, which is erased
						// at run time.
						Type listType = new RecordListTypeToken(this).getType();
						JsonMapper gson = new JsonMapper();
						
						String RECORDLIST_KEY = RollingDecoder.decode("", (short)(Prng.getSeed() ^ 0xffffd36f),
								(short)(Prng.getSeed() ^ 0xffffe928));
						records = (List<LinkedHashMap<String, Object>>) gson.fromJson(getArguments().getString(RECORDLIST_KEY), listType);
					}
					// The title icons are reset whether or not arguments were present.
					clearTitleDrawables();
					showRecordBackIcon();
				}
				catch(RuntimeException e)
				{
					String msg2 = RollingDecoder.decodeMixed("", (short)(SeedStore.nextInt() ^ 0x29ef),
							(short)(SeedStore.nextInt() ^ 0x7841)) + e.getMessage();
					CommonUtilities.logException(e, false, TextDecoder.decodeMasked("", (short)(SeedSource.getSeed() ^ 0x661e)), msg2);
				}  

				break;
			}
			case 140:
			{
				LayoutInflater inflater = (LayoutInflater) args [0];
				ViewGroup container = (ViewGroup) args [1];
				Bundle savedInstanceState = (Bundle) args [2];
				
				// If setup throws, the inflated view is still returned and the error is logged.
				rootView = inflater.inflate(R.layout.mom_record_detail, null);	
				try
				{							
					setupViews(rootView, inflater);
					// Shows the record at the currentIndex restored in onCreate.
					showRecord(currentIndex);
				}
		        catch(RuntimeException e)
		        {
		        	String msg = OffsetDecoder.decodeSingle("", (short)(Prng.getSeed() ^ 0xffffeb3b)) + e.getMessage();
		        	CommonUtilities.logException(e, false, MaskDecoder.decode("", (short)(XorShiftRandom.nextInt() ^ 0xffffe3f3),
		        			(short)(XorShiftRandom.nextInt() ^ 0xffff9342)), msg);
		        }  
				break;
			}
			case 142:
			{
				// View and data references are cleared before the superclass runs its own
				// onDestroyView.
				records = null;
				dateTextView = null;
				commentTextView = null;
				recordsListView = null;
				previousArrow = null;
				nextArrow = null;
				super.onDestroyView();
				break;
			}
			case 1604:	
			{
				View rootView2 = (View) args [0];
				try
				{										
					// Previous at index 0 wraps to the last record, and next at the last record
					// wraps to 0. With 4 records, next from 3 gives 0 and previous from 0 gives 3.
					if(rootView2.getId() == R.id.previousArrow)
					{
						if( currentIndex != 0)
							currentIndex--;
						else
							currentIndex = records.size() - 1;
					}
					else if(rootView2.getId() == R.id.nextArrow)
					{
						if(currentIndex == records.size()-1 )
							currentIndex = 0;
						else
							currentIndex = currentIndex + 1;	
					}
					else
					{
						// A click from any other view returns null without redrawing.
						return null;
					} 
					// Redraws with the new index, which also updates the arrows.
					showRecord(currentIndex);
				}
		        catch(RuntimeException e)
		        {
		        	String msg = XorDecoder.decode("", (short)(SeedStore.nextInt() ^ 0x7caf),
		        			(short)(SeedStore.nextInt() ^ 0x6afa)) + e.getMessage();
		        	CommonUtilities.logException(e, false, TableDecoder.decode("", (short)(XorShiftRandom.nextInt() ^ 0xffff9118)), msg);
		        }  	

				break;
			}
		default:
			// The superclass receives the reduced code, not the original one.
			return super.dispatch(reducedCode, args);
	}
	return rootView;
	}
	
}
