/*
 * Builds and fills the list row that shows one account owner: a profile picture, an optional name
 * line, a line with the account name and a details line that joins relationship, detail and
 * gender. The activity supplies the layout inflater, the strings and the application's cached
 * avatar, and the account model supplies every shown value. decorate, getDisplayCount and invoke
 * all pass integer codes into one private dispatch method. The nested ViewHolder reaches its views
 * the same way, through its own static dispatch. A row keeps its holder in its view tag, so a
 * recycled row is refilled without new view lookups.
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

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.ContentProviderUtil;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import integrity.ResUtils;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

/**
 * Row decorator for one account; each call refills a new or recycled view from accountInfo as it
 * stands at that moment.
 */
public class AccountOwnerRow implements ViewDecorator {
    /**
     * Supplies the layout inflater, the string resources and the application whose avatar cache is
     * read.
     */
    public final Activity activity;
    /**
     * Source of the account type, ID, name, relationship, detail and gender shown in the row.
     */
    public final AccountModel accountInfo;

    public AccountOwnerRow(Activity activity, AccountModel accountInfo) {
        this.activity = activity;
        this.accountInfo = accountInfo;
    }

    // Picks the case from the code modulo a runtime-computed key.
    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 300: {
                // args[0] is the recycled row or null; both branches end with holder bound to that
                // row's four views.
                View convertView = (View) args[0];
                View rowView = convertView;
                ViewHolder holder;

                // With no recycled row, the layout is inflated without a parent and its views are
                // looked up once into a new holder.
                if (convertView == null) {
                    rowView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.list_items_settings_my_accounts_section_new, null);

                    holder = new ViewHolder(
                            (ImageView) rowView.findViewById(R.id.AccountOwnerProfilePic),
                            (TextView) rowView.findViewById(R.id.AccountOwnerName),
                            (TextView) rowView.findViewById(R.id.AccountOwnerRelationship),
                            (TextView) rowView.findViewById(R.id.AccountOwnerHealowId)
                    );

                    // Storing the holder in the tag lets the else branch recover it, so any
                    // convertView passed in must have been built by this branch.
                    rowView.setTag(holder);
                    // Click and long-click listeners are cleared and long-click is turned off, so
                    // the row itself reacts to neither.
                    rowView.setOnClickListener(null);
                    rowView.setOnLongClickListener(null);
                    rowView.setLongClickable(false);
                } else {
                    holder = (ViewHolder) rowView.getTag();
                }

                // The params are cast to RelativeLayout.LayoutParams, so the picture must sit in a
                // RelativeLayout; it is resized to fill its parent on every bind, recycled rows
                // included.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ViewHolder.getProfilePic(holder).getLayoutParams();
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                ViewHolder.getProfilePic(holder).setLayoutParams(params);

                // Account type 1 shows the cached avatar, or the default icon when the application
                // has none, and a name line made of a decoded prefix plus the account ID; any
                // other type shows the default icon and hides the name line.
                if (accountInfo.accountType == 1) {
                    Bitmap bitmap = ((HealowApplication) activity.getApplication()).getCachedAvatar();
                    if (bitmap != null) {
                        ViewHolder.getProfilePic(holder).setImageBitmap(bitmap);
                    } else {
                        ViewHolder.getProfilePic(holder).setImageResource(R.drawable.dashboard_after_login_user_icon_white);
                    }
                    String accountOwner = ApkSignatures.decodeStringAlt("", (short) (ResUtils.getTag() ^ 0xd36), (short) (ResUtils.getTag() ^ 0x5990)) + accountInfo.healowId;
                    ViewHolder.getName(holder).setText(accountOwner);
                } else {
                    ViewHolder.getProfilePic(holder).setImageResource(R.drawable.dashboard_after_login_user_icon_white);
                    ViewHolder.getName(holder).setVisibility(View.GONE);
                }

