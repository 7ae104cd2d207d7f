/*
 * Binds one account row of a settings list from an activity and an account model stored at
 * construction. Calls enter through dispatchCall or getViewType, which pass an integer id to
 * dispatch; the id is reduced modulo a seed-derived value and the remainder picks a switch case.
 * The binding case inflates or reuses a row view and keeps an AccountViewHolder in the view's tag,
 * so reused rows skip the view lookups. It then fills the picture, id label, name and a details
 * line from the model. Within dispatch, the holder's views are reached through findView, which
 * reduces its id the same way.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.ApptRowType;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.ShortKeyDecoder;
import app.loader.SlotStore;
import loader.StringDecoder;

public class AccountSettingsSectionAdapter implements AdapterItem {
	/**
	 * Caches the four row views found once at inflation so later binds of a recycled row can reach
	 * them directly.
	 */
	public static class AccountViewHolder {

		public final ImageView profileImage;
		public final TextView nameLabel;
		public final TextView relationLabel;

		public final TextView healowIdLabel;

		public AccountViewHolder(ImageView pImage, TextView nameLabel, TextView relationShipLabel, TextView healowIdLabel) {

			this.profileImage = pImage;
			this.nameLabel = nameLabel;
			this.relationLabel = relationShipLabel;
			this.healowIdLabel = healowIdLabel;
		}

		// Returns one of the holder's views, selected by the seed-reduced id.
		public static Object findView(int i, Object... args) {
			View view;
			// Any reduced id other than 2 to 5 gives null, and args[0] must be an
			// AccountViewHolder or the cast throws ClassCastException.
			switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
				case 2:
					view = ((AccountViewHolder) args[0]).profileImage;
					break;
				case 3:
					view = ((AccountViewHolder) args[0]).healowIdLabel;
					break;
				case 4:
					view = ((AccountViewHolder) args[0]).nameLabel;
					break;
				case 5:
					view = ((AccountViewHolder) args[0]).relationLabel;
					break;
				default:
					return null;
			}
			return view;
		}

	}

	/**
	 * Used to inflate rows, read string resources and reach the application object.
	 */
	public final Activity activity;
	public final AccountInfo model;

	public AccountSettingsSectionAdapter(Activity act, AccountInfo item) {

		activity = act;
		model = item;
	}

	// Handles calls by seed-reduced id: 318 binds the row view, 578 returns the row type.
	private Object dispatch(int i, Object... args) {
		Object result;
		// Any other reduced id yields null.
		switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 318: {
				// args[0] is the recycled row, or null when a fresh layout has to be inflated.
				View convertView = (View) args[0];
				result = convertView;
				AccountViewHolder viewHolder;
				if (result == null) {
					ViewGroup view = (ViewGroup) activity.getLayoutInflater()
					        .inflate(R.layout.list_items_settings_my_accounts_section_new, null);
					result = view;
					viewHolder =
					        new AccountViewHolder((ImageView) view.findViewById(R.id.AccountOwnerProfilePic),
					                (TextView) view.findViewById(R.id.Settings_MyAccount_Cell_Account_Owner_Name_Label),
					                (TextView) view.findViewById(R.id.Settings_Account_Cell_OwnerRelationship_View),
					                (TextView) view.findViewById(R.id.AccountOwnerHealowId));

					// Storing the holder as the tag is what lets the reuse branch recover it;
					// without it getTag would return null and every later findView call would get
					// no holder.
					view.setTag(viewHolder);
					// Removes any click and long-press handlers and turns long-click off on the
					// fresh row.
					view.setOnClickListener(null);
					view.setOnLongClickListener(null);
					view.setLongClickable(false);
				}
				else {
					// A reused row is expected to come from the branch above, so its tag holds the
					// holder.
					viewHolder = (AccountViewHolder) convertView.getTag();
				}

				// The picture's layout params are cast to RelativeLayout params, so its parent in
				// the layout must be a RelativeLayout; both dimensions are then set to fill that
				// parent.
				RelativeLayout.LayoutParams params =
				        (android.widget.RelativeLayout.LayoutParams) ((ImageView) AccountViewHolder.findView(188998, viewHolder))
				                .getLayoutParams();
				params.width = android.widget.RelativeLayout.LayoutParams.FILL_PARENT;
				params.height = android.widget.RelativeLayout.LayoutParams.FILL_PARENT;

				((ImageView) AccountViewHolder.findView(188998, viewHolder)).setLayoutParams(params);

				// Only accountType 1 shows the application's avatar and the id label; any other
				// type gets the stock icon and hides the label with GONE, which also resets a
				// recycled row that showed it before.
				if (model.accountType == 1) {
					Bitmap bitImage = ((HealowApplication) activity.getApplication()).getDefaultAvatar();
					// Falls back to the drawable resource when the application returns no avatar
					// bitmap.
					if (bitImage != null) {
						((ImageView) AccountViewHolder.findView(188998, viewHolder)).setImageBitmap(bitImage);
					}
					else {
						((ImageView) AccountViewHolder.findView(188998, viewHolder)).setImageResource(
						        R.drawable.dashboard_after_login_user_icon_white);
					}

					// The label is a prefix decoded character by character through Codec with two
					// seed-derived keys, followed by the model's id; the loop runs once per source
					// character.
					StringBuilder labelBuilder = new StringBuilder();
					short key1 = (short) (SlotStore.initSeed() ^ 0xffff8849);
					short key2 = (short) (SlotStore.initSeed() ^ 0xfffff74c);
					int[] chars = new int["".length()];
					CharStream cursor = new CharStream("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.nextChar();
						Codec codec = Codec.select(ch);
						chars[index] = codec.encode(codec.decode(ch) - (index * key2 ^ key1));
						index++;
					}
					String patientIDLabel =
					        labelBuilder.append(new String(chars, 0, index)).append(model.healowId).toString();

					((TextView) AccountViewHolder.findView(252849, viewHolder)).setText(patientIDLabel);
					((TextView) AccountViewHolder.findView(252849, viewHolder)).setVisibility(View.VISIBLE);
				}
				else {
					((ImageView) AccountViewHolder.findView(188998, viewHolder)).setImageResource(R.drawable.dashboard_after_login_user_icon_white);
					((TextView) AccountViewHolder.findView(252849, viewHolder)).setVisibility(View.GONE);
				}

				((TextView) AccountViewHolder.findView(102164, viewHolder)).setText(model.name);

				// The details line starts with the relationship and may gain the details and a
				// gender word, each placed after the same decoded separator.
				StringBuilder builder = new StringBuilder();
				builder.append(model.relationship);
				// Details are added only when Global.isNonEmptyString accepts them; the gender
				// block is skipped the same way.
				boolean hasDetails = Global.isNonEmptyString(model.details);
				String separator = StringDecoder.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xfffffa5c),
				        (short) (FastRandomSource.getSeed() ^ 0xffffe424));
				if (hasDetails) {
					builder.append(separator + model.details
					        + ShortKeyDecoder.decodeString("", (short) (EntropyState.currentState() ^ 0xfffffc36)));
				}

				// The label lets the prefer-not-to-disclose branch add its text and leave early,
				// skipping the male text below.
				genderBlock: {
					if (Global.isNonEmptyString(model.gender)) {
						String gender = model.gender;
						short key = (short) (SeedGenerator.currentSeed() ^ 0x43f4);
						int[] chars = new int["\f".length()];
						CharStream cursor = new CharStream("\f");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.nextChar();
							Codec codec = Codec.select(ch);
							chars[index] = codec.encode(key + key + key + index + codec.decode(ch));
							index++;
						}
						// A gender equal, ignoring case, to either of the first two decoded values
						// adds the female text.
						if (!gender.equalsIgnoreCase(new String(chars, 0, index))
						        && !model.gender.equalsIgnoreCase(ShortKeyDecoder.decodeStringAlt("",
						                (short) (SeedGenerator.currentSeed() ^ 0xd31)))) {
							String maleGender = model.gender;
							short key2 = (short) (SeedGenerator.currentSeed() ^ 0x2b7a);
							int[] chars2 = new int["".length()];
							CharStream cursor2 = new CharStream("");
							int index2 = 0;
							while (cursor2.hasNext()) {
								int ch = cursor2.nextChar();
								Codec codec = Codec.select(ch);
								int decoded = codec.decode(ch);
								short[] table = KeyTable.keys;
								chars2[index2] = codec.encode((table[index2 % table.length] ^ key2 + key2 + index2) + decoded);
								index2++;
							}
							// A match with either of the next two decoded values adds the male
							// text; a gender matching none of the four adds
							// prefer-not-to-disclose.
							if (!maleGender.equalsIgnoreCase(new String(chars2, 0, index2))) {
								String otherMaleGender = model.gender;
								short key3 = (short) (RandomSource.nextInt() ^ 0xffffe469);
								short key4 = (short) (RandomSource.nextInt() ^ 0xffffdedc);
								int[] chars3 = new int["".length()];
								CharStream cursor3 = new CharStream("");
								int index3 = 0;
								while (cursor3.hasNext()) {
									int ch = cursor3.nextChar();
									Codec codec = Codec.select(ch);
									chars3[index3] = codec.encode(codec.decode(ch) - (key3 + index3) - key4);
									index3++;
								}
								if (!otherMaleGender.equalsIgnoreCase(new String(chars3, 0, index3))) {
									builder.append(separator + activity.getString(R.string.prefer_not_to_disclose));
									break genderBlock;
								}
							}
							builder.append(separator + activity.getString(R.string.male));
						}
						else {
							builder.append(separator + activity.getString(R.string.female));
						}
					}
				}

				((TextView) AccountViewHolder.findView(135367, viewHolder)).setText(builder.toString());
				break;
			}
			case 578:
				// The row type is the ordinal of SECTION_ROW, so reordering that enum's constants
				// changes the value returned.
				result = ApptRowType.SECTION_ROW.ordinal();
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public int getViewType() {
		// The result is unboxed to int, so this id must reduce to the row-type case or unboxing
		// fails.
		return (Integer) dispatch(232992);
	}

	@Override
	public Object dispatchCall(int i, Object... args) {
		return dispatch(i, args);
	}
}
