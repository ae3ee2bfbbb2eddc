/*
 * Gathers static helpers for ad, media, animation, JSON and date code, together with a singleton
 * that implements several listener and parser interfaces. Most helpers stand alone. Two pairs
 * cooperate: the byte arrays from buildAudioCsd are written into a MediaFormat by
 * setCodecConfigBuffers, and reportStatus calls readCacheTime for each product key. Shared state
 * lives in static fields: the lazily created main-thread handler, the stat store that reportStatus
 * reopens on each call, and the singleton. The reflection helpers read private fields by name;
 * when a field is absent, extractAdgroupId returns null and findQueueField throws.
 */
package app.support.util;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.airbnb.lottie.value.ScaleXY;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubView;
import com.mopub.network.AdResponse;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.cs.bd.commerce.util.DebugUtils;
import app.ads.mopub.MoPubBannerAd;
import app.ads.mopub.MoPubAutoRefreshBannerAd;
import app.ads.mopub.MoPubDiluteBannerAd;
import app.ads.mopub2.MopubUtils;
import app.ui.helpers.LayoutHelpers;
import app.util.ComposeHelpers;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import parser.ValueParser;

import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdUtils implements NativeExpressMediaListener, factory.ObjectFactory, com.bumptech.glide.manager.l111lllIIl1_2, request.ResponseParser, ValueParser, contract.Component {
    /**
     * Single shared instance, created in the static initializer, used wherever one of the
     * implemented interfaces is needed.
     */
    public static final AdUtils INSTANCE;
    public static Handler mainHandler;
    public static String configUrl;
    public static Field queueField;
    /**
     * Replaced by reportStatus on every call, so it holds the store opened by the most recent
     * report.
     */
    public static stats.StatStore statStore;

    static {
        INSTANCE = new AdUtils();
        configUrl = "https://abtest.example/cfg";
    }

    /**
     * Each message names the whole entry, so a null value under key "a" reads "null value in
     * entry: a=null".
     */
    public static void checkKeyAndValue(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Keeps the two items in order, key first, in a list sized exactly for two.
     */
    public static values.PairValue newPair(model.Item key, model.Item value) {
        ArrayList list = new ArrayList(2);
        list.add(key);
        list.add(value);
        return new values.PairValue(list);
    }

    /**
     * Builds the text "GET" or "POST", path, URI query and queryString, joined by newlines, and
     * returns its HMAC-SHA256 digest encoded by ByteEncoder. Type 0 signs as GET and type 1 as
     * POST; any other type returns an empty string. StringBuilder writes a null path or query as
     * the four letters null. A null queryString is signed as an empty final line.
     */
    public static String signUrl(String url, int urlSignType, String queryString, String privateKey) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        String uriQuery = uri.getQuery();
        String signature = "";
        if (queryString == null) {
            queryString = "";
        }
        byte[] bytes = null;
        if (urlSignType != 0) {
            if (urlSignType == 1) {
                StringBuilder sb = new StringBuilder();
                sb.append("POST\n");
                sb.append(path);
                sb.append("\n");
                sb.append(uriQuery);
                sb.append("\n");
                sb.append(queryString);
                String message = sb.toString();
                Charset charset = Charset.forName("UTF-8");
                byte[] keyBytes = privateKey == null ? null : privateKey.getBytes(charset);
                if (message != null) {
                    bytes = message.getBytes(Charset.forName("UTF-8"));
                }
                byte[] digest;
                try {
                    // An IllegalStateException from the MAC is rethrown as
                    // IllegalArgumentException, so callers see a single unchecked type for signing
                    // failures.
                    digest = MopubUtils.createHmacSha256(keyBytes).doFinal(bytes);
                } catch (IllegalStateException e) {
                    throw new IllegalArgumentException(e);
                }
                signature = codec.ByteEncoder.encode(digest);
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("GET\n");
            sb.append(path);
            sb.append("\n");
            sb.append(uriQuery);
            sb.append("\n");
            sb.append(queryString);
            String message = sb.toString();
            Charset charset = Charset.forName("UTF-8");
            byte[] keyBytes = privateKey == null ? null : privateKey.getBytes(charset);
            if (message != null) {
                bytes = message.getBytes(Charset.forName("UTF-8"));
            }
            byte[] digest;
            try {
                digest = MopubUtils.createHmacSha256(keyBytes).doFinal(bytes);
            } catch (IllegalStateException e) {
                throw new IllegalArgumentException(e);
            }
            signature = codec.ByteEncoder.encode(digest);
        }
        return signature;
    }

    /**
     * Returns three arrays: the token unchanged, then two 8-byte longs in native byte order. The
     * first long comes from bytes 10 and 11 read little-endian and scaled by 1,000,000,000/48000;
     * for example, a value of 312 gives 6,500,000. The second long is always 80,000,000. The token
     * must hold at least 12 bytes.
     */
    public static ArrayList buildAudioCsd(byte[] token) {
        long delay = (((token[10] & 0xFF) | ((token[11] & 0xFF) << 8)) * 1000000000L) / 48000L;
        ArrayList list = new ArrayList(3);
        list.add(token);
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(delay).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    // Returns -9223372036854775807L when no timestamp can be read from the packet.
    public static long readPesTimestamp(media.ByteReader buffer, int skip, int pid) {
        buffer.setPosition(skip);
        // The header int and the length byte after it need five bytes; shorter input returns the
        // sentinel before any read.
        if (buffer.limit - buffer.position < 5) {
            return -9223372036854775807L;
        }
        int pesIndicator = buffer.readInt();
        // The 4-byte header must have bit 0x800000 clear, must have its 13 bits at 0x1FFF00 equal
        // to pid, and must have bit 0x20 set.
        if ((0x800000 & pesIndicator) != 0) {
            return -9223372036854775807L;
        } else if (((pesIndicator & 0x1FFF00) >> 8) != pid) {
            return -9223372036854775807L;
        } else if (((pesIndicator & 0x20) != 0 ? 1 : 0) == 0) {
            return -9223372036854775807L;
        } else if (buffer.readUnsignedByte() < 7 || buffer.limit - buffer.position < 7 || ((buffer.readUnsignedByte() & 0x10) == 16 ? 1 : 0) == 0) {
            return -9223372036854775807L;
        } else {
            byte[] timestampBuffer = new byte[6];
            buffer.readBytes(timestampBuffer, 0, 6);
            // Forms a 33-bit value from bytes 0 to 3 and the top bit of byte 4; byte 5 is read but
            // not used. For example, the bytes 00 00 00 01 80 give (1<<1)|1 = 3.
            return (((long) (timestampBuffer[4] & 0xFF)) >> 7) | (((long) (timestampBuffer[0] & 0xFF)) << 25) | (((long) (timestampBuffer[1] & 0xFF)) << 17) | (((long) (timestampBuffer[2] & 0xFF)) << 9) | (((long) (timestampBuffer[3] & 0xFF)) << 1);
        }
    }

    /**
     * All whitespace is removed, then the text must be an optional minus sign followed by digits.
     * So " -1 2" parses to -12, while "1.5" and "abc" give defaultValue. Digits beyond int range
     * make Integer.valueOf throw; the catch turns that into defaultValue.
     */
    public static Integer parseIntOrDefault(Object value, Integer defaultValue) {
        Integer result = defaultValue;
        if (value != null) {
            try {
                String clean = value.toString().replaceAll("(\\s)", "");
                if (Pattern.compile("([-]?[\\d]+)").matcher(clean).matches()) {
                    if (clean.length() > 0) {
                        result = Integer.valueOf(clean);
                    }
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static int readCacheTime(String profileData, String cacheKey) {

        int cacheTimeValue = 0;
        try {
            // Reads the path datas, then sdk_stat_ plus cacheKey, then cache_time. A missing
            // level, a non-integer value or unparsable text all end in the catch and yield 0.
            cacheTimeValue = new JSONObject(profileData).getJSONObject("datas")
                    .getJSONObject("sdk_stat_" + cacheKey)
                    .getInt("cache_time");
        } catch (JSONException jsonException) {
            // Silently handle parsing errors
        }
        return cacheTimeValue;
    }

    /**
     * A missing "message" key throws JSONException to the caller before anything is saved.
     */
    public static void reportStatus(Context context, String userId, String productId, String responseData) throws JSONException {
        JSONObject responseJson;
        try {
            statStore = stats.StatStore.open(context);
            responseJson = new JSONObject(responseData);

            String message = responseJson.getString("message");
            String[] productArray = productId.split(",");

            // A single product id is saved even when its cache time reads as 0.
            if (productArray.length == 1) {
                int cacheTimeValue = readCacheTime(responseData, productId);
                statStore.save(cacheTimeValue, userId, message);
            } else {
                int cacheTimeValue = 0;
                // With a comma-separated list, the first key that has a non-zero cache time wins.
                // For "a,b", where only b has 300, the value 300 is saved; if every key gives 0,
                // nothing is saved.
                for (String productKey : productArray) {
                    cacheTimeValue = readCacheTime(responseData, productKey);
                    if (cacheTimeValue != 0) {
                        break;
                    }
                }

                if (cacheTimeValue != 0) {
                    statStore.save(cacheTimeValue, userId, message);
                }
            }

        } catch (FileNotFoundException e) {
        }
    }

    public static boolean isBlank(String str) {
        // True for null, empty, or whitespace-only text; trim is reached only when the string is
        // non-empty.
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim());
    }

    public static animation.KeyframeValue createSizedDecoder(json.JsonStreamInput imageAssetDelegate, anim.Composition composition) throws json.JsonInputException {
        // Uses the same parse as createLinearDecoder but with the display density scale,
        // DebugUtils.valueParser, a true flag and a trailing 1.
        return new animation.KeyframeValue(parser.KeyframeListParser.parse(imageAssetDelegate, composition, display.DisplayScale.dpScale(), DebugUtils.valueParser, true), 1);
    }

    /**
     * Maps each of the nine primitive classes, void included, to its wrapper. Any other class, and
     * null, is returned as is, so int.class gives Integer.class and String.class gives
     * String.class.
     */
    public static Class wrapPrimitiveClass(Class<?> cls) {
        if (cls == Integer.TYPE) {
            return Integer.class;
        }
        if (cls == Float.TYPE) {
            return Float.class;
        }
        if (cls == Byte.TYPE) {
            return Byte.class;
        }
        if (cls == Double.TYPE) {
            return Double.class;
        }
        if (cls == Long.TYPE) {
            return Long.class;
        }
        if (cls == Character.TYPE) {
            return Character.class;
        }
        if (cls == Boolean.TYPE) {
            return Boolean.class;
        }
        if (cls == Short.TYPE) {
            return Short.class;
        }
        return cls == Void.TYPE ? Void.class : cls;
    }

    public static boolean isScreenInteractive(Context context) {
        boolean isInteractive;
        // Returns true only when PowerManager reports the screen on; the off branch also ensures
        // the shared MopubUtils instance exists before returning false.
        if (!((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isScreenOn()) {
            // Lazily creates the shared instance while the screen is off.
            if (MopubUtils.sharedInstance == null) {
                synchronized (MopubUtils.class) {
                    // The second null check inside the lock stops a thread that waited on the lock
                    // from creating a second instance.
                    if (MopubUtils.sharedInstance == null) {
                        MopubUtils.sharedInstance = new MopubUtils(context);
                    }
                }
            }
            MopubUtils.sharedInstance.getClass();
            isInteractive = false;
        } else {
            isInteractive = true;
        }
        return isInteractive;
    }

    public static void formatTimestamp(long ts) {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(new Date(ts));
    }

    /**
     * Zero passes; -1 with "count" throws "count cannot be negative but was: -1".
     */
    public static void checkNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }

    public static void setIntegerIfValid(MediaFormat mediaFormat, String str, int i) {
        // A value of -1 means unset and leaves the key absent from the format; every other value,
        // including other negatives, is written.
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    public static void ensureMainHandler() {
        // Later calls keep the first handler. Whatever thread calls this, the handler posts to the
        // main looper.
        if (mainHandler != null) {
            return;
        }

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static values.WrappedValue wrapValue(Object value) {
        // The value sits in a SingleValue holder that WrappedValue then wraps.
        values.SingleValue holder = new values.SingleValue(value);
        return new values.WrappedValue(holder);
    }

    /**
     * Copies the stream in 16 KB chunks until read returns -1 and leaves the stream open for the
     * caller to close. Any IOException discards the partial data and returns null.
     */
    public static byte[] readAllBytes(InputStream in) {
        byte[] result;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
        try {
            byte[] chunk = new byte[16384];
            while (true) {
                int read = in.read(chunk);
                if (read == -1) {
                    buffer.flush();
                    result = buffer.toByteArray();
                    return result;
                }
                buffer.write(chunk, 0, read);
            }
        } catch (IOException e) {
            if (Log.isLoggable("Utils", Log.WARN)) {
            }
            return null;
        }
    }

    public static String toTrimmedString(Object obj) {
        // Null becomes an empty string, so the result is never null.
        if (obj == null) {
            obj = "";
        }
        return obj.toString().trim();
    }

    public static long hourOfDayMillis(int hourOfDay) {
        Calendar calendar = Calendar.getInstance();
        // The date is today in the default time zone. Calendar is lenient by default, so hourOfDay
        // 25 gives 01:00 the next day.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        // Zeroing minute, second and millisecond puts the result exactly on the hour; for example,
        // hourOfDay 9 gives today at 09:00:00.000.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * An empty or fully non-null argument list passes. The first null found throws with a message
     * built from "at index " and its index, so a null third argument reports index 2.
     */
    public static void requireAllNonNull(Object... args) {
        int i = 0;
        int length = args.length;
        while (i < length) {
            if (args[i] != null) {
                i++;
            } else {
                throw new NullPointerException(ComposeHelpers.concatStringInt("at index ", i));
            }
        }
    }

    public static String extractAdgroupId(MoPubView moPubView) {
        try {
            // Follows MoPubView.mAdViewController to AdViewController.mAdResponse to
            // AdResponse.mResponseBody. A renamed or missing field, or a failed cast, ends in the
            // catch and returns null.
            Field adViewControllerField = Class.forName("com.mopub.mobileads.MoPubView").getDeclaredField("mAdViewController");
            adViewControllerField.setAccessible(true);
            AdViewController adController = (AdViewController) adViewControllerField.get(moPubView);
            Field adResponseField = Class.forName("com.mopub.mobileads.AdViewController").getDeclaredField("mAdResponse");
            adResponseField.setAccessible(true);
            AdResponse response = (AdResponse) adResponseField.get(adController);
            Class<?> responseClass = Class.forName("com.mopub.network.AdResponse");
            Field bodyField = responseClass.getDeclaredField("mResponseBody");
            bodyField.setAccessible(true);
            String body = (String) bodyField.get(response);

            String searchKey = "Adgroup is";
            // The id is the 32 characters that start one character past the "Adgroup is" marker. A
            // body without the marker gives null; a null or short body ends in the catch and gives null.
            int markerIndex = body.indexOf(searchKey);
            if (markerIndex < 0) {
                return null;
            }
            // For a marker at index 5, the id starts at 5 + 10 + 1 = 16 and covers characters 16
            // to 47.
            int start = markerIndex + searchKey.length() + 1;
            String adgroupId = body.substring(start, start + 32);

            String impressionUrl = null;
            Field impressionField = responseClass.getDeclaredField("mImpressionTrackingUrl");
            impressionField.setAccessible(true);
            impressionUrl = (String) impressionField.get(response);

            String clickUrl = null;
            Field clickField = responseClass.getDeclaredField("mClickTrackingUrl");
            clickField.setAccessible(true);
            clickUrl = (String) clickField.get(response);

            return adgroupId;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static animation.IndexedKeyframeValue createPlainDecoder(json.JsonStreamInput imageAssetDelegate, anim.Composition composition) throws json.JsonInputException {
        // Parses at scale 1.0 with BasicValueParser and a false flag, then wraps the list in
        // IndexedKeyframeValue with 0.
        return new animation.IndexedKeyframeValue(parser.KeyframeListParser.parse(imageAssetDelegate, composition, 1.0f, parser.BasicValueParser.INSTANCE, false), 0);
    }

    public static animation.ScalableKeyframeValue createScaledDecoder(json.JsonInput imageAssetDelegate, anim.Composition composition, boolean scaleByDensity) throws json.JsonInputException {
        float scale;
        // When scaleByDensity is true, parsed values are multiplied by the display density;
        // otherwise they are kept in raw units.
        if (scaleByDensity) {
            scale = display.DisplayScale.dpScale();
        }
        else {
            scale = 1.0f;
        }
        // Unlike the other decoder builders, this one takes a JsonInput and uses
        // MopubUtils.INSTANCE as the value parser.
        return new animation.ScalableKeyframeValue(parser.KeyframeListParser.parse(imageAssetDelegate, composition, scale, MopubUtils.INSTANCE, false));
    }

    public static boolean isToday(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // Midnight is taken in the default time zone, and the window is a fixed 86,400,000 ms
        // after it.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayMidnight = calendar.getTimeInMillis();
        // Local midnight counts as today; the next midnight does not.
        if (timestamp < todayMidnight || timestamp >= todayMidnight + 86400000) {
            return false;
        }
        return true;
    }

    public static String toLowerTrimmed(String str) {
        if (str == null) {
            str = "";
        }
        // toLowerCase uses the default locale, and null becomes an empty string.
        return str.trim().toLowerCase();
    }

    public static void setCodecConfigBuffers(MediaFormat mediaFormat, List list) {
        // Each byte array i is wrapped without copying and stored under a key built from "csd-"
        // and i; every element must be a byte[]. The three arrays from buildAudioCsd fill indices
        // 0 to 2.
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(LayoutHelpers.buildLabel(15, "csd-", i), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    /**
     * Searches the class and then each superclass for a declared field named mQueue. The search
     * throws once it passes the top of the hierarchy, where getSuperclass returns null. The field
     * is returned without being made accessible.
     */
    public static Field findQueueField(Class<?> clazz) throws NoSuchFieldException {
        if (clazz != null) {
            try {
                Field field = clazz.getDeclaredField("mQueue");
                return field;
            } catch (NoSuchFieldException e) {
                return findQueueField(clazz.getSuperclass());
            }
        } else {
            throw new NoSuchFieldException("Error field !");
        }
    }

    public static long tomorrowStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Adds a fixed 86,400,000 ms to today's local midnight.
        return calendar.getTimeInMillis() + 86400000;
    }

    /**
     * Reads only the first depth entries of each array. Types 1 and 2 append "[index]", types 3 to
     * 5 append "." and the key (just "." when the key is null), and any other type appends
     * nothing. Depth 2 with types {3,1}, keys {"items",null} and indices {0,4} gives "$.items[4]".
     */
    public static String buildJsonPath(int depth, int[] types, String[] keys, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        int i = 0;
        while (i < depth) {
            int t = types[i];
            if (t == 1 || t == 2) {
                sb.append('[');
                sb.append(indices[i]);
                sb.append(']');
            } else if (t == 3 || t == 4 || t == 5) {
                sb.append('.');
                String keyVal = keys[i];
                if (keyVal != null) {
                    sb.append(keyVal);
                }
            }
            i++;
        }
        return sb.toString();
    }

    /**
     * Same two-item shape as newPair, but wrapped in a ListValue over a list that can grow.
     */
    public static values.ListValue buildListPair(model.Item pt1, model.Item pt2) {
        ArrayList points = new ArrayList();
        points.add(pt1);
        points.add(pt2);
        return new values.ListValue(points);
    }

    /**
     * Type 0 throws NullPointerException. Types 1 to 4 map to the auto-refresh, dilute, plain and
     * extended banner adapters, and any other type returns null. For example, type 3 gives index 2
     * and a MoPubBannerAd.
     */
    public static banner.BannerAdapter createBannerAdapter(Context context, adconfig.AdConfig adConfig, int type, MoPubView.BannerAdListener bannerAdListener) {
        if (type == 0) {
            throw null;
        }
        int index = type - 1;
        if (index == 0) {
            return new MoPubAutoRefreshBannerAd(context, adConfig, bannerAdListener);
        }
        if (index == 1) {
            return new MoPubDiluteBannerAd(context, adConfig, bannerAdListener);
        }
        if (index == 2) {
            return new MoPubBannerAd(context, adConfig, bannerAdListener);
        }
        if (index == 3) {
            return new banners.ExtendedBannerAd(context, adConfig, bannerAdListener);
        }
        return null;
    }

    public static void checkArgument(boolean expression) {
        // Throws with no message, so the stack trace is the only clue to which check failed.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public Object newEmptyList() {
        // Returns a new mutable list on every call, so callers never share one.
        return new ArrayList();
    }

    @Override
    public network.NetworkResult parseHttpResponse(HttpResponse httpResponse) {
        return null;
    }

    public static animation.KeyframeValue createLinearDecoder(json.JsonStreamInput imageAssetDelegate, anim.Composition composition) throws json.JsonInputException {
        // Parses at scale 1.0 with SharedValueParser and a false flag, then wraps the list in
        // KeyframeValue with 0.
        return new animation.KeyframeValue(parser.KeyframeListParser.parse(imageAssetDelegate, composition, 1.0f, converter.SharedValueParser.INSTANCE, false), 0);
    }

    public static String toTrimmedUpper(Object str) {
        if (str == null) {
            str = "";
        }
        // toUpperCase uses the default locale, and null becomes an empty string.
        return str.toString().trim().toUpperCase();
    }

    @Override
    public Object parsePointValue(json.JsonInput reader, float scale) throws json.JsonInputException {
        // Token 1 from peekToken opens an array here. Without an array, the two numbers are read
        // at the current position.
        boolean isArray = reader.peekToken() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Extra values after x and y are skipped, so a third number such as z does not leave the
        // reader misaligned.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Coordinates are divided by 100 and then multiplied by scale, so [50, 200] at scale 2
        // gives (1.0, 4.0).
        return new ScaleXY((x / 100.0f) * scale, (y / 100.0f) * scale);
    }

    /**
     * All ten media callbacks are empty, so INSTANCE can be registered as a video listener without
     * reacting to any event.
     */
    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }
}
