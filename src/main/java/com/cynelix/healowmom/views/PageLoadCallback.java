/*
 * Callback that drives what SimpleWebViewActivity's WebView shows. A message makes it load a fixed
 * URL decoded at call time. A result string is loaded as page data under the Healow server base
 * URL, but only when UrlVersionUtils.isTrustedHost accepts it. The base URL, MIME type and
 * encoding name are each decoded on every call.
 */
package com.cynelix.healowmom.views;

import com.cynelix.healowmom.utilities.Global;

import unnamed.UrlVersionUtils;
import unnamed.Callback5;

import app.integrity.CharCursor;
import app.integrity.PcgRandom;
import app.integrity.CodeStrategy;
import app.integrity.SignatureUtil;
import app.integrity.BitHash;
import app.integrity.SeedStore;

/**
 * Callback for loading pages.
 *
 */
public class PageLoadCallback implements Callback5 {
    private final SimpleWebViewActivity activity;

    public PageLoadCallback(SimpleWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
        activity.webView.loadUrl(SignatureUtil.decodeKeyed("", (short) (PcgRandom.nextInt() ^ 0x41), (short) (PcgRandom.nextInt() ^ 0x524b)));
    }

    @Override
    public void onResult(Object result) {
        // The result must be a String, or the cast throws ClassCastException.
        String html = (String) result;
        // When the check fails nothing is loaded and the WebView keeps its current content.
        if (UrlVersionUtils.isTrustedHost(html)) {
            String baseUrl = Global.getHealowServerUrl() + SignatureUtil.decodeString("", (short) (BitHash.seedInt() ^ 0xffffb309));
            String mimeType = SignatureUtil.decodeWithShift("", (short) (BitHash.seedInt() ^ 0xffffe598));
            // Decode the encoding name
            short shift = (short) (SeedStore.seedInt() ^ 0x47c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                // Each value is reduced by shift XOR its index, so the key changes per position.
                // For example, shift 5 at index 3 subtracts 6.
                codes[index] = strategy.fromValue(strategy.toValue(ch) - (shift ^ index));
                index++;
            }
            // The final null argument is the history URL.
            activity.webView.loadDataWithBaseURL(baseUrl, html, mimeType, new String(codes, 0, index), null);
        }

    }
}
