package com.cynelix.healowmom.utilities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import eu.janmuller.android.simplecropimage.CropImage;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.integrity.BitHash;
import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.Entropy;
import integrity.FlagDecoder;
import integrity.KeyTable;
import integrity.LabelDecoder;
import integrity.NameDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.RemoteConfigHelper;
import app.integrity.SeedSource;
import integrity.StringDecoder;
import integrity.TextDecoder;
import app.integrity.XorShiftRandom;
import unnamed.MapDelegateHolder;
import unnamed.MapInfoWindowAdapter;
import unnamed.MapWrapper;
import unnamed.MarkerIconFactory;
import unnamed.MarkerWrapper;
import unnamed.ResultCallback2;

public class CommonUtilities {

    public static Object runUtilityTask(int taskId, Object... args) {
        try {
            // task ids are reduced by a key computed at runtime
            switch (taskId % (0x5eca1f1a ^ BitHash.value())) {
                case 139: {
                    Activity activity = (Activity) args[0];
                    short offset = (short) (Entropy.value() ^ 0xffffc405);
                    short step = (short) (Entropy.value() ^ 0xffffef9f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[index] = codec.fromCode(code - (keys[index % keys.length] ^ index * step + offset));
                        index++;
                    }
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(new String(codes, 0, index));
                    View view = activity.getCurrentFocus();
                    if (view == null) {
                        view = new View(activity);
                    }
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return null;
                }
                case 140: {
                    Context ctx = (Context) args[0];
                    Intent intent = (Intent) args[1];

                    ActivityManager activityManager = (ActivityManager) ctx
                            .getSystemService(StringDecoder.decode("",
                                    (short) (Prng.value() ^ 0xfffff4c4), (short) (Prng.value() ^ 0xffffada1)));
                    List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager
                            .getRunningAppProcesses();

                    short mask = (short) (Entropy.value() ^ 0xfffff9b8);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode((mask ^ index) + codec.toCode(ch));
                        index++;
                    }
                    String key = new String(codes, 0, index);

                    if (procInfos != null) {
                        String packageName = ctx.getPackageName();
                        for (final ActivityManager.RunningAppProcessInfo processInformation : procInfos) {
                            if (processInformation.importance == 400
                                    && processInformation.processName.equals(packageName)) {
                                intent.putExtra(key, true);
                                break;
                            }
                        }
                    }

                    if (!intent.getBooleanExtra(key, false)
                            && HealowApplication.getInstance().isPinSet()) {
                        intent.putExtra(TextDecoder.decode("",
                                (short) (PcgRandom.value() ^ 0x6a74), (short) (PcgRandom.value() ^ 0x7b52)), true);
                    }
                    HealowApplication.getInstance().resetSession();
                    try {
                        RemoteConfigHelper.refreshPayloads();
                    } catch (Exception e) {
                    }
                    ctx.startActivity(intent);
                    return null;
                }
                case 141: {
                    InputStream in = (InputStream) args[0];
                    OutputStream out = (OutputStream) args[1];
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                    return null;
                }
                case 142: {
                    FragmentActivity activity = (FragmentActivity) args[0];
                    MapWrapper map = (MapWrapper) args[1];
                    String data = (String) args[2];
                    LatLng gpsPoint = new LatLng((Double) args[3],

                            (Double) args[4]);

                    MarkerWrapper myLocMarker = map.addMarker(new MarkerOptions()
                            .position(gpsPoint)
                            .icon(MarkerIconFactory
                                    .getResPage(R.drawable.map_marker_direction)));

                    map.moveCamera(MapDelegateHolder
                            .getOutsideBitmapHandler(gpsPoint));
                    map.animateCamera(MapDelegateHolder.getCircleHandler(gpsPoint,
                            map.getZIndex() - 6));
                    myLocMarker.setTag(data);
                    map.setInfoWindowAdapter(new MapInfoWindowAdapter(activity,
                            (String) args[5], (String) args[6], data));
                    myLocMarker.remove();

                    map.setInfoWindowClickListener(new ResultCallback2(data,
                            activity));
                    return null;
                }
                case 143: {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    if (context != null
                            && HealowApplication.getInstance().isResumeLock()) {
                        try {
                            RemoteConfigHelper.refreshPayloads();
                        } catch (Exception e) {
                        }
                        context.startActivity(intent);
                    }
                    return null;
                }
                case 144: {
                    Activity act = (Activity) args[0];
                    int res = (Integer) args[1];
                    WebView wv = (WebView) args[2];
                    if (act != null) {
                        ViewGroup layout = (ViewGroup) act.findViewById(res);
                        if (layout != null)
                            layout.removeView(wv);
                        if (wv != null) wv.destroy();
                    }
                    return null;
                }
                case 145: {
                    String authToken = HealowApplication.getInstance()
                            .getSessionToken();

                    return (authToken != null) && !"".equals(authToken);

                }
                case 146: {
                    Activity activity = (Activity) args[0];
                    Fragment fragment = (Fragment) args[1];
                    String photoPath = (String) args[2];
                    boolean fileDelete = (boolean) args[3];
                    Intent cropIntent = new Intent(activity, CropImage.class);
                    cropIntent.putExtra(
                            LabelDecoder.decode("", (short) (SeedSource.value() ^ 0xffff94ef)),

                            photoPath);
                    String key = FlagDecoder.decode("", (short) (BitHash.value() ^ 0x3175));

                    cropIntent.putExtra(key, true);

                    short offset = (short) (XorShiftRandom.value() ^ 0xffffcc2f);
                    short shift = (short) (XorShiftRandom.value() ^ 0xffff9ae5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) - shift);
                        index++;
                    }
                    String aspectXStr = new String(codes, 0, index), aspectYStr = NameDecoder.decode(
                            "", (short) (XorShiftRandom.value() ^ 0xfffff0c5));
                    cropIntent.putExtra(aspectXStr, 1);
                    cropIntent.putExtra(aspectYStr, 1);

                    short seed = (short) (SeedSource.value() ^ 0xffffcb8c);
                    int[] delCodes = new int["".length()];
                    CharCursor delCursor = new CharCursor("");
                    int delIndex = 0;
                    while (delCursor.hasNext()) {
                        int ch = delCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        delCodes[delIndex] = codec.fromCode((keys[delIndex % keys.length] ^ seed + seed + delIndex) + code);
                        delIndex++;
                    }
                    String delKey = new String(delCodes, 0, delIndex);
                    cropIntent.putExtra(delKey, fileDelete);

                    if (fragment != null) {
                        fragment.startActivityForResult(cropIntent,
                                2);
                    } else {
                        try {
                            RemoteConfigHelper.refreshPayloads();
                        } catch (Exception e) {
                        }
                        activity.startActivityForResult(cropIntent,
                                2);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