                // The relationship view is given the account name, while the last view gets the
                // composed details text built below.
                ViewHolder.getRelationship(holder).setText(accountInfo.name);
                StringBuilder builder = new StringBuilder();
                builder.append(accountInfo.relationship);
                // The detail is appended only when UrlVersionUtils.isTrustedHost accepts it,
                // placed between the decoded separator styleOne and a second decoded suffix.
                boolean hasDetail = UrlVersionUtils.isTrustedHost(accountInfo.detail);
                String styleOne = AppUtils.decodeTextAlt("", (short) (ContentProviderUtil.getCorruptionLevel() ^ 0xffffb273));
                if (hasDetail) {
                    String styleTwo = ApkUtils.decodeStringWithTable("", (short) (ContentProviderUtil.getCorruptionLevel() ^ 0xffffa076), (short) (ContentProviderUtil.getCorruptionLevel() ^ 0xffffba0e));
                    builder.append(styleOne + accountInfo.detail + styleTwo);
                }
                // When the gender is accepted, it is compared without regard to case against four
                // decoded labels in order: the first two give the female string, the next two the
                // male string, and any other value the prefer-not-to-disclose string, each after
                // styleOne.
                if (UrlVersionUtils.isTrustedHost(accountInfo.gender)) {
                    String userOneGender = accountInfo.gender;
                    short genderKey = (short) (Entropy.lazyHash() ^ 0x389b);
                    // The first label is built one character at a time: each code is shifted by
                    // genderKey plus the character's position through the CodeStrategy chosen for
                    // that character.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int character = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(character);
                        codes[index] = strategy.fromCode(genderKey + index + strategy.toCode(character));
                        index++;
                    }
                    String styleFour = new String(codes, 0, index);
                    if (userOneGender.equalsIgnoreCase(styleFour)) {
                        builder.append(styleOne + activity.getString(R.string.female));
                    } else if (accountInfo.gender.equalsIgnoreCase(AppEnvironment.decodeString("", (short) (ContentProviderUtil.getCorruptionLevel() ^ 0xfffff238)))) {
                        builder.append(styleOne + activity.getString(R.string.female));
                    } else if (accountInfo.gender.equalsIgnoreCase(SignatureUtil.decodeKeyed("", (short) (SeedStore.nextInt() ^ 0xffffa9a6), (short) (SeedStore.nextInt() ^ 0xffffbd6f)))) {
                        builder.append(styleOne + activity.getString(R.string.male));
                    } else if (accountInfo.gender.equalsIgnoreCase(SignatureUtil.decodeString("", (short) (PcgRandom.getSeed() ^ 0x5e8d)))) {
                        builder.append(styleOne + activity.getString(R.string.male));
                    } else {
                        builder.append(styleOne + activity.getString(R.string.prefer_not_to_disclose));
                    }
                }
                // The details view always begins with the relationship, followed by whichever
                // detail and gender parts were added above.
                ViewHolder.getHealowId(holder).setText(builder.toString());

                result = rowView;
                break;
            }
            case 504: {
                // Returns the section-row ordinal of ApptRowType as a boxed int, which
                // getDisplayCount unboxes.
                result = ApptRowType.SECTION_ROW.ordinal();
                break;
            }
            default:
                // An unmatched code gives null; decorate would then return a null view and
                // getDisplayCount would throw a NullPointerException on unboxing.
                return null;
        }
        return result;
    }

    @Override
    public View decorate(View convertView) {
        // The recycled view, possibly null, is passed on as the only argument.
        return (View) dispatch(82585, convertView);
    }

    @Override
    public int getDisplayCount() {
        return (Integer) dispatch(504);
    }

    @Override
    public Object invoke(int code, Object... args) {
        // Lets callers reach any dispatch case by raw code with their own arguments.
        return dispatch(code, args);
    }

    /**
     * Caches the four views of one inflated row so a recycled row needs no further view lookups.
     */
    public static class ViewHolder {
        public final ImageView profilePic;
        public final TextView name;
        public final TextView relationship;
        public final TextView healowId;

        public ViewHolder(ImageView profilePic, TextView name, TextView relationship, TextView healowId) {
            this.profilePic = profilePic;
            this.name = name;
            this.relationship = relationship;
            this.healowId = healowId;
        }

        // The accessors' codes do not follow the field order.
        public static Object dispatch(int code, Object... args) {
            View view;
            // Every case casts args[0] to ViewHolder and returns one of its views; an unmatched
            // code gives null, which the typed getters pass on.
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 2:
                    view = ((ViewHolder) args[0]).profilePic;
                    break;
                case 3:
                    view = ((ViewHolder) args[0]).healowId;
                    break;
                case 4:
                    view = ((ViewHolder) args[0]).name;
                    break;
                case 5:
                    view = ((ViewHolder) args[0]).relationship;
                    break;
                default:
                    return null;
            }
            return view;
        }

        public static ImageView getProfilePic(ViewHolder instance) {
            return (ImageView) dispatch(103446, instance);
        }

        public static TextView getName(ViewHolder instance) {
            return (TextView) dispatch(145765, instance);
        }

        public static TextView getRelationship(ViewHolder instance) {
            return (TextView) dispatch(51726, instance);
        }

        public static TextView getHealowId(ViewHolder instance) {
            return (TextView) dispatch(101098, instance);
        }
    }
}
