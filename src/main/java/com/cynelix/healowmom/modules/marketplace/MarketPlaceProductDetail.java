/*
 * Shows the detail screen for one marketplace product. onCreate reads the product's name,
 * description, rate, code, buy link, type, image, a device-added flag and a list position from the
 * launching intent, fills the views from them, and uses a stored preference plus the rate to
 * decide whether the buy row appears. Clicks go from onClick into dispatch, which reduces its code
 * by a runtime modulus before picking a case. The buy row opens MarketPlaceSimpleWebView with
 * buyUrl, and the set-up row returns deviceAdded and resultPosition to the caller as the activity
 * result, so the fields written in onCreate are the state the click handling later reads.
 */
package com.cynelix.healowmom.modules.marketplace;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyTable;
import loader.KeyedDecoder;
import app.loader.LibraryLoader;
import app.loader.PayloadLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;

import unnamed.GlideHolder;
import unnamed.ImageRequest;
import unnamed.ImageRequestManager;
import unnamed.PrefsManager;
import unnamed.UrlHelper;

public class MarketPlaceProductDetail extends CustomNewTitleWithFragmentActivity implements
        android.view.View.OnClickListener {

    /**
     * Set from intent extras in onCreate. productType chooses HTML or plain rendering of the
     * description, and buyUrl is handed on when the buy row is clicked.
     */
    public String productCode, productType, buyUrl;

    /**
     * Position passed in by the caller, or -1 when the extra is missing. It is sent back unchanged
     * when the set-up row is clicked.
     */
    public int resultPosition;
    /**
     * Chooses the set-up label and is sent back with the result. It stays false when the intent
     * lacks the extra.
     */
    public boolean deviceAdded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_place_product_detail_layout);
        hideRightAction();
        // The title text is produced at run time by a decoder call whose key is a seed value XORed
        // with a constant.
        setTitle(ReflectionUtils.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffff92a1)));

        // Get all parameters from intent extra
        Intent intent = getIntent();
        // Each loop of this shape builds one extra name. A CharStream yields codes and
        // Codec.select picks a codec per code. The decoded code is shifted by a seed-derived key,
        // the position index and sometimes KeyTable.keys, then re-encoded. new String(chars, 0,
        // index) keeps only the filled positions.
        short key = (short) (PcgRandom.nextSeed() ^ 0xffff9406);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.select(code);
            int decoded = codec.decode(code);
            short[] keys = KeyTable.keys;
            // Java binds + tighter than ^, so each table entry is XORed with key + key + index as
            // a whole before being added. The table is indexed modulo its length, so with four
            // keys the fifth character reuses keys[0].
            chars[index] = codec.encode((keys[index % keys.length] ^ key + key + index) + decoded);
            index++;
        }
        String productName = intent.getStringExtra(new String(chars, 0, index));
        short key1 = (short) (RandomSource.nextInt() ^ 0xffffcbff);
        short step1 = (short) (RandomSource.nextInt() ^ 0xffff9456);
        int[] chars1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int index1 = 0;
        while (stream1.hasNext()) {
            int code = stream1.nextChar();
            Codec codec = Codec.select(code);
            chars1[index1] = codec.encode(codec.decode(code) - (key1 + index1) - step1);
            index1++;
        }
        String productDescription = intent.getStringExtra(new String(chars1, 0, index1));
        short key2 = (short) (EntropyState.getCachedValue() ^ 0xffffe3ae);
        short step2 = (short) (EntropyState.getCachedValue() ^ 0xffffd0d3);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int index2 = 0;
        while (stream2.hasNext()) {
            int code = stream2.nextChar();
            Codec codec = Codec.select(code);
            chars2[index2] = codec.encode(key2 + index2 + codec.decode(code) + step2);
            index2++;
        }
        String productRate = intent.getStringExtra(new String(chars2, 0, index2));
        short key3 = (short) (SlotStore.initSeed() ^ 0xffffef24);
        int[] chars3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int index3 = 0;
        while (stream3.hasNext()) {
            int code = stream3.nextChar();
            Codec codec = Codec.select(code);
            int decoded = codec.decode(code);
            short[] keys = KeyTable.keys;
            // Here the shift is subtracted: keys[i] ^ (key3 + i) is removed from the decoded code,
            // again with + applied before ^.
            chars3[index3] = codec.encode(decoded - (keys[index3 % keys.length] ^ key3 + index3));
            index3++;
        }
        productCode = intent.getStringExtra(new String(chars3, 0, index3));
        short key4 = (short) (RandomSource.nextInt() ^ 0xfffffcb0);
        short step4 = (short) (RandomSource.nextInt() ^ 0xffffc28b);
        int[] chars4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int index4 = 0;
        while (stream4.hasNext()) {
            int code = stream4.nextChar();
            Codec codec = Codec.select(code);
            chars4[index4] = codec.encode(key4 + index4 + codec.decode(code) - step4);
            index4++;
        }
        buyUrl = intent.getStringExtra(new String(chars4, 0, index4));
        // This extra name comes from a single decoder call instead of an inline loop.
        productType = intent.getStringExtra(TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffe9fc)));
        short key5 = (short) (SlotStore.initSeed() ^ 0xfffffa61);
        int[] chars5 = new int["".length()];
        CharStream stream5 = new CharStream("");
        int index5 = 0;
        while (stream5.hasNext()) {
            int code = stream5.nextChar();
            Codec codec = Codec.select(code);
            chars5[index5] = codec.encode(key5 + key5 + index5 + codec.decode(code));
            index5++;
        }
        deviceAdded = intent.getBooleanExtra(new String(chars5, 0, index5), false);
        short key6 = (short) (RandomSource.nextInt() ^ 0xffffbbec);
        int[] chars6 = new int["".length()];
        CharStream stream6 = new CharStream("");
        int index6 = 0;
        while (stream6.hasNext()) {
            int code = stream6.nextChar();
            Codec codec = Codec.select(code);
            chars6[index6] = codec.encode(codec.decode(code) - (key6 + key6 + index6));
            index6++;
        }
        resultPosition = intent.getIntExtra(new String(chars6, 0, index6), -1);

        ((TextView) findViewById(R.id.txtProductName)).setText(productName);
        TextView txtProductDescription = (TextView) findViewById(R.id.txtProductDescription);
        // Two type names, compared case-insensitively, make the description render as HTML. Any
        // other type, including a null productType, for which equalsIgnoreCase returns false,
        // shows it as plain text.
        if (SignatureVerifier.decodeStringAlt("", (short) (EntropyState.getCachedValue() ^ 0xffff9531), (short) (EntropyState.getCachedValue() ^ 0xffffbed0)).equalsIgnoreCase(productType)
                || StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffc9db)).equalsIgnoreCase(productType)) {
            txtProductDescription.setText(Html.fromHtml(productDescription));
        } else {
            txtProductDescription.setText(productDescription);
        }
        // The set-up row's label depends on whether the caller marked the device as already added.
        if (deviceAdded) {
            ((TextView) findViewById(R.id.txtSetUp)).setText(R.string.add_this_device);
        } else {
            ((TextView) findViewById(R.id.txtSetUp)).setText(R.string.setup);
        }
        TextView txtProductRate = (TextView) findViewById(R.id.txtProductRate);
        txtProductRate.setText(productRate);
        ((RelativeLayout) findViewById(R.id.relSetUp)).setOnClickListener(this);
        LinearLayout linBuy = (LinearLayout) findViewById(R.id.linBuy);
        // The preferences object is obtained through a numeric dispatch code rather than a direct
        // constructor or getter.
        PrefsManager prefs = (PrefsManager) PrefsManager.dispatchStatic(76638);
        short key7 = (short) (SeedGenerator.currentSeed() ^ 0x45fb);
        short step7 = (short) (SeedGenerator.currentSeed() ^ 0x7c72);
        int[] chars7 = new int["".length()];
        CharStream stream7 = new CharStream("");
        int index7 = 0;
        while (stream7.hasNext()) {
            int code = stream7.nextChar();
            Codec codec = Codec.select(code);
            int decoded = codec.decode(code);
            short[] keys = KeyTable.keys;
            chars7[index7] = codec.encode(decoded - (keys[index7 % keys.length] ^ index7 * step7 + key7));
            index7++;
        }
        // The flag is read under a runtime-built key with false as its default. When it is false
        // or unset, both the buy row and the rate are hidden and the buy row never gets a
        // listener.
        if ((Boolean) prefs.dispatch(97053, new String(chars7, 0, index7), false)) {
            // the buy button is hidden when there is no rate or the rate matches the decoded value
            boolean hideBuy = UrlHelper.isRestricted(productRate);
            // The rate is compared with a runtime-built string only when it is not restricted. A
            // case-insensitive match also hides the buy row.
            if (!hideBuy) {
                short key8 = (short) (EntropyState.getCachedValue() ^ 0xffff9910);
                short step8 = (short) (EntropyState.getCachedValue() ^ 0xfffff60e);
                int[] chars8 = new int["".length()];
                CharStream stream8 = new CharStream("");
                int index8 = 0;
                while (stream8.hasNext()) {
                    int code = stream8.nextChar();
                    Codec codec = Codec.select(code);
                    int decoded = codec.decode(code);
                    short[] keys = KeyTable.keys;
                    chars8[index8] = codec.encode((keys[index8 % keys.length] ^ key8 + key8 + index8 * step8) + decoded);
                    index8++;
                }
                hideBuy = new String(chars8, 0, index8).equalsIgnoreCase(productRate);
            }
            // The rate text is hidden only in the restricted case, so a rate that merely matches
            // the built string stays on screen. The click listener is attached only when the row
            // is shown, so a hidden row never reaches dispatch.
            if (hideBuy) {
                linBuy.setVisibility(View.GONE);
                if (UrlHelper.isRestricted(productRate)) {
                    txtProductRate.setVisibility(View.GONE);
                }
            } else {
                linBuy.setOnClickListener(this);
            }
        } else {
            linBuy.setVisibility(View.GONE);
            txtProductRate.setVisibility(View.GONE);
        }
        ImageView imgProductDetail = (ImageView) findViewById(R.id.imgProductDetail);
        short key9 = (short) (SeedGenerator.currentSeed() ^ 0x29a9);
        int[] chars9 = new int["".length()];
        CharStream stream9 = new CharStream("");
        int index9 = 0;
        while (stream9.hasNext()) {
            int code = stream9.nextChar();
            Codec codec = Codec.select(code);
            chars9[index9] = codec.encode(codec.decode(code) - (key9 ^ index9));
            index9++;
        }
        // productImage is used with replace at once, so the image extra must be present or the
        // next statement throws a NullPointerException.
        String productImage = intent.getStringExtra(new String(chars9, 0, index9));
        ((ImageRequest) ((ImageRequestManager) GlideHolder.with(168587, this))
                .load(productImage.replace(LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffa081), (short) (EntropyState.getCachedValue() ^ 0xffffaa8a)),
                        SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x5241), (short) (SeedGenerator.currentSeed() ^ 0x5e7))))
                .placeholder(R.drawable.empty_photo)).into(imgProductDetail);
    }

    /**
     * Every view whose listener is this activity, the set-up row and the shown buy row, routes
     * here with one fixed code.
     */
    @Override
    public void onClick(View v) {
        dispatch(88605, v);
    }


    /**
     * Public entry point that forwards its code and arguments to dispatch unchanged.
     */
    public Object perform(int fId, Object... params) {
        return dispatch(fId, params);
    }


    // action codes are reduced by a runtime modulus before being matched
    public Object dispatch(int fId, Object... params){
        // The divisor is a constant XORed with FastRandomSource.getSeed(), so the case an fId
        // reaches depends on that seed. An unmatched result goes to the parent's dispatch as the
        // reduced action, not the original fId.
        int action = fId % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (action) {
            case 1769: {
                // This case expects params[0] to be the clicked View.
                View v = (View) params[0];
                if (v.getId() == R.id.linBuy) {
                    Intent homeIntent = new Intent(this, MarketPlaceSimpleWebView.class);
                    short key = (short) (RandomMixer.nextRandomInt() ^ 0x6f5e);
                    short step = (short) (RandomMixer.nextRandomInt() ^ 0x4ef3);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int code = stream.nextChar();
                        Codec codec = Codec.select(code);
                        chars[index] = codec.encode(codec.decode(code) - (key + index) + step);
                        index++;
                    }
                    // buyUrl is passed as-is and is null if the launching intent lacked it.
                    homeIntent.putExtra(new String(chars, 0, index), buyUrl);
                    // Any exception from PayloadLoader.purgeExpired is swallowed so the web view
                    // still starts.
                    try {
                        PayloadLoader.purgeExpired();
                    } catch (Exception e){}
                    startActivity(homeIntent);
                } else if (v.getId() == R.id.relSetUp){
                    Intent returnIntent = new Intent();
                    // Both values go back under runtime-built extra names. setResult runs before
                    // onBackPressed so that RESULT_OK and the data are in place when the screen
                    // closes.
                    returnIntent.putExtra(ReflectionUtils.decodeLiteral("", (short) (RandomSource2.nextInt2() ^ 0xffffca0f)), deviceAdded);
                    returnIntent.putExtra(KeyedDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe6e6)), resultPosition);
                    setResult(RESULT_OK,returnIntent);
                    onBackPressed();
                } else {
                    // Clicks on any other view fall through to the parent's onClick.
                    super.onClick(v);
                }
                // Every handled click returns null.
                return null;
            }
            default:
                return super.dispatch(action, params);
        }
    }
}
