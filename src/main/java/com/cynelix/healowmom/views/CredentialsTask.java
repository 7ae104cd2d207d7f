/*
 * Runs a script in the hosting activity's WebView and turns the page's reply into an email and
 * password for the bridge. run() builds the script text one character at a time and passes it to
 * evaluateJavascript with a ScriptResultCallback wrapping this task. submitCredentials takes a
 * result string, and parseCredentials splits it and hands the pieces to bridge.processCredentials.
 * The bridge's activity must be a SimpleWebViewActivity, because run() casts it.
 */
package com.cynelix.healowmom.views;

import android.annotation.SuppressLint;

import unnamed.UrlVersionUtils;
import unnamed.ScriptResultCallback;

import app.integrity.CharCursor;
import app.integrity.ApkSignatures;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

/**
 * Reads the credentials from the page and hands them to the bridge.
 *
 */
public class CredentialsTask implements Runnable {
    private final SimpleWebViewActivity.JsBridge bridge;

    public CredentialsTask(SimpleWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        ScriptResultCallback callback = new ScriptResultCallback(this);
        // Decode the script to evaluate
        short shift = (short) (XorShiftRandom.nextInt() ^ 0xffffe1c0);
        short offset = (short) (XorShiftRandom.nextInt() ^ 0xffffc2ba);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            // Each value is moved by shift minus offset plus its position, so the same character
            // maps differently at each index. CodeStrategy converts between the character and the
            // number the arithmetic works on.
            codes[index] = strategy.fromValue(shift + index + strategy.toValue(ch) - offset);
            index++;
        }
        ((SimpleWebViewActivity) bridge.activity).webView.evaluateJavascript(new String(codes, 0, index), callback);
    }

    private void parseCredentials(String credentials) {
        // A null result becomes the placeholder, so replaceAll and split below never see null.
        credentials = credentials == null? UrlVersionUtils.EMPTY_PLACEHOLDER: credentials;
        // replaceAll treats the decoded text as a regular expression and removes every match
        // before splitting.
        credentials = credentials.replaceAll(ApkSignatures.decodeString("", (short) (Entropy.lazyHash() ^ 0x70d9), (short) (Entropy.lazyHash() ^ 0x1cf)), UrlVersionUtils.EMPTY_PLACEHOLDER);
        String[] arrayEmail = credentials.split(UrlVersionUtils.hostSuffix);
        String email = null;
        String password = null;
        // With one piece the password stays null. With two or more, only the first two are used. A
        // string made only of separators splits into zero pieces and leaves both values null.
        if (arrayEmail.length == 1) {
            email = arrayEmail[0];
        } else if (arrayEmail.length >= 2) {
            email = arrayEmail[0];
            password = arrayEmail[1];
        }
        bridge.processCredentials(email, password);
    }

    public void submitCredentials(String res) {
        parseCredentials(res);
    }
}
