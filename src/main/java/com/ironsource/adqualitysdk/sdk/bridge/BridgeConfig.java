/*
 * Holds a report configuration and exposes it through a string-keyed invocation interface. invoke
 * maps an incoming method name to an action number in two passes: a hash-code switch, then an
 * equals check against a string built by decodeLiteral or decodeCipher. It then runs that action
 * against the instance state, reading arguments by position through getArg. The state is five
 * insertion-ordered string lists that reject empty and duplicate entries, two SessionData
 * selections, and a JSONObject of extras that also stores single values such as id, host, path,
 * url, name and headers. toJson flattens whatever is populated into a new JSONObject, and both
 * decoders keep their loop state in shared static holders and run under a lock on that holder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every operation is reached through invoke, since all other members are private. The method-name
 * strings matched there are the whole outward surface of the class.
 */
public class BridgeConfig extends BaseCommand
        implements Invocable {

    /**
     * Null until a non-null SessionData arrives through action 18. setSessionInfo ignores null, so
     * once set it can be replaced but not cleared through invoke.
     */
    private SessionData sessionInfo;
    /**
     * Follows the same rules as sessionInfo, but is set through action 17 and setDeviceInfo.
     */
    private SessionData deviceInfo;

    /**
     * Holds arbitrary caller extras and also the single-valued fields written by the set methods,
     * keyed by ReportKeys constants. setExtras swaps in a different object, which discards any
     * single values written earlier.
     */
    private JSONObject extras = new JSONObject();

    /**
     * The five lists are final and only grow. Entries arrive through addIfAbsent, so each list
     * keeps first-insertion order and holds no null, empty or duplicate string; nothing in the
     * class removes entries.
     */
    private final List<String> nameList = new ArrayList<>();
    private final List<String> urlList = new ArrayList<>();

    private final List<String> hostList = new ArrayList<>();
    private final List<String> pathList = new ArrayList<>();
    private final List<String> headerList = new ArrayList<>();

    /**
     * Returns the getter's value for query actions and null both for setter actions and for names
     * that match nothing. Only argument index 0 is ever read, so any further list elements are
     * ignored.
     */
    @Override
    public final Object invoke(String methodName, List<Object> arguments, CallContext context) {
        Object result = null;
        // Resolve the method name to an action index; 25 is the default for the one case that keeps it.
        int hashCode = methodName.hashCode();
        int action = 25;
        lookup: {
            // The hash switch only narrows the candidates, and each case still compares with
            // equals because different strings can share a hash code. A plain break leaves the
            // switch and falls to the action = -1 assignment, while break lookup skips that
            // assignment and keeps the chosen action.
            switch (hashCode) {
                case -1836320845:
                    // The decodeLiteral arguments are built from platform calls on zero inputs
                    // that fold to fixed numbers, so each case compares against a fixed decoded
                    // string. The interned result is compared with equals, not by identity.
                    if (methodName.equals(decodeLiteral(1770192599 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (byte) (18 - TextUtils.indexOf("", "", 0, 0)),
                            (short) (106 - TextUtils.lastIndexOf("", '0', 0)),
                            1075332241 - TextUtils.indexOf("", "", 0), -69 - TextUtils.getTrimmedLength("")).intern())) {
                        action = 7;
                        break lookup;
                    }
                    break;
                case -1833890347: {
                    // combineMeasuredStates(0, 0) is 0, so start is 1770192624, and adding
                    // keyOffset inside decodeLiteral turns it into table index 58.
                    int start = View.combineMeasuredStates(0, 0) + 1770192624;
                    byte seed = (byte) (-16 - TextUtils.getTrimmedLength(""));
                    // Color.argb(0, 0, 0, 0) is 0, so shift becomes -26.
                    short shift = (short) (-26 - Color.argb(0, 0, 0, 0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (methodName.equals(decodeLiteral(start, seed, shift,
                            1075332241 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            KeyEvent.getDeadChar(0, 0) - 69).intern())) {
                        action = 9;
                        break lookup;
                    }
                    break;
                }
                case -1803337567: {
                    int start = android.os.Process.getGidForName("") + 1770192687;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is not negative, so the sign comparison yields 1 and seed is
                    // 70; the three-way test keeps the seed inside a narrow range whatever the
                    // clock reads.
                    byte seed = (byte) (71
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    short shift = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 45);
                    int salt = 1075332307 - AndroidCharacter.getMirror('0');
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (methodName.equals(decodeLiteral(start, seed, shift, salt,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 68).intern())) {
                        action = 27;
                        break lookup;
                    }
                    break;
                }
                case -1712168770:
                    // For the decodeCipher cases the comparison string is rebuilt from charTable
                    // as the keys array directs, and the boolean chooses whether that result is
                    // reversed after rotation.
                    if (methodName.equals(decodeCipher("", true, new int[]{}).intern())) {
                        action = 14;
                        break lookup;
                    }
                    break;
                case -1409157227:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 0;
                        break lookup;
                    }
                    break;
                case -1362450249: {
                    int start = Color.green(0) + 1770192751;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (methodName.equals(decodeLiteral(start,
                            (byte) (-116 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            (short) (View.resolveSize(0, 0) + 55), 1075332248 - Color.red(0),
                            -16777285 - Color.rgb(0, 0, 0)).intern())) {
                        action = 33;
                        break lookup;
                    }
                    break;
                }
                case -1273813711:
                    if (methodName.equals(decodeCipher("", true, new int[]{}).intern())) {
                        action = 23;
                        break lookup;
                    }
                    break;
                case -1249364341:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 31;
                        break lookup;
                    }
                    break;
                case -1245993915: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The default scroll friction is positive, so the sign term is 1 and start is
                    // 1770192653, which is table index 87 after keyOffset.
                    int start = 1770192654 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    byte seed = (byte) (112 - TextUtils.indexOf("", '0', 0, 0));
                    short shift = (short) (-7 - KeyEvent.getDeadChar(0, 0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (methodName.equals(decodeLiteral(start, seed, shift,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1075332248,
                            TextUtils.indexOf("", '0') - 68).intern())) {
                        action = 22;
                        break lookup;
                    }
                    break;
                }
                case -1190960472: {
                    int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 1770192724;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (methodName.equals(decodeLiteral(start,
                            (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 47), (short) (TextUtils.getTrimmedLength("") + 105),
                            1075332246 - android.os.Process.getGidForName(""),
                            -69 - TextUtils.getOffsetAfter("", 0)).intern())) {
                        action = 29;
                        break lookup;
                    }
                    break;
                }
                case -1099149698: {
                    int start = 1770192577 - View.getDefaultSize(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0, so the sign term is 0 and the seed is -103.
                    // getDefaultSize(0, 0) is also 0, which makes start 1770192577, or index 11.
                    if (methodName.equals(decodeLiteral(start, (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 103),
                            (short) (99 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            1075332247 - (ViewConfiguration.getScrollBarSize() >> 8), Color.green(0) - 69).intern())) {
                        action = 6;
                        break lookup;
                    }
                    break;
                }
                case -1091371232: {
                    int start = 1770192611 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (methodName.equals(decodeLiteral(start,
                            (byte) (58 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            (short) (Gravity.getAbsoluteGravity(0, 0) - 35),
                            View.combineMeasuredStates(0, 0) + 1075332241, -69 - View.MeasureSpec.getSize(0))
                            .intern())) {
                        action = 8;
                        break lookup;
                    }
                    break;
                }
                case -1016025794:
                    if (methodName.equals(decodeCipher("", true, new int[]{}).intern())) {
                        action = 10;
                        break lookup;
                    }
                    break;
                case -924327250:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 12;
                        break lookup;
                    }
                    break;
                case -905814529:
                    if (methodName.equals(decodeLiteral(TextUtils.indexOf("", '0') + 1770192746,
                            (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 83),
                            (short) (Color.green(0) - 92), View.resolveSizeAndState(0, 0, 0) + 1075332259,
                            ExpandableListView.getPackedPositionType(0L) - 69).intern())) {
                        action = 32;
                        break lookup;
                    }
                    break;
                case -890333697:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 5;
                        break lookup;
                    }
                    break;
                case -887729623:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 1;
                        break lookup;
                    }
                    break;
                case -869156349: {
                    int start = TextUtils.indexOf("", "", 0) + 1770192766;
                    // Color.rgb(0, 0, 0) + 16777194 is -22, which already fits a byte, so the cast
                    // does not change it.
                    byte seed = (byte) (Color.rgb(0, 0, 0) + 16777194);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (methodName.equals(decodeLiteral(start, seed,
                            (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36),
                            1075332260 - TextUtils.indexOf("", "", 0, 0), View.combineMeasuredStates(0, 0) - 69)
                            .intern())) {
                        action = 34;
                        break lookup;
                    }
                    break;
                }
                case -747967915:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 13;
                        break lookup;
                    }
                    break;
                case -333660891:
                    if (methodName.equals(decodeCipher("", true, new int[]{}).intern())) {
                        action = 24;
                        break lookup;
                    }
                    break;
                case -259609707: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (methodName.equals(decodeLiteral(1770192706
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (byte) (View.combineMeasuredStates(0, 0) + 106),
                            (short) (-114 - ExpandableListView.getPackedPositionGroup(0L)),
                            1075332247 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            -70 - TextUtils.indexOf("", '0')).intern())) {
                        action = 28;
                        break lookup;
                    }
                    break;
                }
                case -140869031:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 20;
                        break lookup;
                    }
                    break;
                case 20418827:
                    if (methodName.equals(decodeCipher("", true, new int[]{}).intern())) {
                        action = 17;
                        break lookup;
                    }
                    break;
                case 108267695:
                    if (methodName.equals(decodeLiteral(1770192670 - TextUtils.getCapsMode("", 0, 0),
                            (byte) (KeyEvent.getDeadChar(0, 0) - 28), (short) (KeyEvent.normalizeMetaState(0) + 59),
                            1075332258 - android.os.Process.getGidForName(""),
                            -69 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        // A match in this case leaves action at its starting 25, which runs
                        // setPath. The break lookup still skips the -1 assignment.
                        break lookup;
                    }
                    break;
                case 177098421:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 15;
                        break lookup;
                    }
                    break;
                case 213978610:
                    if (methodName.equals(decodeCipher("", true, new int[]{}).intern())) {
                        action = 18;
                        break lookup;
                    }
                    break;
                case 779164621:
                    // Color.rgb(0, 0, 0) + 1786969851 gives 1770192635, which is table index 69
                    // once keyOffset is added.
                    if (methodName.equals(decodeLiteral(Color.rgb(0, 0, 0) + 1786969851,
                            (byte) (-48 - (ViewConfiguration.getTouchSlop() >> 8)),
                            (short) (42 - TextUtils.lastIndexOf("", '0')), 1075332259 - Color.blue(0),
                            TextUtils.lastIndexOf("", '0') - 68).intern())) {
                        action = 19;
                        break lookup;
                    }
                    break;
                case 801466981:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 11;
                        break lookup;
                    }
                    break;
                case 1195083870:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 16;
                        break lookup;
                    }
                    break;
                case 1323380041:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 2;
                        break lookup;
                    }
                    break;
                case 1340011123:
                    if (methodName.equals(decodeLiteral(1770192566 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 76),
                            (short) (-123 - ExpandableListView.getPackedPositionGroup(0L)),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1075332247,
                            KeyEvent.normalizeMetaState(0) - 69).intern())) {
                        action = 3;
                        break lookup;
                    }
                    break;
                case 1345250484:
                    if (methodName.equals(decodeCipher("", false, new int[]{}).intern())) {
                        action = 30;
                        break lookup;
                    }
                    break;
                case 1939710523:
                    // Unlike its neighbours, this case passes a null source text, so decodeCipher
                    // skips its mixing step.
                    if (methodName.equals(decodeCipher(null, true, new int[]{}).intern())) {
                        action = 26;
                        break lookup;
                    }
                    break;
                case 2108820561:
                    if (methodName.equals(decodeCipher("", true, new int[]{}).intern())) {
                        action = 21;
                        break lookup;
                    }
                    break;
                case 2109208793:
                    if (methodName.equals(decodeCipher("", true, new int[]{}).intern())) {
                        action = 4;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached when no case matched or when a case's equals check failed. The value -1
            // lands in the default branch below, so invoke returns null and changes nothing.
            action = -1;
        }

        // Actions split into queries that set result (0 to 6, 20, 22, 24, 26, 28, 29, 31, 33 and
        // 34) and mutators that leave result null.
        switch (action) {
            case 0: {
                // The list getters return the live field lists, so a caller that adds to one
                // directly bypasses the null, empty and duplicate checks in addIfAbsent.
                result = getNameList();
                break;
            }

            case 1: {
                result = getUrlList();
                break;
            }

            case 2: {
                result = getHeaderList();
                break;
            }

            case 3: {
                result = getPathList();
                break;
            }

            case 4: {
                result = getHostList();
                break;
            }

            case 5: {
                // Reads getValue from whichever SessionData was last set. Before any set, the
                // action yields null rather than throwing.
                result = getDeviceInfo() == null ? null : getDeviceInfo().getValue();
                break;
            }

            case 6: {
                result = getSessionInfo() == null ? null : getSessionInfo().getValue();
                break;
            }

            case 7: {
                // A single add ignores null, empty and already-present strings. The bulk variants
                // apply the same test to each element, so a string repeated in the incoming list
                // is stored once.
                addName(getArg(arguments, 0, String.class));
                break;
            }

            case 8: {
                addAllNames(getArg(arguments, 0, List.class));
                break;
            }

            case 9: {
                addUrl(getArg(arguments, 0, String.class));
                break;
            }

            case 10: {
                addAllUrls(getArg(arguments, 0, List.class));
                break;
            }

            case 11: {
                addHost(getArg(arguments, 0, String.class));
                break;
            }

            case 12: {
                addAllHosts(getArg(arguments, 0, List.class));
                break;
            }

            case 13: {
                addPath(getArg(arguments, 0, String.class));
                break;
            }

            case 14: {
                addAllPaths(getArg(arguments, 0, List.class));
                break;
            }

            case 15: {
                addHeader(getArg(arguments, 0, String.class));
                break;
            }

            case 16: {
                addAllHeaders(getArg(arguments, 0, List.class));
                break;
            }

            case 17: {
                // A null from fromCode is ignored by setDeviceInfo, so the earlier selection stays
                // in place.
                setDeviceInfo(SessionData.fromCode(getArg(arguments, 0, Integer.class).intValue()));
                break;
            }

            case 18: {
                setSessionInfo(SessionData.fromCode(getArg(arguments, 0, Integer.class).intValue()));
                break;
            }

            case 19: {
                // The single-valued setters write into extras, so getName, getUrl and the rest
                // read back from that object. toJson emits these values inside the extras string,
                // not beside the lists.
                setName(getArg(arguments, 0, String.class));
                break;
            }

            case 20: {
                result = getName();
                break;
            }

            case 21: {
                setUrl(getArg(arguments, 0, String.class));
                break;
            }

            case 22: {
                result = getUrl();
                break;
            }

            case 23: {
                setHeaders(getArg(arguments, 0, String.class));
                break;
            }

            case 24: {
                result = getHeaders();
                break;
            }

            case 25: {
                setPath(getArg(arguments, 0, String.class));
                break;
            }

            case 26: {
                result = getPath();
                break;
            }

            case 27: {
                setHost(getArg(arguments, 0, String.class));
                break;
            }

            case 28: {
                result = getHost();
                break;
            }

            case 29: {
                result = getExtras();
                break;
            }

            case 30: {
                // Replacing extras here drops any id, host, path, url, name or headers stored
                // earlier, because those values lived in the old object.
                setExtras(getArg(arguments, 0, JSONObject.class));
                break;
            }

            case 31: {
                result = getId();
                break;
            }

            case 32: {
                setId(getArg(arguments, 0, String.class));
                break;
            }

            case 33: {
                // The boolean comes back boxed as an Object, like every other result of invoke.
                result = hasData();
                break;
            }

            case 34: {
                result = toJson();
                break;
            }

            default:
                break;
        }
        return result;
    }

    /**
     * Builds a new object on each call. Only non-null selections and non-empty collections are
     * written, so an untouched instance serialises to an empty object. If a put throws, the
     * remaining puts are skipped and the partly filled object is returned.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (deviceInfo != null) {
                json.put(ReportKeys.DEVICE_INFO, deviceInfo.getValue());

            }
            if (sessionInfo != null) {
                json.put(ReportKeys.SESSION_INFO, sessionInfo.getValue());
            }

            if (nameList.size() > 0) {
                json.put(ReportKeys.NAME, new JSONArray(nameList));
            }

            if (urlList.size() > 0) {
                json.put(ReportKeys.URL, new JSONArray(urlList));
            }

            if (hostList.size() > 0) {
                json.put(ReportKeys.HOST, new JSONArray(hostList));
            }

            if (pathList.size() > 0) {
                json.put(ReportKeys.PATH, new JSONArray(pathList));
            }

            if (headerList.size() > 0) {
                json.put(ReportKeys.HEADERS, new JSONArray(headerList));
            }

            if (extras.length() > 0) {
                // Extras are emitted as their string form, not as a nested object, so a reader
                // must parse this value again to reach the individual keys.
                json.putOpt(ReportKeys.EXTRAS, extras.toString());
            }
        } catch (JSONException ignore) {
        }
        return json;
    }

    private String getHost() {
        // optString returns an empty string when the key is absent, so this getter and its
        // siblings never return null. In org.json, putting a null value removes the key, so a host
        // set to null reads back as empty.
        return extras.optString(ReportKeys.HOST);
    }

    /**
     * A JSONException from put is swallowed, so a failed write simply leaves extras as it was.
     */
    private void setId(String id) {
        try {
            extras.put(ReportKeys.ID, id);
        } catch (JSONException ignore) {
        }
    }

    private JSONObject getExtras() {
        return extras;
    }

    private Object hasData() {
        // Only names, URLs and headers count here. An instance holding just hosts, paths, session
        // or device info, or extras reports false.
        return nameList.size() > 0 || urlList.size() > 0 || headerList.size() > 0;
    }

    private String getPath() {
        return extras.optString(ReportKeys.PATH);
    }

    private String getUrl() {
        return extras.optString(ReportKeys.URL);
    }

    private String getHeaders() {
        return extras.optString(ReportKeys.HEADERS);
    }

    private String getName() {
        return extras.optString(ReportKeys.NAME);
    }

    private SessionData getSessionInfo() {
        return sessionInfo;
    }

    private SessionData getDeviceInfo() {
        return deviceInfo;
    }

    private List<String> getHostList() {
        return hostList;
    }

    private List<String> getHeaderList() {
        return headerList;
    }

    private List<String> getPathList() {
        return pathList;
    }

    private List<String> getNameList() {
        return nameList;
    }

    private List<String> getUrlList() {
        return urlList;
    }

    private void setHost(String host) {
        try {
            extras.put(ReportKeys.HOST, host);
        } catch (JSONException ignore) {
        }
    }

    private void setUrl(String url) {
        try {
            extras.put(ReportKeys.URL, url);
        } catch (JSONException ignore) {
        }
    }

    private void setPath(String path) {
        try {
            extras.put(ReportKeys.PATH, path);
        } catch (JSONException ignore) {
        }
    }

    private void setName(String name) {
        try {
            extras.put(ReportKeys.NAME, name);
        } catch (JSONException ignore) {
        }
    }

    private void setHeaders(String headers) {
        try {
            extras.put(ReportKeys.HEADERS, headers);
        } catch (JSONException ignore) {
        }
    }

    private void addName(String name) {
        addIfAbsent(name, nameList);
    }

    private void addAllPaths(List<String> paths) {
        copyIfAbsent(paths, pathList);
    }

    private void addHost(String host) {
        addIfAbsent(host, hostList);
    }

    private void addPath(String path) {
        addIfAbsent(path, pathList);
    }

    private void addUrl(String url) {
        addIfAbsent(url, urlList);
    }

    private void addAllHosts(List<String> hosts) {
        copyIfAbsent(hosts, hostList);
    }

    private void addHeader(String header) {
        addIfAbsent(header, headerList);
    }

    private void addAllNames(List<String> names) {
        copyIfAbsent(names, nameList);
    }

    private void addAllHeaders(List<String> headers) {
        copyIfAbsent(headers, headerList);
    }

    private void addAllUrls(List<String> urls) {
        copyIfAbsent(urls, urlList);
    }

    private String getId() {
        return extras.optString(ReportKeys.ID);
    }

    private void setDeviceInfo(SessionData deviceInfo) {
        if (deviceInfo != null) {
            this.deviceInfo = deviceInfo;
        }
    }

    /**
     * Skips a null list, a null or empty item, and an item already present. contains compares with
     * equals, so each add costs a scan of the whole list.
     */
    private static void addIfAbsent(String item, List<String> list) {
        if (list != null && !TextUtils.isEmpty(item) && !list.contains(item)) {
            list.add(item);
        }
    }

    /**
     * A null source does nothing. Each element passes through addIfAbsent in iteration order, so
     * the destination keeps only the first occurrence of any string.
     */
    private static void copyIfAbsent(List<String> src, List<String> dst) {
        if (src != null) {
            Iterator<String> it = src.iterator();
            while (it.hasNext()) {
                addIfAbsent(it.next(), dst);
            }
        }
    }

    private void setExtras(JSONObject extras) {
        // Whatever JsonUtils.copyJson returns becomes the new extras object, and the single-value
        // getters and toJson read from it from then on.
        this.extras = JsonUtils.copyJson(extras);
    }

    private void setSessionInfo(SessionData sessionInfo) {
        if (sessionInfo != null) {
            this.sessionInfo = sessionInfo;
        }
    }

    /**
     * Source array for decodeCipher, which copies a slice of it starting at keys[0].
     */
    private static char[] charTable =
            {
            };

    /**
     * decodeLiteral reads this table whenever it is non-null and falls back to shortTable only
     * when it is null.
     */
    private static byte[] byteTable =
            {
            };

    private static short[] shortTable;

    /**
     * keyShift is added both to delta and to a stored table entry to form the length. keyOffset
     * turns the large start arguments into table indices, for example 1770192566 becomes 0, and
     * keySalt is added to salt to form the first character.
     */
    private static int keyShift = 68;
    private static int keyOffset = -1770192566;
    private static int keySalt = -1075332144;

    // Rebuilds a string from the byte (or short) table as a running sum of masked deltas.
    private static String decodeLiteral(int start, byte seed, short shift, int salt, int delta) {
        // The walk position, mask, current and previous character and step counter are static
        // fields of LiteralDecodeState. The lock keeps concurrent calls from overwriting each
        // other's progress.
        synchronized (LiteralDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int length = delta + keyShift;
            // A delta of -69 gives -1 once keyShift 68 is added. That sentinel means the real
            // length is stored in the table at index start + keyOffset.
            boolean zeroDelta =
                    length == -1;
            int segmentLen =
                    zeroDelta ? 1 : 0;
            if (length == -1) {
                length = byteTable != null ? (byte) (byteTable[start + keyOffset] + keyShift)
                        : (short) (shortTable[start + keyOffset] + keyShift);
            }
            // A length of zero or less, such as from a delta of -68, skips the block and returns
            // an empty string.
            if (length > 0) {
                // Example with a stored length of 4 at index 10: segmentLen is 1, so pos starts at
                // 10 + 4 - 2 + 1 = 13 and the loop reads indices 13, 12 and 11, never the length
                // entry itself. With an explicit length the first read is at start + keyOffset +
                // length - 2, and the walk ends at start + keyOffset.
                LiteralDecodeState.pos = start
                        + length - 2
                        + keyOffset
                        + segmentLen;
                LiteralDecodeState.mask = seed;
                // The first character comes from salt + keySalt alone, not from the table, which
                // is why the loop below starts at step 1.
                LiteralDecodeState.currentChar =
                        (char) (salt + keySalt);
                sb.append(LiteralDecodeState.currentChar);
                LiteralDecodeState.previousChar = LiteralDecodeState.currentChar;

                for (LiteralDecodeState.step = 1; LiteralDecodeState.step
                        < length; ++LiteralDecodeState.step) {
                    if (byteTable != null) {
                        byte value = byteTable[LiteralDecodeState.pos--];
                        // Operator precedence makes this (value + shift) ^ mask. The byte cast
                        // limits each step to -128 through 127 before it is added to the previous
                        // character, and the char cast wraps the sum modulo 65536.
                        LiteralDecodeState.currentChar = ((char) (LiteralDecodeState.previousChar + (byte) (value + shift ^ LiteralDecodeState.mask)));
                    } else {
                        short value = shortTable[LiteralDecodeState.pos--];
                        // Same running sum as the byte branch, but each step is narrowed to a
                        // 16-bit signed delta instead of an 8-bit one.
                        LiteralDecodeState.currentChar = ((char) (LiteralDecodeState.previousChar + (short) (value + shift ^ LiteralDecodeState.mask)));
                    }
                    sb.append(LiteralDecodeState.currentChar);
                    LiteralDecodeState.previousChar = LiteralDecodeState.currentChar;
                }
            }
            return sb.toString();
        }
    }

    // Takes a slice of the char table, then optionally mixes, rotates, reverses and shifts it.
    private static String decodeCipher(String srcText, boolean shouldReverse, int[] keys) {
        try {
            byte[] textBytes = srcText != null ? srcText.getBytes("") : null;
            // ArrayCipherState.index is a shared static loop counter, so every pass over the text
            // must stay inside this lock.
            synchronized (ArrayCipherState.lock) {
                // keys must hold at least four ints, in the order offset, length, shift amount and
                // rotate amount. The slice from offset to offset + length must lie inside
                // charTable.
                int offset = keys[0],
                        textLength = keys[1],
                        shiftAmount = keys[2],
                        rotateAmount = keys[3];
                char[] processed = new char[textLength];
                System.arraycopy(charTable, offset, processed, 0, textLength);
                if (textBytes != null) {
                    char[] mixed = new char[textLength];
                    for (ArrayCipherState.index = 0; ArrayCipherState.index < textLength; ArrayCipherState.index++) {
                        // With text bytes present, each character becomes twice the slice
                        // character, plus 1 where the text byte is 1, minus the previous mixed
                        // character. For example, slice {5, 3} with bytes {1, 0} gives 11, then 6
                        // - 11, which wraps to 65531. textBytes needs at least textLength entries.
                        mixed[ArrayCipherState.index] = textBytes[ArrayCipherState.index] == 1 ?
                                (char) ((processed[ArrayCipherState.index] << 1) + 1
                                        - (ArrayCipherState.index > 0 ? mixed[ArrayCipherState.index - 1] : 0)) :
                                (char) ((processed[ArrayCipherState.index] << 1)
                                        - (ArrayCipherState.index > 0 ? mixed[ArrayCipherState.index - 1] : 0));
                    }
                    processed = mixed;
                }

                if (rotateAmount > 0) {
                    char[] temp = new char[textLength];
                    System.arraycopy(processed, 0, temp, 0, textLength);
                    // Rotates left by rotateAmount, which must not exceed textLength. For ABCDE
                    // and 2, positions 3 and 4 receive A and B and positions 0 to 2 receive CDE,
                    // giving CDEAB.
                    System.arraycopy(temp, 0, processed, textLength - rotateAmount, rotateAmount);
                    System.arraycopy(temp, rotateAmount, processed, 0, textLength - rotateAmount);
                }

                // Reversal runs after rotation, and the order matters: ABCDE rotated by 2 and then
                // reversed is BAEDC, whereas reversing first and then rotating would give CBAED.
                if (shouldReverse) {
                    char[] reversed = new char[textLength];
                    for (ArrayCipherState.index = 0; ArrayCipherState.index
                            < textLength; ArrayCipherState.index++) {
                        reversed[ArrayCipherState.index] = processed[textLength - ArrayCipherState.index - 1];
                    }
                    processed = reversed;
                }

                if (shiftAmount > 0) {
                    for (ArrayCipherState.index = 0; ArrayCipherState.index
                            < textLength; ArrayCipherState.index++) {
                        // Subtracts keys[2], the same value as shiftAmount, from every character.
                        // A zero or negative amount skips this step entirely.
                        processed[ArrayCipherState.index] -= keys[2];
                    }
                }

                return new String(processed);
            }
        } catch (Throwable t) {
            // Any throwable, including a checked one raised while reading the text bytes, is
            // rethrown as it is rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original object propagates
        // unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(t)
        // so the compiler sees the method end.
        throw (T) thrown;
    }

}
