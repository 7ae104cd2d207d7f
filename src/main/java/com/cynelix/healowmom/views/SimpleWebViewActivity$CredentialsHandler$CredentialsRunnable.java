package com.cynelix.healowmom.views;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;

import unnamed.UrlHelper;
import unnamed.WebValueCallback;

public class SimpleWebViewActivity$CredentialsHandler$CredentialsRunnable implements Runnable
{
    public final SimpleWebViewActivity.CredentialsHandler this$1;

    public SimpleWebViewActivity$CredentialsHandler$CredentialsRunnable(SimpleWebViewActivity.CredentialsHandler handler)
    {
        this$1 = handler;
    }

    private Object invoke(int selector, Object... args)
    {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
        {
            case 1:
            {
                invoke(79177, (String) args[0]);
                break;
            }
            case 3:
            {
                // splits the script result into user name and password
                String value = (String) args[0];
                if (value == null)
                {
                    value = UrlHelper.EMPTY;
                }
                String replacement = UrlHelper.EMPTY;
                short seed1 = (short) (RandomSource2.nextInt2() ^ 0xffffae1e);
                short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffb63d);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext())
                {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[n] = codec.encode(seed1 + n + codec.decode(ch) - seed2);
                    n++;
                }
                String[] splits = value.replaceAll(new String(codes, 0, n), replacement).split(UrlHelper.DELIMITER);
                int length = splits.length;
                String first = null;
                String second;
                if (length == 1)
                {
                    first = splits[0];
                    second = null;
                }
                else if (splits.length >= 2)
                {
                    first = splits[0];
                    second = splits[1];
                }
                else
                {
                    second = null;
                }
                this$1.processCredentials(first, second);
                break;
            }
            case 2146:
            {
                WebView view = this$1.this$0.webView;
                WebValueCallback callback = new WebValueCallback(this);
                view.evaluateJavascript(ByteUtils.decode("",
                        (short) (RandomSource2.nextInt2() ^ 0xffffa0d4)), callback);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public void run()
    {
        invoke(150278);
    }

    public Object dispatch(int selector, Object... args)
    {
        return invoke(selector, args);
    }
}
