package com.cynelix.healowmom.views;

import android.webkit.WebView;

import com.cynelix.healowmom.utilities.Global;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.ZipUtil;

import unnamed.ResultCallback3;
import unnamed.UrlHelper;

public class SimpleWebViewActivity$PageCallback implements ResultCallback3 {
    public final SimpleWebViewActivity this$0;

    public SimpleWebViewActivity$PageCallback(SimpleWebViewActivity activity) {
        this$0 = activity;
    }

    private Object invoke(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 247:
                {
                    // loads a fixed decoded url
                    WebView view = this$0.webView;
                    short seed1 = (short) (SeedGenerator.nextSeed() ^ 0x4aef);
                    short seed2 = (short) (SeedGenerator.nextSeed() ^ 0x333);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[n] = codec.encode(value - (keys[n % keys.length] ^ n * seed2 + seed1));
                        n++;
                    }
                    view.loadUrl(new String(codes, 0, n));
                    break;
                }
            case 649:
                {
                    String content = (String) args[0];
                    if (UrlHelper.isTrustedHost(content)) {
                        WebView view = this$0.webView;
                        StringBuilder builder = new StringBuilder().append(Global.getHealowServerUrl());
                        short seed1 = (short) (SlotStore.nextValue() ^ 0xffffe377);
                        short seed2 = (short) (SlotStore.nextValue() ^ 0xffff8ed1);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[n] = codec.encode((keys[n % keys.length] ^ seed1 + seed1 + n * seed2) + value);
                            n++;
                        }
                        view.loadDataWithBaseURL(builder.append(new String(codes, 0, n)).toString(), content,
                                ZipUtil.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x289d)),
                                LibraryLoader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffb5b7), (short) (RandomSource2.nextInt2() ^ 0xffffca06)),
                                null);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(String message) {
        invoke(171365, message);
    }

    @Override
    public void onResult(Object result) {
        invoke(130903, result);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
